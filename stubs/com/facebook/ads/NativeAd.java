/* Stand-in for the ad network SDK's com.facebook.ads: no ad ever loads here. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    /** Sets the listener, which is never called. */
    public void a(AdListener listener) {
    }

    /** Load: nothing is fetched. */
    public void b() {
    }
}
