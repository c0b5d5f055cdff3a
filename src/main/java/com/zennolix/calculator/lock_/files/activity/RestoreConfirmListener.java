/*
 * Confirm button of the restore dialog: restores the selected items, leaves edit mode, redraws the
 * screen, then closes the dialog.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class RestoreConfirmListener implements View.OnClickListener {
	final BaseHideActivity activity;
	final MaterialDialog dialog;

	RestoreConfirmListener(BaseHideActivity activity, MaterialDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		this.activity.restoreSelected();
		// Edit mode is cleared before refreshViews, so the redrawn screen is already in normal
		// mode.
		this.activity.setEditMode(false);
		this.activity.refreshViews();
		this.dialog.dismiss();
	}
}
