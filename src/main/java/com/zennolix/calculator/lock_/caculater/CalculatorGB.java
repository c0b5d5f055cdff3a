/*
 * Implements the calculator's animations with NineOldAndroids animators and a RippleEffectLayout.
 * animateReveal grows a colored circle from a source view's center, fades it, then runs the
 * caller's end action. animateResult scales and slides the result into the formula's place while
 * blending its color. Each started set is kept in currentAnimator so cancelAnimation can end it.
 * onCreate also registers a LayoutReadyListener on the display layout.
 */
package com.zennolix.calculator.lock_.caculater;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CalculatorGB extends Calculator {
    /**
     * Surface for reveal animations. It must be set before animateReveal runs.
     */
    RippleEffectLayout revealView;
    /**
     * The most recently started set. Calling end() jumps it to its final values and fires its end
     * listeners.
     */
    com.nineoldandroids.animation.Animator currentAnimator;

    @Override
    void cancelAnimation() {
        if (currentAnimator != null) {
            currentAnimator.end();
        }
    }

    @Override
    void animateReveal(View sourceView, int colorRes, final ActionCallback endAction) {
        // The source view's center in window coordinates is converted to coordinates relative to
        // revealView. For example, a 80×80 source at (100, 800) gives (140, 840); with revealView
        // at left 0, top 200 the center is (140, 640).
        int[] location = new int[2];
        sourceView.getLocationInWindow(location);
        location[0] += sourceView.getWidth() / 2;
        location[1] += sourceView.getHeight() / 2;

        int centerX = location[0] - revealView.getLeft();
        int centerY = location[1] - revealView.getTop();

        com.nineoldandroids.animation.Animator revealAnimator = revealView.createRevealAnimator(centerX, centerY,
                getResources().getColor(colorRes));
        revealAnimator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        com.nineoldandroids.animation.Animator hideAnimator = com.nineoldandroids.animation.ObjectAnimator.ofFloat(revealView, "alpha", 1.0f, 0.0f);
        hideAnimator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        hideAnimator.addListener(new RevealEndAction(this, endAction));

        com.nineoldandroids.animation.AnimatorSet set = new com.nineoldandroids.animation.AnimatorSet();
        // The reveal runs first, then the fade to transparent, whose RevealEndAction runs the
        // caller's callback.
        set.play(revealAnimator).before(hideAnimator);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new RevealDoneListener(this));
        currentAnimator = set;
        set.start();
    }

    @Override
    public void animateResult(String resultText) {
        // The scale is the size the formula view would use for this text, divided by the result's
        // current size.
        float textScale = formulaView.getVariableTextSize(resultText) /
                resultView.getTextSize();
        float translationX = (1.0f - textScale) *
                (resultView.getWidth() / 2.0f - ViewCompat.getPaddingEnd(resultView));
        // translationY lines up the scaled result's bottom with the formula's bottom, allowing for
        // the two views' bottom paddings. The formula slides up by its own bottom so it leaves the
        // top of the display.
        float translationY = (1.0f - textScale) *
                (resultView.getHeight() / 2.0f - resultView.getPaddingBottom()) +
                (formulaView.getBottom() - resultView.getBottom()) +
                (resultView.getPaddingBottom() - formulaView.getPaddingBottom());
        float formulaTranslationY = -formulaView.getBottom();

        final int resultTextColor = resultView.getCurrentTextColor();
        final int formulaTextColor = formulaView.getCurrentTextColor();

        com.nineoldandroids.animation.ValueAnimator textColorAnimator =
                com.nineoldandroids.animation.ValueAnimator.ofObject(new com.nineoldandroids.animation.ArgbEvaluator(), resultTextColor, formulaTextColor);
        textColorAnimator.addUpdateListener(new ColorUpdateListener(this));

        com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
        animatorSet.playTogether(
                textColorAnimator,
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(resultView, "scaleX", textScale),
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(resultView, "scaleY", textScale),
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(resultView, "translationX", translationX),
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(resultView, "translationY", translationY),
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(formulaView, "translationY", formulaTranslationY));
        animatorSet.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // ResultEndAction receives the result text and the starting result color for when the set
        // finishes.
        animatorSet.addListener(new ResultEndAction(this, resultText, resultTextColor));
        currentAnimator = animatorSet;
        animatorSet.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutReadyListener(this));
    }
}
