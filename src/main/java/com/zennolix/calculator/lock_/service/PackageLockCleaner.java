package com.zennolix.calculator.lock_.service;

import android.content.Context;

/**
 * Drops what is saved for a package that was removed: its favourite record.
 */
public class PackageLockCleaner {
    private Context context;

    public PackageLockCleaner(Context context) {
        this.context = context;
    }

    public void removePackage(String packageName) {
        new FavoriteAppsManager(context).removeFavoriteApp(packageName);
    }
}
