/*
 * Same job as the platform-animator listener but for the NineOldAndroids animator: each frame sets
 * the animated Integer color on CalculatorGB's result view.
 */
package com.zennolix.calculator.lock_.caculater;

class ColorUpdateListener implements com.nineoldandroids.animation.ValueAnimator.AnimatorUpdateListener {
    final CalculatorGB activity;

    ColorUpdateListener(CalculatorGB activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(com.nineoldandroids.animation.ValueAnimator valueAnimator) {
        activity.resultView.setTextColor((Integer) valueAnimator.getAnimatedValue());
    }
}
