package com.zennolix.calculator.lock_.files.util;

import android.content.ContentValues;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import com.zennolix.calculator.lock_.AppLockApplication;

import java.io.File;

public class StorageUtils {
    /**
     * From KitKat on, apps cannot write to a removable card outside their own folder there.
     */
    public static boolean isKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * The root of the secondary (removable) storage, taken from the app's folder on it, or null
     * without one.
     */
    public static String getExtSdCardPath() {
        File[] dirs = ContextCompat.getExternalFilesDirs(AppLockApplication.getInstance(), null);
        if (dirs.length > 1 && dirs[1] != null) {
            String path = dirs[1].getPath();
            return path.substring(0, path.indexOf("/Android/"));
        }
        return null;
    }

    /**
     * Puts a file's place into a new media row: from Android 10 on as its folder below the
     * external storage root (the media store names the file itself), before that as its path.
     */
    public static void putPath(ContentValues values, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String root = Environment.getExternalStorageDirectory().getPath();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path.substring(root.length() + 1, path.lastIndexOf('/') + 1));
        } else {
            values.put(MediaStore.MediaColumns.DATA, path);
        }
    }
}
