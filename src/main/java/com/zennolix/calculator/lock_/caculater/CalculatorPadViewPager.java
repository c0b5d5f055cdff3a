/*
 * Keypad pager built on NineOldViewPager that wires itself up in the constructor. It installs a
 * PadPagerAdapter, a page change listener and a page transformer, each given this pager, and sets
 * a black background and a page margin from resources. After inflation it notifies the adapter
 * once the XML children exist.
 */
package com.zennolix.calculator.lock_.caculater;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

import com.zennolix.calculator.lock_.R;

public class CalculatorPadViewPager extends NineOldViewPager {

    final PagerAdapter pagerAdapter = new PadPagerAdapter(this);
    private final OnPageChangeListener pageChangeListener = new PadPageChangeListener(this);
    private final PageTransformer pageTransformer = new PadPageTransformer(this);

    public CalculatorPadViewPager(Context context) {
        this(context, null);
    }

    public CalculatorPadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(pagerAdapter);
        setBackgroundColor(getResources().getColor(android.R.color.black));
        setOnPageChangeListener(pageChangeListener);
        setPageMargin(
                getResources().getDimensionPixelSize(R.dimen.pad_page_margin));
        setPageTransformer(false, pageTransformer);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Notifies only when the constructor's adapter is still installed, so a replacement
        // adapter is left alone.
        if (getAdapter() == pagerAdapter) {
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
