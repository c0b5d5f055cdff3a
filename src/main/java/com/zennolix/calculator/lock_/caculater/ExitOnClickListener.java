/*
 * Exit button handler for the privacy dialog. It finishes the activity, also removing its task on
 * API 21 and later, and moves the task to the background. It then launches Exiter in a new cleared
 * task hidden from recents and ends the process with killProcess followed by System.exit. Exiter
 * is started before the kill, so the launch request has already been sent.
 */
package com.zennolix.calculator.lock_.caculater;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zennolix.calculator.lock_.Exiter;

class ExitOnClickListener implements MaterialDialog.SingleButtonCallback {
    final StartActivity activity;

    ExitOnClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAndRemoveTask();
        }
        activity.moveTaskToBack(true);
        Intent i = new Intent(activity, Exiter.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(i);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

    }
}
