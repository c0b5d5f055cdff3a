package com.zennolix.calculator.lock_.caculater;

/**
 * Steps the pager's settling scroll on each animation frame.
 */
class SettleScrollTask implements Runnable {
    final NineOldViewPager pager;

    SettleScrollTask(NineOldViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.computeScroll();
    }
}
