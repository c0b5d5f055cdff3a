/*
 * Framework-animator listener for CalculatorL, the Lollipop counterpart of ResultEndAction. When
 * the result animation ends it resets the result view's colour, scale and offsets and the formula
 * view's offset. It then shows the result as the formula, switches the activity to RESULT and
 * forgets the finished animator.
 */
package com.zennolix.calculator.lock_.caculater;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.os.Build;

/**
 * The result becomes the new formula and the moved views go back in place.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ResultEndListener extends AnimatorListenerAdapter {
    final CalculatorL activity;
    final String result;
    final int resultTextColor;

    ResultEndListener(CalculatorL activity, String result, int resultTextColor) {
        this.activity = activity;
        this.result = result;
        this.resultTextColor = resultTextColor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.resultView.setTextColor(resultTextColor);
        activity.resultView.setScaleX(1.0f);
        activity.resultView.setScaleY(1.0f);
        activity.resultView.setTranslationX(0.0f);
        activity.resultView.setTranslationY(0.0f);
        activity.formulaView.setTranslationY(0.0f);
        activity.formulaView.setText(result);
        activity.setState(CalcState.RESULT);
        // Runs after the views and state are settled, so the activity stops referencing an
        // animator that has already ended.
        activity.currentAnimator = null;
    }
}
