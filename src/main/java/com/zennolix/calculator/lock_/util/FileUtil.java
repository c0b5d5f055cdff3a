/*
 * Static helpers for storage paths. getOrCreateDir resolves a relative path under the external
 * storage root, or under the application's internal files directory when external storage is not
 * mounted, and creates the directory. createApkFile makes an empty file named "<name>.apk" in an
 * "appLock" directory on external storage and keeps both in public static fields.
 */
package com.zennolix.calculator.lock_.util;

import android.os.Environment;

import com.zennolix.calculator.lock_.AppLockApplication;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    public static File appDir = null;
    public static File apkFile = null;
    /**
     * get cache dir
     *
     */
    public static File getCacheDir() {
        return getOrCreateDir(".photocat/cache");
    }

    /**
     * When external storage is not mounted nothing is created and appDir/apkFile keep their
     * previous values, null at first. An existing file is left as it is, and an IOException is
     * printed rather than thrown.
     */
    public static void createApkFile(String name) {
        String status = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            appDir = new File(Environment.getExternalStorageDirectory() + "/appLock");
            apkFile = new File(appDir + "/" + name + ".apk");
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            if(!apkFile.exists()){
                try {
                    apkFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Resolves a relative path. For example, "x" with storage at /storage/emulated/0 becomes
     * /storage/emulated/0/x. The result of mkdirs is not checked, so the returned File may not
     * exist.
     */
    public static File getOrCreateDir(String path) {
        String prefix = getExternalStoragePath();
        if (prefix == null) {
            prefix = AppLockApplication.getInstance().getFilesDir().getPath();
        }
        String thumbPath = prefix + File.separator + path;

        // create dir
        File tempDir = new File(thumbPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        return tempDir;
    }

    /**
     * Returns null when external storage is not mounted.
     */
    public static String getExternalStoragePath() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);

        if (sdCardExist) {
            String sdPath = Environment.getExternalStorageDirectory().toString();
            return sdPath;
        }

        return null;
    }

    /**
     * True only when the first character is "."; for example ".nomedia" is true, while "" and null
     * are false.
     */
    public static boolean isHiddenName(String name){
        if(name!= null&& name.length()>0){
            String firstLetter= name.substring(0,1);
            if(firstLetter.equals(".")){
                return true;
            }
        }
        return false;
    }
}
