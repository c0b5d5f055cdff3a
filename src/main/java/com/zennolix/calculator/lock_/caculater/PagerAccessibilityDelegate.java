/*
 * Exposes the pager to accessibility services. Nodes and events carry the pager's class name and
 * are marked scrollable only when the adapter holds more than one page. Forward and backward
 * scroll actions are offered and carried out only while canScrollHorizontally allows that
 * direction, and performing one moves currentItem by exactly one page.
 */
package com.zennolix.calculator.lock_.caculater;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility support for scrolling the pager forward and backward.
 */
class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    final NineOldViewPager pager;

    PagerAccessibilityDelegate(NineOldViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(NineOldViewPager.class.getName());
        info.setScrollable(hasMultiplePages());
        // Direction 1 means toward later pages and -1 toward earlier ones. Each action is listed
        // only if the pager can move that way.
        if (pager.canScrollHorizontally(1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
        }
        if (pager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The superclass gets the first chance to handle the action; only unhandled actions fall
        // through to paging.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD:
                if (pager.canScrollHorizontally(1)) {
                    pager.setCurrentItem(pager.currentItem + 1);
                    return true;
                }
                return false;
              // Re-checks the direction before moving, so an action at either end returns false
              // instead of calling setCurrentItem. The backward case leaves the switch and reaches
              // the final return false.
              case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD:
                if (pager.canScrollHorizontally(-1)) {
                    pager.setCurrentItem(pager.currentItem - 1);
                    return true;
                }
        }
        return false;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(NineOldViewPager.class.getName());
        final AccessibilityRecordCompat recordCompat = AccessibilityEventCompat.asRecord(event);
        recordCompat.setScrollable(hasMultiplePages());
        // For scroll events the record reports the adapter's page count, with both from and to
        // index set to the current page. With no adapter these stay unset.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            if (pager.adapter != null) {
                recordCompat.setItemCount(pager.adapter.getCount());
                recordCompat.setFromIndex(pager.currentItem);
                recordCompat.setToIndex(pager.currentItem);
            }
        }
    }

    /**
     * True only when an adapter is set and reports at least two pages; zero or one page leaves the
     * view non-scrollable.
     */
    private boolean hasMultiplePages() {
        return pager.adapter != null && pager.adapter.getCount() > 1;
    }
}
