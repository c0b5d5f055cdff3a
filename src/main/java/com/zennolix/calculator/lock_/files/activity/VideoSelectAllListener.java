package com.zennolix.calculator.lock_.files.activity;

import com.gc.materialdesign.views.CheckBox;

/**
 * Select-all handler for the video preview; it relies on videoAdapter being set by initData
 * before any check.
 */
class VideoSelectAllListener implements CheckBox.OnCheckListener {
    final VideoPreViewActivity activity;

    VideoSelectAllListener(VideoPreViewActivity videoPreViewActivity) {
        this.activity = videoPreViewActivity;
    }

    @Override
    public void onCheck(CheckBox checkBox, boolean isChecked) {
        this.activity.videoAdapter.selectAll(isChecked);
    }
}
