package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.j;

/**
 * Only dismisses dialog; it leaves the current photo and the activity state untouched.
 */
class PhotoDialogDismissListener implements View.OnClickListener {

	final PhotoPreViewActivity activity;
	final j dialog;

	PhotoDialogDismissListener(PhotoPreViewActivity photoPreViewActivity,
			j dialog) {
		this.activity = photoPreViewActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
