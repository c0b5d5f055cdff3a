package com.zennolix.calculator.lock_.ui.safebox;

import android.content.Intent;
import android.view.View;

import com.zennolix.calculator.lock_.files.activity.PicHideActivity;

class PicHideClickListener implements View.OnClickListener {
    final SafeBoxPagerAdapter pagerAdapter;

    PicHideClickListener(SafeBoxPagerAdapter pagerAdapterRef){
        pagerAdapter = pagerAdapterRef;
    }

    @Override
    public void onClick(View v) {
        // If isAdLoaded() is true, PicHideAdListener is installed and show() is called, and
        // onInterstitialDismissed() opens the screen. Otherwise PicHideActivity opens now and this
        // activity finishes.
        if (pagerAdapter.interstitialAd.isAdLoaded()){
                pagerAdapter.interstitialAd.setAdListener(new PicHideAdListener(this));
                pagerAdapter.interstitialAd.show();
        }else {
        pagerAdapter.activity.startActivity(new Intent(pagerAdapter.activity, PicHideActivity.class));
        pagerAdapter.activity.finish();
        }
    }
}
