package com.zennolix.calculator.lock_.caculater;

class RevealStartListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final CalculatorGB activity;

    RevealStartListener(CalculatorGB activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        activity.currentAnimator = null;
    }
}
