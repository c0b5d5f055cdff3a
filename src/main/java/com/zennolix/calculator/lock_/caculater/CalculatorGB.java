package com.zennolix.calculator.lock_.caculater;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CalculatorGB extends Calculator {
    RippleEffectLayout revealView;
    com.d.a.a_2 currentAnimator;

    @Override
    void cancelAnimation() {
        if (currentAnimator != null) {
            currentAnimator.c();
        }
    }

    @Override
    void animateReveal(View sourceView, int colorRes, final ActionCallback endAction) {
        int[] location = new int[2];
        sourceView.getLocationInWindow(location);
        location[0] += sourceView.getWidth() / 2;
        location[1] += sourceView.getHeight() / 2;

        int centerX = location[0] - revealView.getLeft();
        int centerY = location[1] - revealView.getTop();

        com.d.a.a_2 revealAnimator = revealView.createRevealAnimator(centerX, centerY,
                getResources().getColor(colorRes));
        revealAnimator.a(getResources().getInteger(android.R.integer.config_longAnimTime));
        com.d.a.a_2 hideAnimator = com.d.a.s.a(revealView, "alpha", 1.0f, 0.0f);
        hideAnimator.a(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        hideAnimator.a(new RevealEndAction(this, endAction));

        com.d.a.d set = new com.d.a.d();
        set.a(revealAnimator).b(hideAnimator);
        set.a(new AccelerateDecelerateInterpolator());
        set.a(new RevealStartListener(this));
        currentAnimator = set;
        set.a();
    }

    @Override
    public void animateResult(String formulaText) {
        float textScale = formulaView.getVariableTextSize(formulaText) /
                resultView.getTextSize();
        float translationX = (1.0f - textScale) *
                (resultView.getWidth() / 2.0f - ViewCompat.l(resultView));
        float translationY = (1.0f - textScale) *
                (resultView.getHeight() / 2.0f - resultView.getPaddingBottom()) +
                (formulaView.getBottom() - resultView.getBottom()) +
                (resultView.getPaddingBottom() - formulaView.getPaddingBottom());
        float formulaTranslationY = -formulaView.getBottom();

        final int resultTextColor = resultView.getCurrentTextColor();
        final int formulaTextColor = formulaView.getCurrentTextColor();

        com.d.a.am textColorAnimator =
                com.d.a.am.a(new com.d.a.k(), resultTextColor, formulaTextColor);
        textColorAnimator.a(new ColorUpdateListener(this));

        com.d.a.d animatorSet = new com.d.a.d();
        animatorSet.a(
                textColorAnimator,
                com.d.a.s.a(resultView, "scaleX", textScale),
                com.d.a.s.a(resultView, "scaleY", textScale),
                com.d.a.s.a(resultView, "translationX", translationX),
                com.d.a.s.a(resultView, "translationY", translationY),
                com.d.a.s.a(formulaView, "translationY", formulaTranslationY));
        animatorSet.b(getResources().getInteger(android.R.integer.config_longAnimTime));
        animatorSet.a(new AccelerateDecelerateInterpolator());
        animatorSet.a(new ResultEndAction(this, formulaText, resultTextColor));
        currentAnimator = animatorSet;
        animatorSet.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutReadyListener(this));
    }
}
