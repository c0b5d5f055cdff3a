package com.zennolix.calculator.lock_.caculater;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Window;

/**
 * Tints the status bar with the calculator's current colour (Lollipop and later).
 */
final class WindowTint {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    static void apply(Window window, int color) {
        if (CompatUtils.isLollipopOrLater()) {
            window.setStatusBarColor(color);
        }
    }
}
