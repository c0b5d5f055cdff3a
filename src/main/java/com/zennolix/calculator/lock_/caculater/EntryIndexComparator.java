package com.zennolix.calculator.lock_.caculater;

import java.util.Comparator;

/**
 * Orders items by ascending {@link ItemInfo#position}.
 */
final class EntryIndexComparator implements Comparator<ItemInfo> {
    @Override
    public int compare(ItemInfo lhs, ItemInfo rhs) {
        return lhs.position - rhs.position;
    }
}
