/*
 * Handles the privacy dialog's Exit App button by shutting the app down in the same order as
 * ExitActivity.goExit. It finishes StartActivity, also removes its task on API 21 and up, and
 * moves the task back. It then launches Exiter in a cleared new task hidden from recents, and
 * finally kills the process and exits the VM.
 */
package com.zennolix.calculator.lock_;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ExitDialogClickListener implements MaterialDialog.SingleButtonCallback {
    final StartActivity activity;
    ExitDialogClickListener(StartActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAndRemoveTask();
        }
        activity.moveTaskToBack(true);
        Intent intent = new Intent(activity, Exiter.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
