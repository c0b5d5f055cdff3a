/*
 * Keeps accessibility services on the pad page being shown: whenever the pager selects a page,
 * that child stays reachable and every other child is hidden along with all its descendants.
 */
package com.zennolix.calculator.lock_.caculater;

import android.support.v4.view.ViewCompat;

/**
 * Leaves only the shown pad page to accessibility services.
 */
class PadPageChangeListener extends SimpleOnPageChangeListener {
    final CalculatorPadViewPager pager;

    PadPageChangeListener(CalculatorPadViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        // Child index stands for page index, which matches PadPagerAdapter, since it returns
        // getChildAt(position) as each page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewCompat.setImportantForAccessibility(pager.getChildAt(i), i == position
                    ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
