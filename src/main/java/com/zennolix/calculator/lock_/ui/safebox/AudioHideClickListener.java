package com.zennolix.calculator.lock_.ui.safebox;

import android.content.Intent;
import android.view.View;

import com.zennolix.calculator.lock_.files.activity.AudioHideActivity;

class AudioHideClickListener implements View.OnClickListener {
    final SafeBoxPagerAdapter pagerAdapter;

    AudioHideClickListener(SafeBoxPagerAdapter pagerAdapterRed){
        pagerAdapter = pagerAdapterRed;
    }

    @Override
    public void onClick(View v) {
        // If isAdLoaded() is true, AudioHideAdListener is installed and show() is called, and
        // onInterstitialDismissed() opens the screen. Otherwise AudioHideActivity opens now and this
        // activity finishes.
        if (pagerAdapter.interstitialAd.isAdLoaded()){
            pagerAdapter.interstitialAd.setAdListener(new AudioHideAdListener(this));
            pagerAdapter.interstitialAd.show();
        }
else{
        pagerAdapter.activity.startActivity(new Intent(pagerAdapter.activity, AudioHideActivity.class));
        pagerAdapter.activity.finish();
        }

    }
}
