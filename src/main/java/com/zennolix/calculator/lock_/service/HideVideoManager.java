/*
 * Hides, restores and deletes videos in the same way pictures are handled. A successful rename to
 * a hidden name in the same folder is followed by a database record and removal of the media-store
 * row. Restoring reverses those steps in order: rename back, drop the record, insert a new media
 * row. Device videos are listed from the media store, skipping hidden names. The DAO session is
 * opened once in the constructor.
 */
package com.zennolix.calculator.lock_.service;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zennolix.calculator.lock_.HiddenStorage;
import com.zennolix.calculator.lock_.data.HideVideo;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.HideVideoDao;
import com.zennolix.calculator.lock_.files.util.StorageUtils;
import com.zennolix.calculator.lock_.model.MediaEntry;
import com.zennolix.calculator.lock_.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hides, restores, deletes and counts videos, and lists the device's videos.
 */
public class HideVideoManager {
    /**
     * Kept for the content resolver used to query, insert and delete media rows.
     */
    private Context context;

    private HideVideoDao videoDao = null;

    public HideVideoManager(Context context) {
        this.context = context;
        videoDao = DaoMaster.openSession(context).getHideVideoDao();
    }

    /**
     * Removes the video's media row by its long id. It is called only after the file has been
     * renamed away.
     */
    private void deleteMediaStoreEntry(MediaEntry video) {
        context.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                video.getId()), null, null);
    }

    /**
     * Rebuilds a media row from the record's old path. The size is taken from the file on disk, so
     * this only gives a real size once the file has been moved back.
     */
    private void insertMediaStoreEntry(HideVideo video) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getDisplayName());
        StorageUtils.putPath(values, video.getOldPathUrl());
        values.put(MediaStore.Video.Media.SIZE, new File(video.getOldPathUrl()).length());
        values.put(MediaStore.Video.Media.MIME_TYPE, video.getMimeType());

        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Counts hidden-video records in every group, narrowed to int.
     */
    public int getHiddenCount() {
        return (int) videoDao.count();
    }

    /**
     * Returns only records filed under exactly this group id.
     */
    public List<HideVideo> getVideosByGroup(int groupId) {
        return videoDao.queryBuilder().where(HideVideoDao.Properties.BeyondGroupId.eq(groupId)).list();
    }

    public List<MediaEntry> queryMediaVideos() {
        List<MediaEntry> videos = new ArrayList<>();
        // Reads every column of every video row. If the cursor is null, the method returns an
        // empty list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));

                // Rows whose display name FileUtil.isHiddenName accepts are skipped.
                if (!FileUtil.isHiddenName(name)) {
                    videos.add(new MediaEntry(id, name, path, mime));
                }
            }
            cursor.close();
        }
        return videos;
    }

    /**
     * Moves the video to its hidden path, records it under the group and drops its media row.
     */
    public boolean hideVideo(MediaEntry video, int groupId) {
        boolean ok = false;
        File fileToHide = new File(video.getPath());

        if (fileToHide.exists()) {
            // The hidden path is HiddenStorage's string for the video's path, then the display
            // name, then the lock suffix. The record keeps both paths.
            File hiddenPath = new File(HiddenStorage.getParentDirectory(video.getPath()) + video.getDisplayName()
                    + HiddenStorage.getLockFileName());

            // If the rename fails, no record is written and the media row is left in place.
            ok = fileToHide.renameTo(hiddenPath);
            if (ok) {
                videoDao.insert(new HideVideo(null, groupId, video.getDisplayName(), video.getMimeType(),
                        video.getPath(), hiddenPath.getPath()));
                // The media row is removed only after the file has moved and been recorded.
                deleteMediaStoreEntry(video);
            }
        }

        return ok;
    }

    /**
     * Moves the video back; once it is back, drops the record and gives it a media row again.
     */
    public boolean restoreVideo(HideVideo video) {
        boolean ok = false;

        if (video != null) {
            // A null record gives false. The file is moved from its hidden path back to the path
            // recorded when it was hidden.
            ok = new File(video.getNewPathUrl()).renameTo(new File(video.getOldPathUrl()));
            if (ok) {
                // The record and media row change only once the file is back. A failed rename
                // leaves the video hidden and recorded.
                videoDao.delete(video);
                insertMediaStoreEntry(video);
            }
        }

        return ok;
    }

    public boolean deleteVideo(HideVideo video) {
        boolean ok = false;

        if (video != null) {
            // The record is removed first and stays removed even if deleting the file fails. The
            // result is only the file delete's outcome.
            videoDao.delete(video);
            ok = new File(video.getNewPathUrl()).delete();
        }

        return ok;
    }
}
