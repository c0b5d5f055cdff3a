package com.zennolix.calculator.lock_.ui.safebox;

import android.content.Intent;
import android.view.View;

import com.zennolix.calculator.lock_.files.activity.FileHideActivity;

class FileHideClickListener implements  View.OnClickListener {
    final SafeBoxPagerAdapter pagerAdapter;

    FileHideClickListener(SafeBoxPagerAdapter pagerAdapterRef ){
        pagerAdapter = pagerAdapterRef;
    }

    @Override
    public void onClick(View v) {
        // If isAdLoaded() is true, FileHideAdListener is installed and show() is called. The screen
        // then opens from that listener's onInterstitialDismissed().
        if (pagerAdapter.interstitialAd.isAdLoaded()){
            pagerAdapter.interstitialAd.setAdListener(new FileHideAdListener(this));
            pagerAdapter.interstitialAd.show();
        }else {
            // Otherwise FileHideActivity opens at once and the current activity finishes.
            pagerAdapter.activity.startActivity(new Intent(pagerAdapter.activity, FileHideActivity.class) );
            pagerAdapter.activity.finish();
        }

    }
}
