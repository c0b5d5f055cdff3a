/*
 * Click handler that only dismisses its dialog, so the action the dialog offered is not carried
 * out and the activity is left as it was.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class DialogDismissListener implements View.OnClickListener {
	final BaseHideActivity activity;
	final MaterialDialog dialog;

	DialogDismissListener(BaseHideActivity baseHideActivity, MaterialDialog dialog) {
		this.activity = baseHideActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
