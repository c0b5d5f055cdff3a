/* Stand-in for the ad network SDK's com.facebook.ads: no ad ever loads here. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
