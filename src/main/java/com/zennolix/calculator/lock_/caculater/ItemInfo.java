package com.zennolix.calculator.lock_.caculater;

/**
 * Holds a page object together with its position and layout values.
 */
class ItemInfo {
    Object object;
    int position;
    boolean scrolling;
    float offset;
    float weight;
}
