package com.zennolix.calculator.lock_.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The locked packages, one preference each, so the set survives restarts. init() must run
 * before the other calls.
 */
public class PackageLockStore {
    private Context context;
    private SharedPreferences lockedApps;

    public PackageLockStore(Context context) {
        this.context = context;
    }

    public void init() {
        lockedApps = context.getSharedPreferences("lockedApps", Context.MODE_PRIVATE);
    }

    public void addPackage(String packageName) {
        lockedApps.edit().putBoolean(packageName, true).commit();
    }

    public void removePackage(String packageName) {
        lockedApps.edit().remove(packageName).commit();
    }

    public boolean isLocked(String packageName) {
        return lockedApps.getBoolean(packageName, false);
    }
}
