/*
 * Reacts to system broadcasts by action. Screen on, screen off and user-present are only logged.
 * An installed package is added to a PackageLockStore and, when tips are enabled, TipsLockActivity
 * opens with its name; a removed package is dropped from the store and from PackageLockCleaner.
 * Wi-Fi state changes update the application's wifiConnected flag, while boot completion and time
 * ticks start services in this package.
 */
package com.zennolix.calculator.lock_.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.zennolix.calculator.lock_.AppLockApplication;
import com.zennolix.calculator.lock_.util.AppState;
import com.zennolix.calculator.lock_.util.LogUtil;
import com.zennolix.calculator.lock_.ui.TipsLockActivity;

/*
 * system broadcast monitor
 */
public class AppLockBroadcastReceiver extends BroadcastReceiver {
	/**
	 * The application instance is fetched once, when the receiver object is created; the Wi-Fi
	 * branch writes its flag.
	 */
	private AppLockApplication app = AppLockApplication.getInstance();
	@Override
	public void onReceive(Context context, Intent intent) {

		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			LogUtil.debug("lockdev", "ACTION_SCREEN_OFF");
		}

		else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
			LogUtil.debug("lockdev", "ACTION_SCREEN_ON");
		} else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
			LogUtil.debug("lockdev", "User unlocked");
		} else if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
			LogUtil.debug("lockdev", "Add an app's broadcast");
			// The data string has the form package:name, so stripping the prefix leaves the bare
			// name; for example, package:com.example.app becomes com.example.app.
			final PackageLockStore lockedAppsStore = new PackageLockStore(
					context);
			lockedAppsStore.init();
			lockedAppsStore.addPackage(intent.getDataString().replace(
					"package:", ""));

			if (AppState.isTipsEnabled()) {
				Intent tipsIntent = new Intent();
				tipsIntent.putExtra("packagename",
						intent.getDataString().replace("package:", ""));
				tipsIntent.setClass(context, TipsLockActivity.class);
				// This flag is needed because the context here belongs to a receiver, not an
				// Activity, so the activity must start in its own task.
				tipsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(tipsIntent);
			}

		} else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
			LogUtil.debug(
					"lockdev",
					"Apply the deleted broadcast:"
							+ intent.getDataString().replace("package:", ""));
			final PackageLockStore lockedAppsStore = new PackageLockStore(
					context);
			lockedAppsStore.init();
			lockedAppsStore.removePackage(intent.getDataString().replace(
					"package:", ""));
			// The same stripped name is removed from both the lock store and PackageLockCleaner.
			new PackageLockCleaner(context).removePackage(intent.getDataString()
					.replace("package:", ""));
		} else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent
				.getAction())) {
			// Only ENABLED and DISABLED change the flag; states such as ENABLING or DISABLING
			// leave the last value in place.
			if (intent.getExtras().getInt(WifiManager.EXTRA_WIFI_STATE) == WifiManager.WIFI_STATE_ENABLED) {
				app.wifiConnected = true;
				LogUtil.debug("lockdev", "wifi state was connected");

			} else if (intent.getExtras().getInt(WifiManager.EXTRA_WIFI_STATE) == WifiManager.WIFI_STATE_DISABLED) {
				app.wifiConnected = false;
				LogUtil.debug("lockdev", "wifi state was disconnected");

			}
		}else if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())){
				// The service is started by its action string, limited to this package through
				// setPackage.
				Intent i = new Intent("com.zennolix.calculator.lock_.service.LockService")
						.setPackage("com.zennolix.calculator.lock_");
				context.startService(i);
		}else if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())){
			LogUtil.debug("lockdev", "receiver onReceiveto start lookservice");

			context.startService(new Intent(context, StartLookServiceReceiver.class).setPackage("com.zennolix.calculator.lock_"));
		}else if(Intent.ACTION_TIME_TICK.equals(intent.getAction())){
			LogUtil.debug("lockdev", "ACTION_TIME_TICK receiver onReceiveto start lookservice");

			context.startService(new Intent(context, StartLookServiceReceiver.class).setPackage("com.zennolix.calculator.lock_"));
		}
	}

}
