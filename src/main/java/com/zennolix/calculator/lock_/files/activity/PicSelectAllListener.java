package com.zennolix.calculator.lock_.files.activity;

import com.gc.materialdesign.views.CheckBox;

/**
 * Select-all handler for the image preview; it relies on imageAdapter being set by initData
 * before any check.
 */
class PicSelectAllListener implements CheckBox.OnCheckListener {
    final PicPreViewActivity activity;

    PicSelectAllListener(PicPreViewActivity imagePreViewActivity) {
        this.activity = imagePreViewActivity;
    }

    @Override
    public void onCheck(CheckBox checkBox, boolean isChecked) {
        this.activity.imageAdapter.selectAll(isChecked);
    }
}
