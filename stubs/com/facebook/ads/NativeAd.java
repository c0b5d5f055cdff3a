/* Stand-in for the ad network SDK's com.facebook.ads: no ad ever loads here. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    /** The listener is never called. */
    public void setAdListener(AdListener listener) {
    }

    /** Nothing is fetched. */
    public void loadAd() {
    }
}
