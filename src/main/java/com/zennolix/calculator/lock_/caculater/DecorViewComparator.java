/*
 * Comparator for views whose layout params must all be DecorLayoutParams; any other params make
 * the casts throw ClassCastException.
 */
package com.zennolix.calculator.lock_.caculater;

import android.view.View;

import java.util.Comparator;

/**
 * Orders views with non-decor views first, then by child index.
 */
class DecorViewComparator implements Comparator<View> {
    @Override
    public int compare(View lhs, View rhs) {
        final DecorLayoutParams llp = (DecorLayoutParams) lhs.getLayoutParams();
        final DecorLayoutParams rlp = (DecorLayoutParams) rhs.getLayoutParams();
        if (llp.isDecor != rlp.isDecor)
            return llp.isDecor ? 1 : -1;

        // When the decor flags are equal, childIndex decides: indexes 2 and 5 give -3, so index 2
        // comes first.
        return llp.childIndex - rlp.childIndex;
    }
}
