/*
 * Builds NineOldViewPager.SavedState objects from a Parcel, passing the class loader through, and
 * allocates typed arrays of them, as a ParcelableCompat creator callback requires.
 */
package com.zennolix.calculator.lock_.caculater;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<NineOldViewPager.SavedState> {
    @Override
    public NineOldViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new NineOldViewPager.SavedState(in, loader);
    }

    @Override
    public NineOldViewPager.SavedState[] newArray(int size) {
        return new NineOldViewPager.SavedState[size];
    }
}
