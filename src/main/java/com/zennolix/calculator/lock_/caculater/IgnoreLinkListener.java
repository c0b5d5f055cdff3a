/*
 * Long-press handler for the privacy link that does nothing, so a long press on the link has no
 * effect.
 */
package com.zennolix.calculator.lock_.caculater;

class IgnoreLinkListener implements com.klinker.android.link_builder.Link.OnLongClickListener {
    final StartActivity activity;

    IgnoreLinkListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLongClick(String url) {
    }
}
