package com.zennolix.calculator.lock_.caculater;

/**
 * Sets the pager's scroll state to idle (0) and repopulates its pages.
 */
class ScrollStateResetTask implements Runnable {
    final NineOldViewPager pager;

    ScrollStateResetTask(NineOldViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.setScrollState(NineOldViewPager.SCROLL_STATE_IDLE);
        pager.populate();
    }
}
