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
        // If b() is true, AudioHideAdListener is installed and c() is called, and d() opens the
        // screen. Otherwise AudioHideActivity opens now and this activity finishes.
        if (pagerAdapter.interstitialAd.b()){
            pagerAdapter.interstitialAd.setAdListener(new AudioHideAdListener(this));
            pagerAdapter.interstitialAd.c();
        }
else{
        pagerAdapter.activity.startActivity(new Intent(pagerAdapter.activity, AudioHideActivity.class));
        pagerAdapter.activity.finish();
        }

    }
}
