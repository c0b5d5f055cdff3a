/*
 * Checks the order LockInfoComparator gives CommLockInfo items built from a label and favourite
 * and locked flags. A favourite comes first, then a locked item before an unlocked one. Items with
 * the same flags compare by the pinyin spelling of their labels, so Chinese and Latin labels sort
 * together alphabetically.
 */
package com.zennolix.calculator.lock_;

import android.content.pm.ApplicationInfo;

import com.zennolix.calculator.lock_.data.CommLockInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LockInfoComparatorTest {

    /**
     * The constructor takes locked before favourite, the reverse of this helper's order. The label
     * is also set on an ApplicationInfo, which is what the label comparison reads.
     */
    private static CommLockInfo info(boolean favourite, boolean locked, String label) {
        CommLockInfo info = new CommLockInfo(null, label, locked, favourite);
        ApplicationInfo appInfo = new ApplicationInfo();
        appInfo.nonLocalizedLabel = label;
        info.setAppInfo(appInfo);
        return info;
    }

    @Test
    public void ordersByFlagsThenByPinyinLabel() {
        LockInfoComparator comparator = new LockInfoComparator();
        // Favourites first, then locked apps, whatever the labels.
        assertEquals(-1, comparator.compare(info(true, false, "b"), info(false, false, "a")));
        assertEquals(1, comparator.compare(info(false, false, "a"), info(true, false, "b")));
        assertEquals(-1, comparator.compare(info(false, true, "b"), info(false, false, "a")));
        assertEquals(1, comparator.compare(info(false, false, "a"), info(false, true, "b")));
        // A locked favourite before a locked app, both ways round.
        assertEquals(-1, comparator.compare(info(true, true, "b"), info(false, true, "a")));
        assertEquals(1, comparator.compare(info(false, true, "a"), info(true, true, "b")));
        // The same state: labels by pinyin, "wei xin" after "a li", "a li" before "Zoo".
        assertTrue(comparator.compare(info(false, false, "微信"), info(false, false, "阿里")) > 0);
        assertTrue(comparator.compare(info(true, true, "阿里"), info(true, true, "Zoo")) < 0);
        assertTrue(comparator.compare(info(true, false, "Zoo"), info(true, false, "阿里")) > 0);
        // Items with no ApplicationInfo compare equal even though their labels differ, which shows
        // the label order comes from the app info and not from the constructor's label.
        assertEquals(0, comparator.compare(new CommLockInfo(null, "b", false, false),
                new CommLockInfo(null, "a", false, false)));
    }
}
