/*
 * Per-child layout parameters for NineOldViewPager. The no-argument form fills the parent in both
 * directions. The XML form reads gravity from the pager's LAYOUT_ATTRS at index 0 and falls back
 * to TOP. DecorViewComparator sorts on isDecor and breaks ties with childIndex.
 */
package com.zennolix.calculator.lock_.caculater;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public class DecorLayoutParams extends ViewGroup.LayoutParams {

    public boolean isDecor;

    /**
     * Gravity read from the layout attributes; defaults to {@link Gravity#TOP}.
     */
    public int gravity;

    float weight = 0.f;

    int childIndex;

    int childCount;

    boolean needsMeasure;

    public DecorLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public DecorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray array = context.obtainStyledAttributes(attrs, NineOldViewPager.LAYOUT_ATTRS);
        gravity = array.getInteger(0, Gravity.TOP);
        array.recycle();
    }
}
