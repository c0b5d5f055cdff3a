/* Stand-in for the ad network SDK's com.facebook.ads: no ad ever loads here. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Load: nothing is fetched. */
    public void a() {
    }

    /** Is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Show: there is nothing to show. */
    public void c() {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }
}
