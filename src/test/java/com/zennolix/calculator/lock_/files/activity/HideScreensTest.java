/*
 * Robolectric tests of the video, audio and file screens of the vault. Each flow builds a list
 * screen and follows its add button to the picker that the started intent names. It ticks rows and
 * hides them, then restores or deletes them through a long press and a confirmation dialog. The
 * helpers share the main looper. row idles it before it looks up list rows by their text, and hide
 * lets its delayed work run for one second. The assertions show a hidden file kept beside the
 * original as a dot-prefixed name with a ".lock" suffix.
 */
package com.zennolix.calculator.lock_.files.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.materialdesign.views.CheckBox;
import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.TestMedia;
import com.zennolix.calculator.lock_.data.GroupAudio;
import com.zennolix.calculator.lock_.data.GroupFile;
import com.zennolix.calculator.lock_.data.GroupVideo;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.DaoSession;
import com.zennolix.calculator.lock_.model.AudioItem;
import com.zennolix.calculator.lock_.model.Option;
import com.zennolix.calculator.lock_.service.FileHideCounter;
import com.zennolix.calculator.lock_.service.HiddenAudioManager;
import com.zennolix.calculator.lock_.service.HideVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The video, audio and file screens of the vault (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class HideScreensTest {

    @Before
    public void setUp() {
        // Each test gets fresh external storage and media entries before any screen is built.
        TestMedia.mount();
        // Each test has its own storage root; a fresh process would read it once.
        ReflectionHelpers.setStaticField(FilePreViewActivity.class, "rootPath", Environment.getExternalStorageDirectory().getPath());
    }

    @Test
    public void videosHideListRestoreDelete() throws Exception {
        // Video and audio share one flow and differ only in the media URI, folder, extension and
        // MIME type.
        hideRestoreDelete(VideoHideActivity.class, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", ".mp4", "video/mp4");
    }

    @Test
    public void audioHideListRestoreDelete() throws Exception {
        hideRestoreDelete(AudioHideActivity.class, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", ".mp3", "audio/mpeg");
    }

    @Test
    public void filesBrowseHideOpenRestoreDelete() throws Exception {
        // Layout: Docs holds sub, b.txt and c.txt, and a.txt sits at the storage root.
        File docs = new File(Environment.getExternalStorageDirectory(), "Docs");
        new File(docs, "sub").mkdirs();
        File b = write(new File(docs, "b.txt"));
        File c = write(new File(docs, "c.txt"));
        File a = write(new File(docs.getParentFile(), "a.txt"));
        ActivityController<FileHideActivity> screen = Robolectric.buildActivity(FileHideActivity.class).setup();
        Activity add = openAdd(screen.get());
        // Opening Docs lists only its own entries, so a.txt disappears until the back button
        // returns to the root.
        row(add, "Docs").performClick();
        assertNull(row(add, "a.txt"));
        add.findViewById(R.id.btn_back).performClick();
        assertNotNull(row(add, "a.txt"));
        row(add, "a.txt").performClick();
        // Hiding a single ticked file moves it out of place and closes the add screen.
        hide(add);
        assertFalse(a.exists());
        assertTrue(add.isFinishing());
        add = openAdd(screen.get());
        row(add, "Docs").performClick();
        // Select-all inside Docs hides both files. The folder sub stays on disk, and here the add
        // screen stays open.
        add.findViewById(R.id.item_file_checkbox_all).performClick();
        hide(add);
        assertFalse(b.exists() || c.exists());
        assertTrue(new File(docs, "sub").exists());
        assertFalse(add.isFinishing());
        // After the delayed step back, Docs is listed again. Once opened, its hidden b.txt is not
        // shown under its .lock name.
        row(add, "Docs").performClick();
        assertNull(row(add, ".b.txt.lock"));
        row(add, "sub").performClick();
        // Tapping sub opens it, so sub itself is no longer among the rows.
        assertNull(row(add, "sub"));

        // Pausing and resuming reloads the vault list, which now shows the hidden files.
        screen.pause().resume();
        row(screen.get(), "b.txt").performClick();
        // Tapping a hidden file opens it for viewing by the .lock path, with the MIME type given
        // by the original .txt name.
        Intent view = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(new File(docs, ".b.txt.lock")), view.getData());
        assertEquals("text/plain", view.getType());
        // A long press enters edit mode, and the recovery button with its confirmation brings
        // b.txt back.
        row(screen.get(), "b.txt").performLongClick();
        confirm(screen.get(), R.id.pic_hide_img_recovery);
        assertTrue(b.exists());
        row(screen.get(), "c.txt").performLongClick();
        confirm(screen.get(), R.id.pic_hide_img_del);
        // Delete removes both the original and the .lock file, and both rows leave the list.
        assertFalse(c.exists() || new File(docs, ".c.txt.lock").exists());
        assertNull(row(screen.get(), "b.txt"));
        assertNull(row(screen.get(), "c.txt"));
    }

    /**
     * Group rows are inserted straight into the database, and one item of each kind is hidden into
     * its group through the managers. Each list must then show the item only after the group row
     * "G" is opened.
     */
    @Test
    public void storedSubGroupsOpenAndListTheirItems() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DaoSession session = DaoMaster.openSession(app);
        // insert returns the new row id as a long. It is narrowed to int because the hide methods
        // take that type.
        int group = (int) session.getGroupVideoDao().insert(new GroupVideo(null, "G", -1));
        TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "v.mp4", "video/mp4");
        HideVideoManager videos = new HideVideoManager(app);
        videos.hideVideo(videos.queryMediaVideos().get(0), group);
        assertGroupLists(VideoHideActivity.class, "v.mp4");

        group = (int) session.getGroupAudioDao().insert(new GroupAudio(null, "G", -1));
        TestMedia.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/", "s.mp3", "audio/mpeg");
        HiddenAudioManager audios = new HiddenAudioManager(app);
        audios.hideAudio((AudioItem) audios.getDeviceAudios().get(0), group);
        assertGroupLists(AudioHideActivity.class, "s.mp3");

        group = (int) session.getGroupFileDao().insert(new GroupFile(null, "G", -1));
        File file = write(new File(Environment.getExternalStorageDirectory(), "f.txt"));
        new FileHideCounter(app).hideFile(new Option("f.txt", file.getPath(), Option.TYPE_MULTI), group);
        assertGroupLists(FileHideActivity.class, "f.txt");
    }

    /** File folder rows: a long press does nothing, also on a row a file used before; in edit mode a tap ticks them. */
    @Test
    public void fileFolderRowsIgnoreLongPressAndTickInEditMode() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int group = (int) DaoMaster.openSession(app).getGroupFileDao().insert(new GroupFile(null, "G", -1));
        File root = Environment.getExternalStorageDirectory();
        FileHideCounter files = new FileHideCounter(app);
        files.hideFile(new Option("f.txt", write(new File(root, "f.txt")).getPath(), Option.TYPE_MULTI), group);
        // r.txt is hidden with group -1. It appears as a top-level row next to the folder G and
        // gives a file row to long-press.
        files.hideFile(new Option("r.txt", write(new File(root, "r.txt")).getPath(), Option.TYPE_MULTI), -1);
        Activity screen = Robolectric.buildActivity(FileHideActivity.class).setup().get();
        row(screen, "G").performClick();
        assertNotNull(row(screen, "f.txt"));
        // Back leaves the group. The G row may now reuse a view that showed f.txt, and the long
        // press must still be ignored.
        screen.onBackPressed();
        row(screen, "G").performLongClick();
        assertEquals(View.GONE, screen.findViewById(R.id.file_hide_layout_edit).getVisibility());
        // A long press on a file row enters edit mode. After that, a tap on the folder row ticks
        // its checkbox instead of opening it.
        row(screen, "r.txt").performLongClick();
        row(screen, "G").performClick();
        assertTrue(((CheckBox) row(screen, "G").findViewById(R.id.item_file_checkbox)).isCheck());
    }

    /**
     * The item must be absent from the top level and present once the group row "G" is opened.
     */
    private static void assertGroupLists(Class<? extends BaseHideActivity> type, String item) {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        assertNull(row(screen, item));
        row(screen, "G").performClick();
        assertNotNull(row(screen, item));
    }

    @Test
    public void hideButtonStaysDimAndInertUntilTicked() throws Exception {
        File video = TestMedia.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/", "v.mp4", "video/mp4");
        Activity add = Robolectric.buildActivity(VideoPreViewActivity.class).setup().get();
        View hide = add.findViewById(R.id.preview_btn_hide);
        // The hide button is dimmed to alpha 0.3 while nothing is ticked. It goes to full alpha on
        // a tick and back to 0.3 when the same row is tapped again.
        assertEquals(0.3f, hide.getAlpha(), 0);
        row(add, "v.mp4").performClick();
        assertEquals(1f, hide.getAlpha(), 0);
        row(add, "v.mp4").performClick();
        assertEquals(0.3f, hide.getAlpha(), 0);
        // A hide with nothing ticked leaves the video in place and keeps the picker open.
        hide(add);
        assertTrue(video.exists());
        assertFalse(add.isFinishing());
    }

    /** Hides a and b from the add screen, restores a and deletes b in edit mode. */
    private void hideRestoreDelete(Class<? extends BaseHideActivity> type, Uri media, String folder, String ext,
                                   String mime) throws Exception {
        File a = TestMedia.add(media, folder, "a" + ext, mime);
        File b = TestMedia.add(media, folder, "b" + ext, mime);
        ActivityController<? extends BaseHideActivity> screen = Robolectric.buildActivity(type).setup();
        Activity add = openAdd(screen.get());
        row(add, "a" + ext).performClick();
        row(add, "b" + ext).performClick();
        hide(add);
        assertTrue(add.isFinishing());
        assertFalse(a.exists() || b.exists());
        // Hiding also removes both entries from the media store, so its count drops from 2 to 0.
        assertEquals(0, TestMedia.count(media));

        screen.pause().resume();
        row(screen.get(), "a" + ext).performLongClick();
        confirm(screen.get(), R.id.pic_hide_img_recovery);
        assertTrue(a.exists());
        // Restoring a puts one entry back in the media store.
        assertEquals(1, TestMedia.count(media));
        assertNull(row(screen.get(), "a" + ext));

        // For b.mp4 the hidden copy is .b.mp4.lock in the same folder.
        File hiddenB = new File(b.getParent(), ".b" + ext + ".lock");
        assertTrue(hiddenB.exists());
        row(screen.get(), "b" + ext).performLongClick();
        confirm(screen.get(), R.id.pic_hide_img_del);
        assertFalse(hiddenB.exists() || b.exists());
        assertNull(row(screen.get(), "b" + ext));
        // Deleting b leaves the count at 1, so deletion adds nothing to the media store.
        assertEquals(1, TestMedia.count(media));
    }

    private static Activity openAdd(Activity screen) throws Exception {
        screen.findViewById(R.id.file_hide_txt_add).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Robolectric records the started intent without running it. The named activity is
        // therefore built here with that intent, so it sees the same extras.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Clicks hide on an add screen and lets its delayed step back run. */
    private static void hide(Activity add) {
        add.findViewById(R.id.preview_btn_hide).performClick();
        // Advancing the main looper by one second runs the screen's delayed step back and
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static File write(File file) throws Exception {
        // One byte is enough to give the file content; try-with-resources closes the stream.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return file;
    }

    private static void confirm(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // The button opens a MaterialDialog, and its custom view holds the OK button bt_ok_main.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getCustomView().findViewById(R.id.bt_ok_main).performClick();
    }

    /** The laid-out list row that shows name, or null. */
    private static View row(Activity activity, String name) {
        // Idling first lays out rows from any adapter change. Only attached child rows are
        // searched, so a row scrolled out of view is also reported as null.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(R.id.hide_view_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.pre_preView_txt)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}
