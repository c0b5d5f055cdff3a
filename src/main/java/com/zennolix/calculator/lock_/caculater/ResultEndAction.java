/*
 * Listener for the nineoldandroids result animation. When the animation ends it puts back the
 * result view's colour, scale and offsets and the formula view's vertical offset. It then writes
 * the result string into the formula view, sets the activity's state to RESULT and drops the
 * activity's reference to the finished animator.
 */
package com.zennolix.calculator.lock_.caculater;

/**
 * The result becomes the new formula and the moved views go back in place.
 */
class ResultEndAction extends com.nineoldandroids.animation.AnimatorListenerAdapter {
    final CalculatorGB activity;
    final String result;
    final int resultTextColor;

    ResultEndAction(CalculatorGB activity, String result, int resultTextColor) {
        this.activity = activity;
        this.result = result;
        this.resultTextColor = resultTextColor;
    }

    @Override
    public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
        activity.resultView.setTextColor(resultTextColor);
        com.nineoldandroids.view.ViewHelper.setScaleX(activity.resultView, 1.0f);
        com.nineoldandroids.view.ViewHelper.setScaleY(activity.resultView, 1.0f);
        com.nineoldandroids.view.ViewHelper.setTranslationX(activity.resultView, 0.0f);
        com.nineoldandroids.view.ViewHelper.setTranslationY(activity.resultView, 0.0f);
        com.nineoldandroids.view.ViewHelper.setTranslationY(activity.formulaView, 0.0f);
        activity.formulaView.setText(result);
        activity.setState(CalcState.RESULT);
        // Cleared last, once every view property and the state are restored, so the activity no
        // longer holds the finished animator.
        activity.currentAnimator = null;
    }
}
