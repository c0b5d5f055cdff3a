package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.j;

/**
 * Only dismisses dialog; no selection or file change happens here.
 */
class DialogDismissListener implements View.OnClickListener {
	final BaseHideActivity activity;
	final j dialog;

	DialogDismissListener(BaseHideActivity baseHideActivity, j dialog) {
		this.activity = baseHideActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
