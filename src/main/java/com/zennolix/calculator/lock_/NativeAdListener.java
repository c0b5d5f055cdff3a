/*
 * Ad callbacks for ExitActivity's native ad: once the ad loads, it is rendered as a 120-high
 * template and appended to the native_ad_container layout; errors and clicks do nothing.
 */
package com.zennolix.calculator.lock_;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAdView;

class NativeAdListener implements AdListener {
    final ExitActivity activity;
    NativeAdListener(ExitActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Uses the activity's nativeAd field, which onCreate assigns before calling loadAd.
        View adView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_120);

        LinearLayout adContainer = activity.findViewById(R.id.native_ad_container);
        adContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

}
