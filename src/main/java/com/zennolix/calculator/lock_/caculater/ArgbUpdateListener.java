/*
 * On each animation frame, copies the animator's current value, an Integer color, onto
 * CalculatorL's result text.
 */
package com.zennolix.calculator.lock_.caculater;

import android.animation.ValueAnimator;

class ArgbUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CalculatorL activity;

    ArgbUpdateListener(CalculatorL activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        activity.resultView.setTextColor((Integer) valueAnimator.getAnimatedValue());
    }
}
