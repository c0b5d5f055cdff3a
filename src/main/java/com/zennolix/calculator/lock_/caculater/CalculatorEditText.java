/*
 * Keeps one-line text inside the view's width by shrinking the font. The size read at construction
 * is the ceiling and half of it is the floor. Each measure or text change picks a size between
 * them from the text's measured width. A single optional listener hears about changes that really
 * alter the size, and gets the previous size.
 */
package com.zennolix.calculator.lock_.caculater;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * The formula and result views: the text shrinks from its set size down to half of it to fit the width.
 */
public class CalculatorEditText extends EditText {
    private final float maximumTextSize;
    private final float minimumTextSize;
    private final Paint tempPaint = new TextPaint();
    private int widthConstraint;
    private OnTextSizeChangeListener onTextSizeChangeListener;

    public CalculatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        maximumTextSize = getTextSize();
        minimumTextSize = maximumTextSize / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text width available inside the padding; getVariableTextSize compares the full-size text
        // against it.
        widthConstraint = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getVariableTextSize(getText().toString()));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // before the first measure onMeasure sizes the text
        if (widthConstraint > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getVariableTextSize(text.toString()));
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        final float oldTextSize = getTextSize();
        super.setTextSize(unit, size);
        // Compares against the size after the change, so a call that leaves the size as it was
        // fires no callback.
        if (onTextSizeChangeListener != null && getTextSize() != oldTextSize) {
            onTextSizeChangeListener.onTextSizeChanged(this, oldTextSize);
        }
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        onTextSizeChangeListener = listener;
    }

    public float getVariableTextSize(String text) {
        // Measures on a copy of the paint at the maximum size, so probing never disturbs the live
        // paint.
        tempPaint.set(getPaint());
        tempPaint.setTextSize(maximumTextSize);
        final float textWidth = tempPaint.measureText(text);
        if (textWidth <= widthConstraint) {
            return maximumTextSize;
        }
        // Scales in proportion to the overflow: a 300 px width and text 600 px wide at 40 px give
        // 20 px, which is the floor, and wider text still stops at 20.
        return Math.max(minimumTextSize, maximumTextSize * widthConstraint / textWidth);
    }
}
