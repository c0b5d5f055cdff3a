/*
 * Callback that switches the activity to the ERROR state and shows the given string resource in
 * its result view.
 */
package com.zennolix.calculator.lock_.caculater;

class ShowTextEndAction implements ActionCallback {
    final Calculator activity;
    final int resId;

    ShowTextEndAction(Calculator activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public void execute() {
        activity.setState(CalcState.ERROR);
        activity.resultView.setText(resId);
    }
}
