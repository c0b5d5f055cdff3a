/*
 * Handles the confirm button of the delete dialog: it deletes the selected items, leaves edit
 * mode, redraws the screen, then closes the dialog.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class DeleteConfirmListener implements View.OnClickListener {
    final BaseHideActivity activity;
    final MaterialDialog dialog;
    
    DeleteConfirmListener(BaseHideActivity baseHideActivity, MaterialDialog dialog) {
        this.activity = baseHideActivity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        this.activity.deleteSelected();
        // Edit mode is turned off before refreshViews, so the redraw happens outside edit mode.
        this.activity.setEditMode(false);
        this.activity.refreshViews();
        this.dialog.dismiss();
    }
}
