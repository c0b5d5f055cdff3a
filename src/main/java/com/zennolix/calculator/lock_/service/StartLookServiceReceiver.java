package com.zennolix.calculator.lock_.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started on each time tick; starts LockService again in case it was stopped.
 */
public class StartLookServiceReceiver extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startService(new Intent(this, LockService.class));
		return super.onStartCommand(intent, flags, startId);
	}
}
