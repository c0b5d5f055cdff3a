/*
 * Copies the three fields into the activity before checking them, so the activity holds the last
 * attempt even when it is rejected. Checks run in order: password length, nickname length,
 * nickname equal to the stored one, then password equal to its confirmation. The first failure
 * shows a toast and reopens the dialog through the activity.
 */
package com.zennolix.calculator.lock_.caculater;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * OK of the calculator's set-password dialog: the same rules as PasswordSubmitListener, and the
 * nickname must be the stored one; a valid entry replaces the password, a wrong one closes this
 * dialog and asks again.
 */
class ConfirmClickListener implements View.OnClickListener {
    final Calculator activity;
    final EditText passwordField;
    final EditText confirmField;
    final EditText nickField;
    final AlertDialog dialog;

    ConfirmClickListener(Calculator activity, EditText passwordField, EditText confirmField, EditText nickField, AlertDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.nickField = nickField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.newPassword = passwordField.getText().toString();
        activity.confirmPassword = confirmField.getText().toString();
        activity.newNickname = nickField.getText().toString();
        // The dialog is closed before validation, so each failing branch must reopen it itself
        // through showSetPasswordDialog.
        dialog.dismiss();
        if (activity.newPassword.length() >= 4) {
            if (activity.newNickname.length() >= 4) {
                if (!activity.newNickname.equals(activity.nickname)) {
                    Toast.makeText(activity, "nickname does not match", Toast.LENGTH_SHORT).show();
                    activity.showSetPasswordDialog();
                } else if (activity.newPassword.equals(activity.confirmPassword)) {
                    // Both keys are committed together, then copied into the activity's password
                    // and nickname so later checks use them. Example: password 1234, confirmation
                    // 1234 and the stored four-letter nickname pass every check and reach this
                    // branch.
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putString("pass", activity.newPassword);
                    editor.putString("nick", activity.newNickname);
                    editor.commit();
                    activity.password = activity.newPassword;
                    activity.nickname = activity.newNickname;
                } else {
                    Toast.makeText(activity, "passwords do not match", Toast.LENGTH_SHORT).show();
                    activity.showSetPasswordDialog();
                }
            } else {
                Toast.makeText(activity, "nickname length minimum 4 digits", Toast.LENGTH_SHORT).show();
                activity.showSetPasswordDialog();
            }
        } else {
            Toast.makeText(activity, "password length minimum 4 digits", Toast.LENGTH_SHORT).show();
            activity.showSetPasswordDialog();
        }
    }
}
