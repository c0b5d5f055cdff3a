/*
 * Returns the default display's width and height in pixels as a two-element array, width first.
 */
package com.zennolix.calculator.lock_.util;

import android.content.Context;
import android.view.WindowManager;

public class ScreenUtil {
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int[] size = new int[2];
        size[0] = wm.getDefaultDisplay().getWidth();
        size[1] = wm.getDefaultDisplay().getHeight();
        return size;
    }
}
