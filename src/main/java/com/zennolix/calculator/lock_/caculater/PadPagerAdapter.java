/*
 * Serves the pager's existing child views as its pages, so nothing is inflated or added: the page
 * count is the child count, and instantiateItem hands back the child at that index as the page's
 * key.
 */
package com.zennolix.calculator.lock_.caculater;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The pad pager's pages are its own child views from the layout.
 */
class PadPagerAdapter extends PagerAdapter {
    final CalculatorPadViewPager pager;

    PadPagerAdapter(CalculatorPadViewPager pager) {
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return pager.getChildCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return pager.getChildAt(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check is enough because instantiateItem returns the view itself as the
        // key object.
        return view == object;
    }
}
