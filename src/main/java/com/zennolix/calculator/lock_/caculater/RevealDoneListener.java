/*
 * When a nineoldandroids reveal animation ends, only the activity's reference to it is cleared.
 */
package com.zennolix.calculator.lock_.caculater;

class RevealDoneListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final CalculatorGB activity;

    RevealDoneListener(CalculatorGB activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        activity.currentAnimator = null;
    }
}
