/*
 * Sorts CommLockInfo entries by a fixed table over four flags: item one's favourite and locked
 * state, and item two's. Two nested condition gates reject some combinations outright. After that,
 * an else-if chain picks 1, a label comparison or 0. A label comparison loads each app's label
 * through the application context's PackageManager and compares their pinyin forms ignoring case,
 * so each such comparison does that lookup twice.
 */
package com.zennolix.calculator.lock_;

import com.zennolix.calculator.lock_.data.CommLockInfo;
import com.zennolix.calculator.lock_.util.PinyinUtil;

import java.util.Comparator;

// Orders by the favourite and lock flags; some same-state pairs compare by app label.
final class LockInfoComparator implements Comparator<CommLockInfo> {
    @Override
    public int compare(CommLockInfo commLockInfo1, CommLockInfo commLockInfo2) {
        // Stays -1 for the four combinations that no branch below assigns, so item one sorts first
        // in those cases.
        int result = -1;

        // This gate is false only when item one is a favourite and item two is neither favourite
        // nor locked, whatever item one's lock state; both of those cases return -1.
        if ((!commLockInfo1.getIsFaviterApp() || commLockInfo1.getIsLocked()
                || commLockInfo2.getIsFaviterApp() || commLockInfo2.getIsLocked())
                && (!commLockInfo1.getIsFaviterApp() || !commLockInfo1.getIsLocked()
                || commLockInfo2.getIsFaviterApp() || commLockInfo2.getIsLocked())) {
            if (commLockInfo1.getIsFaviterApp() && commLockInfo1.getIsLocked()
                    && commLockInfo2.getIsFaviterApp() && !commLockInfo2.getIsLocked()) {
                // Example: two apps that are both favourite, the first locked and the second not,
                // compare by label; if either has no app info the result is 0.
                result = commLockInfo1.getAppInfo() != null && commLockInfo2.getAppInfo() != null ?
                        PinyinUtil.toPinyin(String.valueOf(commLockInfo1.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager())))
                                .compareToIgnoreCase(PinyinUtil.toPinyin(String.valueOf(commLockInfo2.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager()))))
                        : 0;
            } else if ((commLockInfo1.getIsFaviterApp() || !commLockInfo1.getIsLocked()
                    || commLockInfo2.getIsFaviterApp() || commLockInfo2.getIsLocked())
                    && (!commLockInfo1.getIsFaviterApp() || !commLockInfo1.getIsLocked()
                    || commLockInfo2.getIsFaviterApp() || commLockInfo2.getIsLocked())) {
                // Reaching this chain means the second gate passed. That gate fails only when item
                // one is locked but not a favourite and item two is plain, meaning neither
                // favourite nor locked, and that case returns -1.
                if (commLockInfo1.getIsFaviterApp() && commLockInfo1.getIsLocked()
                        && commLockInfo2.getIsFaviterApp() && !commLockInfo2.getIsLocked()) {
                    result = commLockInfo1.getAppInfo() != null && commLockInfo2.getAppInfo() != null ?
                            PinyinUtil.toPinyin(String.valueOf(commLockInfo1.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager())))
                                    .compareToIgnoreCase(PinyinUtil.toPinyin(String.valueOf(commLockInfo2.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager()))))
                            : 0;
                } else if (!commLockInfo1.getIsFaviterApp() && !commLockInfo1.getIsLocked()
                        && commLockInfo2.getIsFaviterApp() && !commLockInfo2.getIsLocked()) {
                    // A plain item one sorts after a favourite, unlocked item two.
                    result = 1;
                } else if (commLockInfo1.getIsFaviterApp() && !commLockInfo1.getIsLocked()
                        && commLockInfo2.getIsFaviterApp() && !commLockInfo2.getIsLocked()) {
                    // Both favourite and unlocked: ordered by label.
                    result = commLockInfo1.getAppInfo() != null && commLockInfo2.getAppInfo() != null ?
                            PinyinUtil.toPinyin(String.valueOf(commLockInfo1.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager())))
                                    .compareToIgnoreCase(PinyinUtil.toPinyin(String.valueOf(commLockInfo2.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager()))))
                            : 0;
                } else if (commLockInfo1.getIsFaviterApp() && commLockInfo1.getIsLocked()
                        && commLockInfo2.getIsFaviterApp() && !commLockInfo2.getIsLocked()) {
                    result = commLockInfo1.getAppInfo() != null && commLockInfo2.getAppInfo() != null ?
                            PinyinUtil.toPinyin(String.valueOf(commLockInfo1.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager())))
                                    .compareToIgnoreCase(PinyinUtil.toPinyin(String.valueOf(commLockInfo2.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager()))))
                            : 0;
                } else if (!commLockInfo1.getIsFaviterApp() && !commLockInfo1.getIsLocked()
                        && !commLockInfo2.getIsFaviterApp() && commLockInfo2.getIsLocked()) {
                    // A plain item one sorts after a locked, non-favourite item two.
                    result = 1;
                } else if (!commLockInfo1.getIsFaviterApp() && !commLockInfo1.getIsLocked()
                        && commLockInfo2.getIsFaviterApp() && commLockInfo2.getIsLocked()) {
                    // A plain item one sorts after an item two that is both favourite and locked.
                    result = 1;
                } else if (!commLockInfo1.getIsFaviterApp() && commLockInfo1.getIsLocked()
                        && commLockInfo2.getIsFaviterApp() && commLockInfo2.getIsLocked()) {
                    // A locked non-favourite item one sorts after a locked favourite item two.
                    result = 1;
                } else if (!commLockInfo1.getIsFaviterApp() && !commLockInfo1.getIsLocked()
                        && !commLockInfo2.getIsFaviterApp() && !commLockInfo2.getIsLocked()) {
                    // Both plain: ordered by label.
                    result = commLockInfo1.getAppInfo() != null && commLockInfo2.getAppInfo() != null ?
                            PinyinUtil.toPinyin(String.valueOf(commLockInfo1.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager())))
                                    .compareToIgnoreCase(PinyinUtil.toPinyin(String.valueOf(commLockInfo2.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager()))))
                            : 0;
                } else if (commLockInfo1.getIsFaviterApp() && commLockInfo1.getIsLocked()
                        && commLockInfo2.getIsFaviterApp() && commLockInfo2.getIsLocked()) {
                    // Both favourite and locked: ordered by label.
                    result = commLockInfo1.getAppInfo() != null && commLockInfo2.getAppInfo() != null ?
                            PinyinUtil.toPinyin(String.valueOf(commLockInfo1.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager())))
                                    .compareToIgnoreCase(PinyinUtil.toPinyin(String.valueOf(commLockInfo2.getAppInfo().loadLabel(AppLockApplication.context.getPackageManager()))))
                            : 0;
                } else if (!commLockInfo1.getIsFaviterApp() && !commLockInfo1.getIsLocked()
                        && commLockInfo2.getIsFaviterApp() && commLockInfo2.getIsLocked()) {
                    result = 1;
                } else if (!commLockInfo1.getIsFaviterApp() || !commLockInfo1.getIsLocked()
                        || commLockInfo2.getIsFaviterApp() || !commLockInfo2.getIsLocked()) {
                    // Each remaining combination gets 0, for example a favourite unlocked item one
                    // against a favourite locked item two. Only a locked favourite item one
                    // against a locked non-favourite item two fails this test, and it keeps -1.
                    result = 0;
                }
            }
        }
        return result;
    }
}
