/*
 * Draws a solid circle that grows from a touch point until it covers the whole view, for a reveal
 * effect. The constructor adds one oval child and hides the layout with alpha 0. onMeasure sizes
 * that child from the view's diagonal and onLayout pins it to the top-left corner.
 * createRevealAnimator moves the child's centre to the touch point and returns an unstarted
 * animator that scales it up. Measurement must therefore happen before a reveal, because
 * positioning reads the child's size.
 */
package com.zennolix.calculator.lock_.caculater;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

public class RippleEffectLayout extends ViewGroup {
    private View circle;
    private ShapeDrawable circleDrawable;

    public RippleEffectLayout(Context context) {
        this(context, null);
    }

    public RippleEffectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleEffectLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            circle = new View(context);
            addView(circle);
            circleDrawable = new ShapeDrawable(new OvalShape());
            CompatUtils.setBackground(circle, circleDrawable);
            com.nineoldandroids.view.ViewHelper.setAlpha(this, 0.0f);
        }
    }

    /**
     * Returns a scale factor proportional to the touch point's distance from the centre, from 0.5
     * at the centre to 1.0 at a corner. For a 200 by 100 view the half-diagonal is about 111.8. A
     * touch at (0, 0) is that far from the centre and gives 1.0.
     */
    private float computeRadius(int x, int y) {
        final float cX = getWidth() / 2f;
        final float cY = getHeight() / 2f;
        final float maxRadius = (float) Math.sqrt(cX * cX + cY * cY);
        final float distFromCenter = (float) Math.sqrt(
                (cX - x) * (cX - x) + (cY - y) * (cY - y));
        return 0.5f + (distFromCenter / maxRadius) * 0.5f;
    }

    private void positionCircle(View view, int x, int y, float radiusMultiple) {
        final int width = view.getWidth();
        final int height = view.getHeight();
        // The circle is laid out at (0, 0), so shifting it by the touch point minus half its size
        // puts its centre on the touch point. The pivot at the centre keeps that point fixed while
        // scaling.
        com.nineoldandroids.view.ViewHelper.setTranslationX(view, x - width / 2);
        com.nineoldandroids.view.ViewHelper.setTranslationY(view, y - height / 2);
        com.nineoldandroids.view.ViewHelper.setPivotX(view, width / 2);
        com.nineoldandroids.view.ViewHelper.setPivotY(view, height / 2);
        com.nineoldandroids.view.ViewHelper.setScaleX(view, radiusMultiple);
        com.nineoldandroids.view.ViewHelper.setScaleY(view, radiusMultiple);
    }

    public com.nineoldandroids.animation.Animator createRevealAnimator(int x, int y, int color) {
        // Alpha goes to 1 here, so the layout becomes visible as soon as a reveal is prepared,
        // before the caller starts the animator.
        com.nineoldandroids.view.ViewHelper.setAlpha(this, 1.0f);
        CompatUtils.setLayerType(circle, View.LAYER_TYPE_SOFTWARE);
        circleDrawable.getPaint().setColor(color);
        // Multiplying by 8 undoes the divide-by-8 in onMeasure, so the final diameter is 2 times
        // the multiple times the diagonal. A centre touch (0.5) ends with a radius of half the
        // diagonal and a corner touch (1.0) with a full diagonal, enough to reach the farthest
        // corner either way.
        final float maxRadius = computeRadius(x, y) * 8;
        positionCircle(circle, x, y, 0);
        final com.nineoldandroids.animation.ObjectAnimator xAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(circle, "scaleX", new float[]{0f, maxRadius});
        final com.nineoldandroids.animation.ObjectAnimator yAnim = com.nineoldandroids.animation.ObjectAnimator.ofFloat(circle, "scaleY", new float[]{0f, maxRadius});
        com.nineoldandroids.animation.AnimatorSet set = new com.nineoldandroids.animation.AnimatorSet();
        set.playTogether(xAnim, yAnim);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        circle.layout(0, 0, circle.getMeasuredWidth(), circle.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Circle size is twice the diagonal divided by 8; the reveal scales it up by up to 8.
        final int circleSize = (int) (((float) Math.sqrt(width * width + height * height)
                * 2) / 8);
        final int circleSizeSpec = MeasureSpec.makeMeasureSpec(circleSize, MeasureSpec.EXACTLY);
        circle.measure(circleSizeSpec, circleSizeSpec);
    }
}
