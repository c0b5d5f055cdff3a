/*
 * A callback that empties the formula field's editable text in place.
 */
package com.zennolix.calculator.lock_.caculater;

class ClearEndAction implements ActionCallback {
    final Calculator activity;

    ClearEndAction(Calculator activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.formulaView.getEditableText().clear();
    }
}
