/*
 * Long-press handler for the privacy link; its empty body makes long presses do nothing.
 */
package com.zennolix.calculator.lock_;

class PrivacyDismissListener  implements com.klinker.android.link_builder.Link.OnLongClickListener {
    final StartActivity activity;
    PrivacyDismissListener(StartActivity activity){
        this.activity = activity;
    }
    @Override
    public void onLongClick(String tooltipText) {
    }
}
