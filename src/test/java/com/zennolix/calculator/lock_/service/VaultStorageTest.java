/*
 * Robolectric tests for the vault's hide, restore and delete operations on images, videos, audio
 * and plain files, and for listing groups under a parent. The media tests seed the MediaStore
 * through TestMedia, including one dot-prefixed name that the device queries skip. Each listed
 * item is hidden into a group, and the test checks that the source becomes a dot-prefixed ".lock"
 * file beside it, its media row is gone and a record is counted. Each test then blocks a restore
 * with a folder at the old path, restores for real and deletes a second record. The manager
 * classes keep their records in the HideDao database that DaoMaster opens.
 */
package com.zennolix.calculator.lock_.service;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zennolix.calculator.lock_.TestMedia;
import com.zennolix.calculator.lock_.data.GroupAudio;
import com.zennolix.calculator.lock_.data.GroupFile;
import com.zennolix.calculator.lock_.data.GroupImage;
import com.zennolix.calculator.lock_.data.GroupVideo;
import com.zennolix.calculator.lock_.data.HideAudio;
import com.zennolix.calculator.lock_.data.HideFile;
import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.data.HideVideo;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.DaoSession;
import com.zennolix.calculator.lock_.files.entity.SelectableFolder;
import com.zennolix.calculator.lock_.model.AudioItem;
import com.zennolix.calculator.lock_.model.FileItem;
import com.zennolix.calculator.lock_.model.MediaEntry;
import com.zennolix.calculator.lock_.model.Option;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VaultStorageTest {
    /**
     * External content tables of the three media kinds; TestMedia inserts rows into them and
     * counts them.
     */
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final Uri AUDIOS = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    private Context context;

    @Before
    public void setUp() {
        TestMedia.mount();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void pictures() throws Exception {
        File a = TestMedia.add(IMAGES, "Pictures/", "a.jpg", "image/jpeg");
        TestMedia.add(IMAGES, "Pictures/", "c.jpg", "image/jpeg");
        // The dot-prefixed file is left out of getMediaImages, which is why two of the three are
        // listed.
        TestMedia.add(IMAGES, "Pictures/", ".b.jpg", "image/jpeg");
        BackgroundWorker worker = new BackgroundWorker(context);
        List<FileItem> device = worker.getMediaImages();
        assertEquals(2, device.size());
        for (FileItem item : device) {
            assertTrue(worker.hideImage(item, 2));
        }
        assertFalse(a.exists());
        // Hiding a.jpg renames it in the same folder to a dot, the old name and ".lock".
        assertTrue(new File(a.getParent(), ".a.jpg.lock").exists());
        assertEquals(2, worker.getHiddenCount());
        // Only .b.jpg's row is left: hiding removes each hidden item's media row.
        assertEquals(1, TestMedia.count(IMAGES));
        // Group 0 is empty because every item was hidden into group 2; records are listed per
        // group.
        assertTrue(worker.getHiddenImages(0).isEmpty());
        List<HideImage> hidden = worker.getHiddenImages(2);
        assertEquals(2, hidden.size());

        HideImage restored = hidden.get(0);
        // a folder took the old name: the restore fails and the record stays
        assertTrue(new File(restored.getOldPathUrl()).mkdir());
        // A folder now occupies the old path, so the restore is refused and the record and hidden
        // file stay.
        assertFalse(worker.restoreImage(restored));
        assertEquals(2, worker.getHiddenCount());
        assertTrue(new File(restored.getOldPathUrl()).delete());
        assertTrue(worker.restoreImage(restored));
        assertTrue(new File(restored.getOldPathUrl()).exists());
        assertFalse(new File(restored.getNewPathUrl()).exists());
        // The restore reinserts the media row, so the count is .b.jpg plus the restored file, 2.
        assertEquals(2, TestMedia.count(IMAGES));
        assertEquals(1, worker.getHiddenCount());

        // Deleting a record removes the hidden file and the record without putting anything back.
        assertTrue(worker.deleteImage(hidden.get(1)));
        assertFalse(new File(hidden.get(1).getNewPathUrl()).exists());
        assertEquals(0, worker.getHiddenCount());
    }

    @Test
    public void videos() throws Exception {
        File a = TestMedia.add(VIDEOS, "Movies/", "a.mp4", "video/mp4");
        TestMedia.add(VIDEOS, "Movies/", "c.mp4", "video/mp4");
        TestMedia.add(VIDEOS, "Movies/", ".b.mp4", "video/mp4");
        // Same sequence as the pictures test, through HideVideoManager's method names.
        HideVideoManager manager = new HideVideoManager(context);
        List<MediaEntry> device = manager.queryMediaVideos();
        assertEquals(2, device.size());
        for (MediaEntry entry : device) {
            assertTrue(manager.hideVideo(entry, 2));
        }
        assertFalse(a.exists());
        assertTrue(new File(a.getParent(), ".a.mp4.lock").exists());
        assertEquals(2, manager.getHiddenCount());
        assertEquals(1, TestMedia.count(VIDEOS));
        assertTrue(manager.getVideosByGroup(0).isEmpty());
        List<HideVideo> hidden = manager.getVideosByGroup(2);
        assertEquals(2, hidden.size());

        HideVideo restored = hidden.get(0);
        assertTrue(new File(restored.getOldPathUrl()).mkdir());
        assertFalse(manager.restoreVideo(restored));
        assertEquals(2, manager.getHiddenCount());
        assertTrue(new File(restored.getOldPathUrl()).delete());
        assertTrue(manager.restoreVideo(restored));
        assertTrue(new File(restored.getOldPathUrl()).exists());
        assertFalse(new File(restored.getNewPathUrl()).exists());
        assertEquals(2, TestMedia.count(VIDEOS));
        assertEquals(1, manager.getHiddenCount());

        assertTrue(manager.deleteVideo(hidden.get(1)));
        assertFalse(new File(hidden.get(1).getNewPathUrl()).exists());
        assertEquals(0, manager.getHiddenCount());
    }

    @Test
    public void audioAndVanishedRecords() throws Exception {
        File a = TestMedia.add(AUDIOS, "Music/", "a.mp3", "audio/mpeg");
        TestMedia.add(AUDIOS, "Music/", "c.mp3", "audio/mpeg");
        TestMedia.add(AUDIOS, "Music/", "e.mp3", "audio/mpeg");
        TestMedia.add(AUDIOS, "Music/", ".b.mp3", "audio/mpeg");
        HiddenAudioManager manager = new HiddenAudioManager(context);
        // The list is untyped, so each item is cast to AudioItem before hiding.
        List<?> device = manager.getDeviceAudios();
        // Three visible tracks, one more than the other media tests, so one hidden record is left
        // over for the vanished-file case.
        assertEquals(3, device.size());
        for (Object audio : device) {
            assertTrue(manager.hideAudio((AudioItem) audio, 2));
        }
        assertFalse(a.exists());
        assertTrue(new File(a.getParent(), ".a.mp3.lock").exists());
        assertEquals(3, manager.countHiddenAudios());
        assertEquals(1, TestMedia.count(AUDIOS));
        assertTrue(manager.getAudiosByGroup(0).isEmpty());
        List<HideAudio> hidden = manager.getAudiosByGroup(2);
        assertEquals(3, hidden.size());

        HideAudio restored = hidden.get(0);
        assertTrue(new File(restored.getOldPathUrl()).mkdir());
        assertFalse(manager.unhideAudio(restored));
        assertEquals(3, manager.countHiddenAudios());
        assertTrue(new File(restored.getOldPathUrl()).delete());
        assertTrue(manager.unhideAudio(restored));
        File back = new File(restored.getOldPathUrl());
        assertTrue(back.exists());
        // its media row tells the restored file's size and time (in seconds)
        try (Cursor row = context.getContentResolver().query(ContentUris.withAppendedId(AUDIOS, restored.getId()),
                new String[]{MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATE_MODIFIED}, null, null, null)) {
            // The row is looked up by the record's id, so the restore puts the media row back
            // under that same id.
            assertTrue(row.moveToFirst());
            assertEquals(back.length(), row.getLong(0));
            // File time is in milliseconds and the column in seconds, e.g. 5999 ms gives 5.
            assertEquals(back.lastModified() / 1000, row.getLong(1));
        }
        assertEquals(2, TestMedia.count(AUDIOS));
        assertEquals(2, manager.countHiddenAudios());

        assertTrue(manager.deleteAudio(hidden.get(1)));
        assertFalse(new File(hidden.get(1).getNewPathUrl()).exists());
        assertEquals(1, manager.countHiddenAudios());

        // The last one's hidden file vanishes: listing its group cleans its record out.
        assertTrue(new File(hidden.get(2).getNewPathUrl()).delete());
        // Listing returns at once, while the clean-up of records whose hidden file is missing runs
        // on AudioRestoreThread instances; every live one is joined before the count is read.
        manager.getAudiosByGroup(2);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof AudioRestoreThread) {
                thread.join();
            }
        }
        assertEquals(0, manager.countHiddenAudios());
    }

    @Test
    public void files() throws Exception {
        // A Docs folder holding a subfolder with one file, and two text files at the top level.
        File dir = new File(Environment.getExternalStorageDirectory(), "Docs");
        new File(dir, "sub").mkdirs();
        write(new File(dir, "sub/inner.txt"));
        File doc = write(new File(dir, "doc.txt"));
        write(new File(dir, "note.txt"));
        FileHideCounter counter = new FileHideCounter(context);
        for (Option option : counter.getFolders(dir.getPath())) {
            boolean folder = option.getTitle().equals("sub");
            // Folders are offered as TYPE_SINGLE and files as TYPE_MULTI, each with its full path
            // as detail.
            assertEquals(folder ? Option.TYPE_SINGLE : Option.TYPE_MULTI, option.getType());
            assertEquals(new File(dir, option.getTitle()).getPath(), option.getDetail());
            if (!folder) {
                // Only the files are hidden, into group 4, so doc.txt and note.txt make the count
                // of 2.
                assertTrue(counter.hideFile(new SelectableFolder(option), 4));
            }
        }
        assertFalse(doc.exists());
        assertTrue(new File(dir, ".doc.txt.lock").exists());
        assertEquals(2, counter.getHiddenCount());
        assertTrue(counter.getFilesByGroup(0).isEmpty());
        List<HideFile> hidden = counter.getFilesByGroup(4);
        assertEquals(2, hidden.size());

        HideFile restored = hidden.get(0);
        assertTrue(new File(restored.getOldPathUrl()).mkdir());
        assertFalse(counter.removeHideFile(restored));
        assertEquals(2, counter.getHiddenCount());
        assertTrue(new File(restored.getOldPathUrl()).delete());
        assertTrue(counter.removeHideFile(restored));
        assertTrue(new File(restored.getOldPathUrl()).exists());
        assertFalse(new File(restored.getNewPathUrl()).exists());
        assertEquals(1, counter.getHiddenCount());

        // FileHideActivity's delete: put back, drop the record, delete at the old path.
        HideFile deleted = hidden.get(1);
        counter.removeHideFile(deleted);
        // deleteFile is called on the old path after the file has been put back, which leaves
        // neither path on disk.
        assertTrue(counter.deleteFile(deleted.getOldPathUrl()));
        assertFalse(new File(deleted.getOldPathUrl()).exists());
        assertFalse(new File(deleted.getNewPathUrl()).exists());
        assertEquals(0, counter.getHiddenCount());
        // deleteFile also removes a folder that is not empty: sub still holds inner.txt.
        assertTrue(counter.deleteFile(new File(dir, "sub").getPath()));
        assertFalse(new File(dir, "sub").exists());
    }

    @Test
    public void groupsListedUnderTheirParent() {
        // Groups are inserted straight through a session; the group managers read the same
        // database.
        DaoSession session = DaoMaster.openSession(context);
        // The third argument is the parent id: "inner" sits under 1 and the others under 0, and
        // getGroups takes the parent to list.
        session.getGroupImageDao().insert(new GroupImage(null, "pictures", 0));
        session.getGroupImageDao().insert(new GroupImage(null, "inner", 1));
        session.getGroupVideoDao().insert(new GroupVideo(null, "videos", 0));
        session.getGroupAudioDao().insert(new GroupAudio(null, "audio", 0));
        session.getGroupFileDao().insert(new GroupFile(null, "files", 0));

        List<GroupImage> images = new ImageGroupManager(context).getGroups(0);
        assertEquals(1, images.size());
        assertEquals("pictures", images.get(0).getName());
        assertEquals("inner", new ImageGroupManager(context).getGroups(1).get(0).getName());
        assertEquals("videos", new VideoGroupManager(context).getGroups(0).get(0).getName());
        assertEquals("audio", new GroupAudioService(context).getGroups(0).get(0).getName());
        assertEquals("files", new GroupFileService(context).getGroups(0).get(0).getName());
        assertTrue(new GroupFileService(context).getGroups(1).isEmpty());
    }

    @Test
    public void missingSourceOrRecordChangesNothing() {
        String gone = new File(Environment.getExternalStorageDirectory(), "Pictures/gone.jpg").getPath();
        BackgroundWorker worker = new BackgroundWorker(context);
        HideVideoManager videos = new HideVideoManager(context);
        HiddenAudioManager audios = new HiddenAudioManager(context);
        FileHideCounter files = new FileHideCounter(context);

        // Each hide fails when the source file does not exist and creates no record, so the
        // combined count stays 0.
        assertFalse(worker.hideImage(new FileItem(1, "gone.jpg", gone, "image", "image/jpeg", 1), 0));
        assertFalse(videos.hideVideo(new MediaEntry(1, "gone.jpg", gone, "video/mp4"), 0));
        assertFalse(audios.hideAudio(new AudioItem(1, "t", "a", "r", gone, "gone.jpg", "audio/mpeg", 1, 1), 0));
        assertFalse(files.hideFile(new SelectableFolder(new Option("gone.jpg", gone, Option.TYPE_MULTI)), 0));
        assertEquals(0, worker.getHiddenCount() + videos.getHiddenCount() + audios.countHiddenAudios()
                + files.getHiddenCount());

        // A null record makes restore and delete return false instead of throwing.
        assertFalse(worker.restoreImage(null));
        assertFalse(worker.deleteImage(null));
        assertFalse(videos.restoreVideo(null));
        assertFalse(videos.deleteVideo(null));
        assertFalse(audios.unhideAudio(null));
        assertFalse(files.removeHideFile(null));
    }

    /**
     * Writes the file's own name as its content, so every file is non-empty.
     */
    private static File write(File file) throws Exception {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(file.getName());
        }
        return file;
    }
}
