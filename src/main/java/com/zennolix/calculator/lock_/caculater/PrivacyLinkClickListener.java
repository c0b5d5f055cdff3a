/*
 * Click handler for the privacy link. It ignores the url argument and always opens a fixed address
 * with an ACTION_VIEW intent, which the system hands to an app that can view it.
 */
package com.zennolix.calculator.lock_.caculater;

import android.content.Intent;
import android.net.Uri;

class PrivacyLinkClickListener implements com.klinker.android.link_builder.Link.OnClickListener {
    final StartActivity activity;

    PrivacyLinkClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-blog.example/2017/01/privacy-policy.html"));
        activity.startActivity(browserIntent);
    }
}
