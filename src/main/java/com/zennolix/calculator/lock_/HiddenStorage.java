/*
 * Static helpers for the lock file name and storage paths; they only build strings and touch no
 * files.
 */
package com.zennolix.calculator.lock_;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class HiddenStorage {
    public static String getLockFileName() {
        return ".lock";
    }

    public static String resolveStoragePath(Context context, final String filePath) {
        String resolvedPath = filePath;

        // The path is rebased under applock in the external storage directory only when that
        // storage is emulated; otherwise the input comes back unchanged.
        if (Environment.isExternalStorageEmulated()) {
            resolvedPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/applock/" + filePath;
        }

        return resolvedPath;
    }

    public static String getParentDirectory(String filePath) {
        File file = new File(filePath);

        String parentDirectory = "";
        if (file != null) {
            String filePathTmp = file.getPath();
            // Example: a/b/c.txt gives a/b/. while a path with no slash gives index -1, and
            // substring then throws.
            int index = filePathTmp.lastIndexOf('/');

            parentDirectory = filePathTmp.substring(0, index) + "/.";
        }

        return parentDirectory;
    }
}
