/*
 * Maps progress t in [0, 1] so motion starts fast and slows at the end: 0 gives 0, 0.5 gives
 * (-0.5)^5 + 1 = 0.96875, and 1 gives 1.
 */
package com.zennolix.calculator.lock_.caculater;

import android.view.animation.Interpolator;

/**
 * Quintic ease-out curve: (t - 1)^5 + 1.
 */
final class QuinticEaseOutInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    }
}
