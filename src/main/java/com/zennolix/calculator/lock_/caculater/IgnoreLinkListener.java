package com.zennolix.calculator.lock_.caculater;

class IgnoreLinkListener implements com.c.a.a.c {
    final StartActivity activity;

    IgnoreLinkListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String url) {
    }
}
