/*
 * Implements the calculator's animations with the framework's animators. animateReveal adds a
 * plain colored View to the decor view's overlay, circularly reveals it from the source view's
 * center, fades it out, then runs the caller's end action. RevealCleanupListener receives the
 * overlay and view. animateResult shrinks the result into the formula's place while sliding the
 * formula away, tracking each started set in currentAnimator so cancelAnimation can end it.
 */
package com.zennolix.calculator.lock_.caculater;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroupOverlay;
import android.view.animation.AccelerateDecelerateInterpolator;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CalculatorL extends Calculator {
    Animator currentAnimator;

    @Override
    void cancelAnimation() {
        if (currentAnimator != null) {
            currentAnimator.end();
        }
    }

    @Override
    public void animateReveal(View sourceView, int colorRes, final ActionCallback endAction) {
        // The decor overlay draws above all content without taking part in layout.
        ViewGroupOverlay overlay = (ViewGroupOverlay) getWindow().getDecorView().getOverlay();

        // create overlay view
        Rect displayRect = new Rect();
        // Left, right and bottom come from the display's visible rect, and top stays at 0. The
        // colored view therefore covers from the window top down to the display's bottom.
        displayLayout.getGlobalVisibleRect(displayRect);
        View overlayView = new View(this);
        overlayView.setBottom(displayRect.bottom);
        overlayView.setLeft(displayRect.left);
        overlayView.setRight(displayRect.right);
        overlayView.setBackgroundColor(getResources().getColor(colorRes));
        overlay.add(overlayView);

        int[] location = new int[2];
        sourceView.getLocationInWindow(location);
        location[0] += sourceView.getWidth() / 2;
        location[1] += sourceView.getHeight() / 2;

        int centerX = location[0] - overlayView.getLeft();
        int centerY = location[1] - overlayView.getTop();

        // The end radius is the larger of two distances from the center, one using the left and
        // top bounds and one using the right and top bounds. For example, with left 0, top 0,
        // right 1080 and center (540, 1200), both are about 1316.
        Animator revealAnimator = ViewAnimationUtils.createCircularReveal(overlayView,
                centerX, centerY, 0f, (float) Math.max(
                        Math.sqrt(Math.pow(overlayView.getLeft() - centerX, 2) +
                                Math.pow(overlayView.getTop() - centerY, 2)),
                        Math.sqrt(Math.pow(overlayView.getRight() - centerX, 2) +
                                Math.pow(overlayView.getTop() - centerY, 2))));
        revealAnimator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));

        // Fades from the current alpha to 0 after the reveal. The caller's callback runs through
        // RevealEndListener when the fade ends.
        Animator hideAnimator = ObjectAnimator.ofFloat(overlayView, View.ALPHA, 0.0f);
        hideAnimator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        hideAnimator.addListener(new RevealEndListener(this, endAction));

        AnimatorSet set = new AnimatorSet();
        set.play(revealAnimator).before(hideAnimator);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new RevealCleanupListener(this, overlay, overlayView));
        currentAnimator = set;
        set.start();
    }

    @Override
    public void animateResult(String resultText) {
        // The scale is the formula view's size for this text over the result's size. The vertical
        // offset aligns the two bottoms, allowing for the views' bottom paddings.
        float textScale = formulaView.getVariableTextSize(resultText) /
                resultView.getTextSize();
        float translationX = (1.0f - textScale) *
                (resultView.getWidth() / 2.0f - resultView.getPaddingEnd());
        float translationY = (1.0f - textScale) *
                (resultView.getHeight() / 2.0f - resultView.getPaddingBottom()) +
                (formulaView.getBottom() - resultView.getBottom()) +
                (resultView.getPaddingBottom() - formulaView.getPaddingBottom());
        float formulaTranslationY = -formulaView.getBottom();

        final int resultTextColor = resultView.getCurrentTextColor();
        final int formulaTextColor = formulaView.getCurrentTextColor();
        ValueAnimator textColorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), resultTextColor, formulaTextColor);
        textColorAnimator.addUpdateListener(new ArgbUpdateListener(this));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                textColorAnimator,
                ObjectAnimator.ofFloat(resultView, "scaleX", textScale),
                ObjectAnimator.ofFloat(resultView, "scaleY", textScale),
                ObjectAnimator.ofFloat(resultView, "translationX", translationX),
                ObjectAnimator.ofFloat(resultView, "translationY", translationY),
                ObjectAnimator.ofFloat(formulaView, "translationY", formulaTranslationY));
        animatorSet.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // ResultEndListener receives the result text and the original result color.
        animatorSet.addListener(new ResultEndListener(this, resultText, resultTextColor));
        currentAnimator = animatorSet;
        animatorSet.start();
    }
}
