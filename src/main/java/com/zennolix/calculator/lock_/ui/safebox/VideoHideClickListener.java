package com.zennolix.calculator.lock_.ui.safebox;

import android.content.Intent;
import android.view.View;

import com.zennolix.calculator.lock_.files.activity.VideoHideActivity;

class VideoHideClickListener implements View.OnClickListener {

    final SafeBoxPagerAdapter pagerAdapter;

    VideoHideClickListener(SafeBoxPagerAdapter pagerAdapterRef){
        pagerAdapter=pagerAdapterRef;
    }
    @Override
    public void onClick(View v) {
        // If isAdLoaded() is true, VideoHideAdListener is installed and show() is called, and
        // onInterstitialDismissed() opens the screen. Otherwise VideoHideActivity opens now and this
        // activity finishes.
        if (pagerAdapter.interstitialAd.isAdLoaded()){
            pagerAdapter.interstitialAd.setAdListener(new VideoHideAdListener(this));
            pagerAdapter.interstitialAd.show();
        }else {
            pagerAdapter.activity.startActivity(new Intent(pagerAdapter.activity, VideoHideActivity.class) );
            pagerAdapter.activity.finish();
        }

    }
}
