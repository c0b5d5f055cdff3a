/*
 * Process-wide object that keeps a static handle to itself and its context, set in onCreate before
 * any activity starts, and initializes the image loader with its default configuration there.
 * Every settings read goes through one private preferences file, so each getter sees the latest
 * committed value. getLockStore builds and initializes a new store on every call rather than
 * keeping one.
 */
package com.zennolix.calculator.lock_;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zennolix.calculator.lock_.service.PackageLockStore;

/**
 * The application object. Settings live in the preferences named after the package; the
 * temporary-unlock and pending-lock flags last only as long as the process.
 */
public class AppLockApplication extends Application {
    private static AppLockApplication instance;
    public static Context context;
    public boolean wifiConnected = false;
    public boolean tempUnlocked = false;
    public boolean lockPending = false;

    public static AppLockApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public SharedPreferences getPreferences() {
        return getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }

    public boolean isSuspended() {
        return getPreferences().getBoolean("lockSuspended", false);
    }

    public boolean isLockEnabled() {
        // The defaults differ: the lock counts as enabled until the key is written, while
        // suspension starts off.
        return getPreferences().getBoolean("lockEnabled", true);
    }

    public PackageLockStore getLockStore() {
        PackageLockStore store = new PackageLockStore(this);
        store.init();
        return store;
    }

    public void refreshLock() {
        // Only sets the in-memory flag; nothing here persists it or clears it again.
        lockPending = true;
    }

    public int getFeedbackReplyCount() {
        return getPreferences().getInt("feedbackReplyCount", 0);
    }

    public void setFeedbackReplyCount(int count) {
        getPreferences().edit().putInt("feedbackReplyCount", count).commit();
    }
}
