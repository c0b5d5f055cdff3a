package com.zennolix.calculator.lock_.caculater;

/**
 * Callback for page scroll, selection and scroll state changes.
 */
public interface OnPageChangeListener {

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    public void onPageSelected(int position);

    public void onPageScrollStateChanged(int state);
}
