/*
 * Static helpers for the version check, plus background and layer-type changes routed through the
 * support library's ViewCompat; setLayerType always passes a null paint.
 */
package com.zennolix.calculator.lock_.caculater;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;

final class CompatUtils {

    static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    static void setBackground(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }

    static void setLayerType(View view, int layerType) {
        ViewCompat.setLayerType(view, layerType, null);
    }
}
