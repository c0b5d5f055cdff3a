/* Stand-in for the ad network SDK's com.facebook.ads: no ad ever loads here. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return new View(context);
    }
}
