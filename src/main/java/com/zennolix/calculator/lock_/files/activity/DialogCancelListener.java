package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.j;

/**
 * Only dismisses dialog; the selection and the files stay untouched.
 */
class DialogCancelListener implements View.OnClickListener {
	final BaseHideActivity activity;
	final j dialog;

	DialogCancelListener(BaseHideActivity activity, j dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
