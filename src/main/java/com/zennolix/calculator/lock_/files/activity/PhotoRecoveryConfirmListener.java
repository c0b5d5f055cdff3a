package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Calls restoreCurrent on the activity, then dismisses dialog. If restoreCurrent throws, the
 * dialog stays open.
 */
class PhotoRecoveryConfirmListener implements View.OnClickListener {

	final PhotoPreViewActivity activity;
	final MaterialDialog dialog;

	PhotoRecoveryConfirmListener(PhotoPreViewActivity photoPreViewActivity,
			MaterialDialog dialog) {
		this.activity = photoPreViewActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.activity.restoreCurrent();
		this.dialog.dismiss();
	}
}
