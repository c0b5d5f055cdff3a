/*
 * Lays children out in a fixed grid of equal cells, with row and column counts taken from the
 * standard rowCount and columnCount XML attributes. Visible children fill the cells left to right
 * and top to bottom in child order, mirrored horizontally for right-to-left layouts. Each child is
 * stretched to its cell minus its margins, and children marked GONE take no cell. Only
 * MarginLayoutParams are accepted, and the generate methods guarantee this by wrapping whatever
 * params they are given.
 */
package com.zennolix.calculator.lock_.caculater;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CalculatorPadLayout extends ViewGroup {

    private int columnCount;
    private int rowCount;

    public CalculatorPadLayout(Context context) {
        this(context, null);
    }

    public CalculatorPadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculatorPadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Read the row and column counts from the XML attributes (default 1 each).
        TypedArray array = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.rowCount, android.R.attr.columnCount}, defStyle, 0);
        // Both counts must be positive: onLayout divides by them and takes remainders with them.
        rowCount = array.getInt(0, 1);
        columnCount = array.getInt(1, 1);
        array.recycle();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingStart = getPaddingLeft();
        int paddingEnd = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        final boolean isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;

        final int width = r - l - paddingStart - paddingEnd;
        final int height = b - t - paddingTop - paddingBottom;
        // width / columnCount is integer division, so each cell is a whole number of pixels and
        // any remainder stays unused at the end; for example, 401 / 4 gives 100.
        final float xBucketWidth = width / columnCount;
        final float yBucketHeight = height / rowCount;
        int rowOffset = 0;
        int columnOffset = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            final int childTop = Math.round(paddingTop + rowOffset * yBucketHeight + lp.topMargin);
            final int childBottom =
                    Math.round(childTop - lp.topMargin - lp.bottomMargin + yBucketHeight);
            // Example: 400 px wide with 4 columns, no padding, 4 px side margins, child in column
            // 1. Start is 4 + 100 = 104 and end is round(104 - 8 + 100) = 196, a 92 px wide child.
            // Under RTL the same child sits in mirrored column 4 - 1 - 1 = 2 and starts at 204.
            final int childStart =
                    Math.round(paddingStart + lp.leftMargin + (isRtl
                            ? (columnCount - 1 - columnOffset) * xBucketWidth
                            : columnOffset * xBucketWidth));
            final int childEnd =
                    Math.round(childStart - lp.leftMargin - lp.rightMargin + xBucketWidth);
            final int childWidth = childEnd - childStart;
            final int childHeight = childBottom - childTop;
            // Remeasures with EXACTLY specs only when the cell size differs from the last
            // measurement, so the child's content is laid out for the size it really gets.
            if (childWidth != child.getMeasuredWidth() || childHeight != child.getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            }
            child.layout(childStart, childTop, childEnd, childBottom);

            // Update row and column offset
            rowOffset = (rowOffset + ((columnOffset + 1) / columnCount)) % rowCount;
            columnOffset = (columnOffset + 1) % columnCount;
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        // Returning false shows pressed feedback on the buttons at once, since this container does
        // not scroll.
        return false;
    }
}
