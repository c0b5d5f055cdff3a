/*
 * Consumes both the down and up events of ENTER, numpad ENTER and DEL but acts only on key-up, so
 * one press triggers once; any other key returns false and reaches the text field as usual.
 */
package com.zennolix.calculator.lock_.caculater;

import android.view.KeyEvent;
import android.view.View;

import com.zennolix.calculator.lock_.R;

/**
 * Hardware keys on the formula: ENTER works as `=`, DEL as the pad's DEL.
 */
class KeyHandler implements View.OnKeyListener {
    final Calculator activity;

    KeyHandler(Calculator activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    activity.evaluate();
                }
                return true;
            case KeyEvent.KEYCODE_DEL:
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // Goes through the pad's button handler with the DEL view, so hardware and
                    // on-screen deletion share one path.
                    activity.onButtonClick(activity.findViewById(R.id.del));
                }
                return true;
        }
        return false;
    }
}
