/*
 * Registered on the display's view tree observer; the ripple layout it creates is stored in the
 * activity's revealView field.
 */
package com.zennolix.calculator.lock_.caculater;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Once the display has its size, lays the reveal view over it.
 */
class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CalculatorGB activity;

    LayoutReadyListener(CalculatorGB activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Removed before doing any work, so later layout passes add no second reveal view.
        activity.displayLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.revealView = new RippleEffectLayout(activity);
        activity.displayLayout.addView(activity.revealView, new RelativeLayout.LayoutParams(
                activity.displayLayout.getWidth(), activity.displayLayout.getHeight()));
    }
}
