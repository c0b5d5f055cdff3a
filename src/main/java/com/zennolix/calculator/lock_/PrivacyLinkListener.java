/*
 * When the privacy link text is tapped, opens the privacy policy web page through an ACTION_VIEW
 * intent handled by whichever app claims that URI.
 */
package com.zennolix.calculator.lock_;

import android.content.Intent;
import android.net.Uri;

class PrivacyLinkListener  implements com.klinker.android.link_builder.Link.OnClickListener {
    final StartActivity activity;
    PrivacyLinkListener(StartActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(String linkText) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://appvendor.example/2017/01/privacy-policy.html"));
        activity.startActivity(i);
    }
}
