/*
 * A ViewPager that catches IllegalArgumentException thrown by the base touch interception, prints
 * its stack trace and reports the event as not intercepted.
 */
package com.zennolix.calculator.lock_.files.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This stays false when the exception is caught, so the gesture goes on to the child
        // views.
        boolean result = false;
        try {
            result = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return result;
    }
}
