/*
 * Static accessors over the application singleton. They read the tips setting from its
 * preferences, which counts as enabled when unset, and read or write its temporary-unlock and
 * pending-lock flags.
 */
package com.zennolix.calculator.lock_.util;

import com.zennolix.calculator.lock_.AppLockApplication;

public class AppState {
    public static boolean isTipsEnabled() {
        return AppLockApplication.getInstance().getPreferences().getBoolean("tipsEnabled", true);
    }

    public static boolean isTempUnlocked() {
        return AppLockApplication.getInstance().tempUnlocked;
    }

    public static void setTempUnlocked(boolean unlocked) {
        AppLockApplication.getInstance().tempUnlocked = unlocked;
    }

    public static boolean hasPendingLock() {
        return AppLockApplication.getInstance().lockPending;
    }
}
