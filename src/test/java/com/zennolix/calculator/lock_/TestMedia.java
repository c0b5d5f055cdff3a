package com.zennolix.calculator.lock_;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Test helper: device media the tests hide. Robolectric's media store names the file of a new row
 * itself, so the file is written where its row says.
 */
public final class TestMedia {

    /** External storage is "removed" under Robolectric until a test mounts it. */
    public static void mount() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setIsExternalStorageEmulated(true);
    }

    /** Adds a MediaStore row in folder (e.g. "Pictures/") and writes its file; returns the file. */
    public static File add(Uri collection, String folder, String name, String mimeType) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        Uri row = RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
        File file = new File(path(row));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    /** The number of rows of a media collection. */
    public static int count(Uri collection) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(collection, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    private static String path(Uri row) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(row, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
