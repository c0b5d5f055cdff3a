/* Stand-in for the ad network SDK's com.facebook.ads: no ad ever loads here. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
