/*
 * Handler bound to a TipsLockActivity that switches on msg.what. Only code 400 is matched, where
 * it reads the activity's alertDialog field; every other code falls through untouched.
 */
package com.zennolix.calculator.lock_.ui;

import android.os.Handler;
import android.os.Message;

class TipsLockHandler extends Handler {

    final TipsLockActivity activity;

    TipsLockHandler(TipsLockActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 400:
                if (activity.alertDialog != null) {
                }
                break;
        }
    }
}
