package com.zennolix.calculator.lock_.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zennolix.calculator.lock_.AppLockApplication;
import com.zennolix.calculator.lock_.util.AppState;

/**
 * Receives the package name of the foreground app and handles it
 * if that app is locked.
 */
public class LockReceiver extends BroadcastReceiver {
	private AppLockApplication app = AppLockApplication.getInstance();
	private PackageLockStore lockedAppsStore;
	private String packageName;
	private void onLockedAppDetected(
			final Context context,
			final String detectedPackage) {
		if (AppState.isTempUnlocked()) {
			// The application is already unlocked temporarily
			// reset the temporarily unlocked flag
			AppState.setTempUnlocked(false);
			return;
		} else {
			AppLockApplication.getInstance().refreshLock();
		}

		if (AppState.hasPendingLock()) {
		}
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		    if (app.isSuspended() || !app.isLockEnabled())
		      return;

		    // No bundled package name - stop
		    packageName = intent.getStringExtra("EX_PKG_NAME");
		    if (TextUtils.isEmpty(packageName))
		      return;

		    lockedAppsStore = app.getLockStore();

		    // If the package is locked - handle it
		    if (lockedAppsStore.isLocked(packageName)) {
		      onLockedAppDetected(context, packageName);
		    }
	}
}
