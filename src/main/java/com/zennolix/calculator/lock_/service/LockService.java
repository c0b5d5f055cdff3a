/*
 * Registers one receiver while the service runs and removes it when the service is destroyed. The
 * receiver gets screen-on, screen-off, user-present and the once-a-minute time-tick broadcasts.
 */
package com.zennolix.calculator.lock_.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps AppLockBroadcastReceiver registered for the broadcasts that reach only a running app.
 */
public class LockService extends Service {
	private AppLockBroadcastReceiver receiver;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service works only when started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		filter.addAction(Intent.ACTION_TIME_TICK);
		receiver = new AppLockBroadcastReceiver();
		registerReceiver(receiver, filter);
	}

	@Override
	public void onDestroy() {
		// Unregisters the same instance that onCreate registered. Without this, the registration
		// would outlive the service.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
