/*
 * Interstitial callback used when AudioHideClickListener found a loaded ad. After the ad closes,
 * it starts loading a fresh ad on the shared SafeBoxPagerAdapter, opens the audio hide screen from
 * the adapter's activity and finishes that activity.
 */
package com.zennolix.calculator.lock_.ui.safebox;

import android.content.Intent;

import com.zennolix.calculator.lock_.files.activity.AudioHideActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Only onInterstitialDismissed() does anything here, and it is the only path to AudioHideActivity
 * once the click listener took the ad branch.
 */
class AudioHideAdListener implements InterstitialAdListener {
    /**
     * Kept only to reach the click listener's pagerAdapter, which owns both the ad and the
     * activity.
     */
    final AudioHideClickListener clickListener;

    AudioHideAdListener(AudioHideClickListener clickListenerRef){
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
        clickListener.pagerAdapter.activity.startActivity(new Intent(clickListener.pagerAdapter.activity, AudioHideActivity.class));
        // Finishing after startActivity matches the no-ad branch of the click listener, so both
        // paths leave the safe box screen the same way.
        clickListener.pagerAdapter.activity.finish();
    }
}
