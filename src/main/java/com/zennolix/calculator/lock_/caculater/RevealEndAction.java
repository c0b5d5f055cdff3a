package com.zennolix.calculator.lock_.caculater;

/**
 * Runs the end action once the reveal covers the display, as the cover starts to fade out.
 */
class RevealEndAction extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final CalculatorGB activity;
    final ActionCallback endAction;

    RevealEndAction(CalculatorGB activity, ActionCallback endAction) {
        this.activity = activity;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
        endAction.execute();
    }
}
