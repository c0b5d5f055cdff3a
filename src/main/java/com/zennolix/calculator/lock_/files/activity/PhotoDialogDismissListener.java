/*
 * Click handler for a photo preview dialog that just closes the dialog and performs none of the
 * actions the dialog offers.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class PhotoDialogDismissListener implements View.OnClickListener {

	final PhotoPreViewActivity activity;
	final MaterialDialog dialog;

	PhotoDialogDismissListener(PhotoPreViewActivity photoPreViewActivity,
			MaterialDialog dialog) {
		this.activity = photoPreViewActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
