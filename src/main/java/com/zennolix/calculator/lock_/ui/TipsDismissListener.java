/*
 * Finishes the tips activity when its dialog is dismissed, however the dialog was closed.
 */
package com.zennolix.calculator.lock_.ui;

import android.content.DialogInterface;

class TipsDismissListener implements DialogInterface.OnDismissListener {

    final TipsLockActivity activity;

    TipsDismissListener(TipsLockActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
