/*
 * Cleans up after a framework reveal animation: when it ends, it takes the temporary view out of
 * the view group overlay it was drawn in and clears the activity's current animator.
 */
package com.zennolix.calculator.lock_.caculater;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroupOverlay;

class RevealCleanupListener extends AnimatorListenerAdapter {
    final CalculatorL activity;
    final ViewGroupOverlay overlay;
    final View overlayView;

    RevealCleanupListener(CalculatorL activity, ViewGroupOverlay overlay, View overlayView) {
        this.activity = activity;
        this.overlay = overlay;
        this.overlayView = overlayView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A view added to a ViewGroupOverlay stays drawn until it is removed, so skipping this
        // would leave the reveal colour over the display.
        overlay.remove(overlayView);
        activity.currentAnimator = null;
    }
}
