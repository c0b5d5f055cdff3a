/*
 * Passes the audio preview's select-all checkbox state to the audio adapter's selectAll, so
 * checking the box selects rows and unchecking clears them.
 */
package com.zennolix.calculator.lock_.files.activity;

import com.gc.materialdesign.views.CheckBox;

class AudioSelectAllListener implements CheckBox.OnCheckListener {

	final AudioPreViewActivity activity;

	AudioSelectAllListener(AudioPreViewActivity activity) {
		this.activity = activity;
	};

	@Override
	public void onCheck(CheckBox checkBox, boolean isChecked) {
		activity.audioAdapter.selectAll(isChecked);
	}
}
