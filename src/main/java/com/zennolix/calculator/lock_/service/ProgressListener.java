package com.zennolix.calculator.lock_.service;

import android.app.Notification;
import android.os.Handler;
import android.os.Message;

/**
 * Receives the download result on the thread that started the download, posts the final
 * notification and stops the service.
 */
class ProgressListener extends Handler {
	static final int DOWNLOAD_COMPLETE = 0;
	static final int DOWNLOAD_FAIL = 1;

	final UpdateService service;

	ProgressListener(UpdateService serviceRef) {
		service = serviceRef;
	}

	@Override
	public void handleMessage(Message msg) {
		Notification.Builder builder = new Notification.Builder(service);
		builder.setContentTitle(service.appName);
		if (msg.what == DOWNLOAD_COMPLETE) {
			builder.setContentText("Download complete");
		} else {
			builder.setContentText("Download failed");
		}
		builder.setContentIntent(service.pendingIntent);
		service.notification = builder.getNotification();
		service.notificationManager.notify(service.notificationId, service.notification);
		service.stopSelf();
	}
}
