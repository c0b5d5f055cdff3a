/*
 * Downloads a file from the URL passed in the start intent on a background thread, showing
 * progress as notifications. onStartCommand stores the URL, gets the NotificationManager and
 * creates the target file through FileUtil. startDownload then hands the service to
 * DownloadRunnable, and downloadFile streams the response to disk, posting percentages in steps of
 * five.
 */
package com.zennolix.calculator.lock_.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import com.zennolix.calculator.lock_.util.FileUtil;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {
	/**
	 * This field is static, so a restart with a null intent reuses the URL from the previous
	 * start.
	 */
	static String appUrl = "";
	String appName = "AppLock";
	NotificationManager notificationManager;
	public Notification notification;
	Intent intent;
	PendingIntent pendingIntent;
	int notificationId = 0;
	Notification.Builder builder;

	/**
	 * from server download file
	 */
	public long downloadFile(String updateUrl, String savePath) throws Exception {

		HttpURLConnection urlConnection = null;
		URL url = new URL(updateUrl);
		urlConnection = (HttpURLConnection) url.openConnection();
		urlConnection.setConnectTimeout(10 * 1000);
		urlConnection.setReadTimeout(10 * 1000);
		int fileSize = urlConnection.getContentLength();

		if(urlConnection.getResponseCode()==HttpURLConnection.HTTP_NOT_FOUND){
			throw new Exception("fail!");
		}
		InputStream is = urlConnection.getInputStream();
		OutputStream os = new FileOutputStream(savePath, false);
		int bytesRead = 0;
		byte[] buffer = new byte[1024];
		int totalBufferSize = 0;
		int counter = 0;
		while ((bytesRead = is.read(buffer)) != -1) {
			os.write(buffer, 0, bytesRead);
			totalBufferSize += bytesRead;
			// The percentage is shifted down by 5 and compared with counter, which rises by 5 per
			// notification. With 1000 bytes total and 100-byte reads, the first chunk posts 5%
			// because counter starts at 0; at 200 bytes, 20-5=15 is at least 5, so 10% is posted.
			long percentProgress = (totalBufferSize * 100L / fileSize)-5;
			if (counter == 0 || percentProgress>=counter) {
				counter += 5;
				Notification.Builder builder = new Notification.Builder(UpdateService.this);
				builder.setTicker("Downloaded...");
				builder.setContentTitle("" + counter + "%");
				builder.setContentIntent(pendingIntent);
				notification = builder.getNotification();
				// Each update reuses notificationId, so it replaces the previous progress
				// notification.
				notificationManager.notify(notificationId, notification);
			}

		}
		if (urlConnection != null) {
			urlConnection.disconnect();

		}
		is.close();
		os.close();
		return totalBufferSize;

	}

	public void startDownload() {

		ProgressListener listener = new ProgressListener(UpdateService.this);
		Message msg = new Message();

		DownloadRunnable downloadRunnable = new DownloadRunnable(
				UpdateService.this, msg, listener);
		// start a thread
		new Thread(downloadRunnable).start();

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			appUrl = intent.getStringExtra("appUrl");
		}
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


		FileUtil.createApkFile(appName);
		startDownload();
		return super.onStartCommand(intent, flags, startId);
	}

}
