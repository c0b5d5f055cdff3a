/* Small working replacement for the com.gc.materialdesign widget library (not served). */
package com.gc.materialdesign.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class Utils {
    public static int dpToPx(float dp, Resources resources) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics()));
    }
}
