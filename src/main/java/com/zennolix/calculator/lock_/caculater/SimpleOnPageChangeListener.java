package com.zennolix.calculator.lock_.caculater;

/*
 * No-op implementation of OnPageChangeListener, so subclasses only
 * override the methods they need.
 */
public class SimpleOnPageChangeListener implements OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
