package com.zennolix.calculator.lock_.caculater;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the end action once the reveal covers the display, as the cover starts to fade out.
 */
class RevealEndListener extends AnimatorListenerAdapter {
    final CalculatorL activity;
    final ActionCallback endAction;

    RevealEndListener(CalculatorL activity, ActionCallback endAction) {
        this.activity = activity;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        endAction.execute();
    }
}
