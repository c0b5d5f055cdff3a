/*
 * Forwards adapter notifications to the pager. Both onChanged and onInvalidated call
 * dataSetChanged, so the pager handles the two the same way.
 */
package com.zennolix.calculator.lock_.caculater;

import android.database.DataSetObserver;

class PagerDataSetObserver extends DataSetObserver {
    final NineOldViewPager pager;

    PagerDataSetObserver(NineOldViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        pager.dataSetChanged();
    }
}
