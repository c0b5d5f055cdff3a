package com.zennolix.calculator.lock_.service;

import android.os.Message;

import com.zennolix.calculator.lock_.util.FileUtil;

/**
 * Downloads appUrl into FileUtil.apkFile on a worker thread and hands the result to the listener.
 */
class DownloadRunnable implements Runnable {
	final UpdateService service;
	final Message msg;
	final ProgressListener listener;

	DownloadRunnable(UpdateService service, Message msg, ProgressListener listener) {
		this.service = service;
		this.msg = msg;
		this.listener = listener;
	}

	@Override
	public void run() {
		msg.what = ProgressListener.DOWNLOAD_COMPLETE;
		try {
			service.downloadFile(UpdateService.appUrl, FileUtil.apkFile.getPath());
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = ProgressListener.DOWNLOAD_FAIL;
		}
		listener.sendMessage(msg);
	}
}
