/*
 * Handles the privacy dialog's Continue button. Only when the checkbox is ticked does it store
 * firstRun as false, so the dialog is skipped on later launches; when it is unticked, the dialog
 * closes and shows again next time.
 */
package com.zennolix.calculator.lock_;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class PrivacyDialogClickListener  implements MaterialDialog.SingleButtonCallback {
    final StartActivity activity;
    PrivacyDialogClickListener(StartActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        if ((activity.checkBox.isChecked())) {
            activity.editor = activity.prefs.edit();
            activity.editor.putBoolean("firstRun", false);
            // commit writes synchronously, so the flag is saved before the dialog closes.
            activity.editor.commit();
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
