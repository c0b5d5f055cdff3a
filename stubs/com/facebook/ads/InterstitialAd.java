/* Stand-in for the ad network SDK's com.facebook.ads: no ad ever loads here. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Nothing is fetched. */
    public void loadAd() {
    }

    /** Never loaded. */
    public boolean isAdLoaded() {
        return false;
    }

    /** There is nothing to show. */
    public boolean show() {
        return false;
    }

    public void setAdListener(InterstitialAdListener listener) {
    }
}
