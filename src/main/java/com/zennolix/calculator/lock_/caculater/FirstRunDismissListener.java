/*
 * Continue button handler for the privacy dialog. When the checkbox is ticked, it stores
 * firstRun=false in the activity's first-run preferences with a synchronous commit, so onCreate
 * stops showing the dialog. The dialog is dismissed in both cases.
 */
package com.zennolix.calculator.lock_.caculater;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class FirstRunDismissListener implements MaterialDialog.SingleButtonCallback {
    final StartActivity activity;

    FirstRunDismissListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if (activity.checkBox.isChecked()) {
            activity.firstRunEditor = activity.firstRunPreferences.edit();
            activity.firstRunEditor.putBoolean("firstRun", false);
            activity.firstRunEditor.commit();
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
