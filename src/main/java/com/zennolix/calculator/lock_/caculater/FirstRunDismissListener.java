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
            activity.preferences2 = activity.preferences1.edit();
            activity.preferences2.putBoolean("firstRun", false);
            activity.preferences2.commit();
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
