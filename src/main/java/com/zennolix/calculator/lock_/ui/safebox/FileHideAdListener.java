/*
 * Interstitial callback used when FileHideClickListener found a loaded ad. After the ad closes, it
 * starts loading a fresh ad on the shared SafeBoxPagerAdapter, opens the file hide screen from the
 * adapter's activity and finishes that activity.
 */
package com.zennolix.calculator.lock_.ui.safebox;

import android.content.Intent;

import com.zennolix.calculator.lock_.files.activity.FileHideActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onInterstitialDismissed() does anything here, and it is the only path to FileHideActivity
 * once the click listener took the ad branch.
 */
class FileHideAdListener  implements InterstitialAdListener {

    /**
     * Kept only to reach the click listener's pagerAdapter, which owns both the ad and the
     * activity.
     */
    final FileHideClickListener clickListener;

    FileHideAdListener(FileHideClickListener clickListenerRef) {
        clickListener = clickListenerRef;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Replaces pagerAdapter.interstitialAd, so the next tile click checks isAdLoaded() on the
        // new instance and not on the one just shown.
        clickListener.pagerAdapter.loadInterstitialAd();
        clickListener.pagerAdapter.activity.startActivity(new Intent(clickListener.pagerAdapter.activity,FileHideActivity.class));
        // Finishing after startActivity matches the no-ad branch of the click listener, so both
        // paths leave the safe box screen the same way.
        clickListener.pagerAdapter.activity.finish();
    }
}
