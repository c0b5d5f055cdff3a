package com.zennolix.calculator.lock_;

/**
 * This listener takes the tooltip text and does nothing with it.
 */
class PrivacyDismissListener  implements com.c.a.a.c {
    final StartActivity activity;
    PrivacyDismissListener(StartActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(String tooltipText) {
    }
}
