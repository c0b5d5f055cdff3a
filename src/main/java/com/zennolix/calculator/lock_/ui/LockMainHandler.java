/*
 * Any message posted to this handler, whatever its what code, resets the static
 * LockMainActivity.exitPending flag to false.
 */
package com.zennolix.calculator.lock_.ui;

import android.os.Handler;
import android.os.Message;

class LockMainHandler extends Handler {

    final LockMainActivity activity;

    LockMainHandler(LockMainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        LockMainActivity.exitPending = false;
    }
}
