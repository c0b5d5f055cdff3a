/*
 * Moves pictures between their place on the device and a hidden name in the same folder. It keeps
 * a database record for each hidden picture and keeps the media store in step. Hiding renames the
 * file, then inserts a record and deletes the media row. Restoring renames it back, then deletes
 * the record and inserts a new media row. Deleting drops the record and then the file. The DAO
 * session is opened once in the constructor, and the context is kept for content-resolver calls.
 */
package com.zennolix.calculator.lock_.service;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zennolix.calculator.lock_.HiddenStorage;
import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.HideImageDao;
import com.zennolix.calculator.lock_.files.util.StorageUtils;
import com.zennolix.calculator.lock_.model.FileItem;
import com.zennolix.calculator.lock_.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hides, restores, deletes and counts pictures, and lists the device's pictures.
 */
public class BackgroundWorker {
    /**
     * Kept for the content resolver used by the media-store query, insert and delete.
     */
    private Context context;

    private HideImageDao imageDao = null;

    public BackgroundWorker(Context context) {
        this.context = context;
        imageDao = DaoMaster.openSession(context).getHideImageDao();
    }

    /**
     * Deletes the picture's media row by its id so gallery apps stop listing it. It runs only
     * after the rename has succeeded.
     */
    private void deleteMediaStoreEntry(FileItem image) {
        context.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                image.getId()), null, null);
    }

    /**
     * Builds a fresh media row from the record's old path. The size is read from the file on disk,
     * so this must run after the file is back at that path. Otherwise length() gives 0.
     */
    private void insertMediaStoreEntry(HideImage image) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, image.getDisplayName());
        StorageUtils.putPath(values, image.getOldPathUrl());
        values.put(MediaStore.Images.Media.SIZE, new File(image.getOldPathUrl()).length());
        values.put(MediaStore.Images.Media.MIME_TYPE, image.getMimeType());

        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Counts hidden-picture records in every group together, narrowed to int.
     */
    public int getHiddenCount() {
        return (int) imageDao.count();
    }

    /**
     * Returns only records whose group id equals groupId exactly; records in child groups are not
     * included.
     */
    public List<HideImage> getHiddenImages(int groupId) {
        return imageDao.queryBuilder().where(HideImageDao.Properties.BeyondGroupId.eq(groupId)).list();
    }

    public List<FileItem> getMediaImages() {
        List<FileItem> images = new ArrayList<>();
        // A null projection reads all columns. If the query returns a null cursor, the method
        // returns an empty list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                // Rows whose name FileUtil.isHiddenName accepts are left out, so they are never
                // offered for hiding.
                if (!FileUtil.isHiddenName(name)) {
                    images.add(new FileItem(id, name, path, "image", mime, size));
                }
            }
            cursor.close();
        }
        return images;
    }

    /**
     * Moves the picture to its hidden path, records it under the group and drops its media row.
     */
    public boolean hideImage(FileItem image, int groupId) {
        boolean ok = false;
        File fileToHide = new File(image.getPath());

        if (fileToHide.exists()) {
            // Builds the hidden path from the string HiddenStorage gives for the picture's path,
            // then the picture's name, then the lock suffix. For example, a.jpg becomes that
            // string + "a.jpg" + suffix.
            File hiddenPath = new File(HiddenStorage.getParentDirectory(image.getPath()) + image.getName()
                    + HiddenStorage.getLockFileName());

            // renameTo returns false if the move fails, for example across storage volumes. In
            // that case nothing is recorded and the media row stays.
            ok = fileToHide.renameTo(hiddenPath);
            if (ok) {
                // The record stores both the original and the hidden path; restoreImage and
                // deleteImage depend on both.
                imageDao.insert(new HideImage(null, groupId, image.getName(), image.getMimeType(), image.getPath(),
                        hiddenPath.getPath()));
                deleteMediaStoreEntry(image);
            }
        }

        return ok;
    }

    /**
     * Moves the picture back; once it is back, drops the record and gives it a media row again.
     */
    public boolean restoreImage(HideImage image) {
        boolean ok = false;

        if (image != null) {
            // A null image returns false. The file is renamed from its hidden path back to the
            // path recorded at hiding time.
            ok = new File(image.getNewPathUrl()).renameTo(new File(image.getOldPathUrl()));
            if (ok) {
                // The record is dropped only after the file is back, so a failed rename leaves the
                // picture listed as hidden.
                imageDao.delete(image);
                insertMediaStoreEntry(image);
            }
        }

        return ok;
    }

    public boolean deleteImage(HideImage image) {
        boolean ok = false;

        if (image != null) {
            // The record is deleted before the file, whether or not the file delete succeeds. The
            // return value reflects only the file delete.
            imageDao.delete(image);
            ok = new File(image.getNewPathUrl()).delete();
        }

        return ok;
    }

    /**
     * The photo viewer's delete: the same as deleteImage.
     */
    public boolean removeImage(HideImage image) {
        return deleteImage(image);
    }
}
