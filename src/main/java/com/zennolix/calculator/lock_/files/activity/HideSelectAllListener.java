/*
 * Forwards a select-all toggle on the hide screen to onSelectAllChanged on that activity.
 */
package com.zennolix.calculator.lock_.files.activity;

import com.gc.materialdesign.views.CheckBox;

class HideSelectAllListener implements CheckBox.OnCheckListener {
    final BaseHideActivity activity;

    HideSelectAllListener(BaseHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheck(CheckBox checkBox, boolean isChecked) {
        // The state is read from the checkbox's isCheck() rather than from the isChecked argument.
        this.activity.onSelectAllChanged(checkBox.isCheck());
    }
}
