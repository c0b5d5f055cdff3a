/*
 * Click handler for a dialog's cancel button that only dismisses the dialog, leaving the activity
 * and its current selection untouched.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class DialogCancelListener implements View.OnClickListener {
	final BaseHideActivity activity;
	final MaterialDialog dialog;

	DialogCancelListener(BaseHideActivity activity, MaterialDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
