/*
 * Handles the OK button of the setup dialog. It copies the three fields into StartActivity,
 * dismisses the dialog and validates in order: password length, nickname length, then password
 * match. A passing entry is written to the default preferences with a synchronous commit and the
 * calculator is started. Any failure opens a fresh setup dialog through showPasswordSetupDialog.
 */
package com.zennolix.calculator.lock_.caculater;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class PasswordSubmitListener implements View.OnClickListener {
    final StartActivity activity;
    final EditText passwordField;
    final EditText confirmField;
    final EditText nickField;
    final AlertDialog dialog;

    PasswordSubmitListener(StartActivity activity, EditText passwordField, EditText confirmField, EditText nickField, AlertDialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.nickField = nickField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.password = passwordField.getText().toString();
        activity.confirmPassword = confirmField.getText().toString();
        activity.nickName = nickField.getText().toString();
        // The dialog is dismissed before validating, so every failure path must open a new dialog,
        // and each branch below does.
        dialog.dismiss();
        // Lengths are character counts, so "abc" (3) fails and "abcd" (4) passes. A short password
        // is reported before the nickname is checked.
        if (activity.password.length() >= 4) {
            if (activity.nickName.length() >= 4) {
                if (activity.password.equals(activity.confirmPassword)) {
                    Log.println(Log.ASSERT, "sucess", "passwords match");
                    SharedPreferences.Editor editor = activity.preferences.edit();
                    editor.putString("pass", activity.password);
                    editor.putString("nick", activity.nickName);
                    // Writing "data" is what makes StartActivity skip setup on later launches.
                    editor.putString("data", "data");
                    editor.commit();
                    activity.startCalculator();
                } else {
                    // A mismatch shows no toast, only a log line, before the dialog reappears.
                    Log.println(Log.ASSERT, "error", "passwords do not match");
                    activity.showPasswordSetupDialog();
                }
            } else {
                Toast.makeText(activity, "nickname length minimum 4 digits", Toast.LENGTH_SHORT).show();
                activity.showPasswordSetupDialog();
            }
        } else {
            Toast.makeText(activity, "password length minimum 4 digits", Toast.LENGTH_SHORT).show();
            activity.showPasswordSetupDialog();
        }
    }
}
