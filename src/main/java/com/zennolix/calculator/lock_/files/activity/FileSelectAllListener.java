/*
 * Passes the file preview's select-all checkbox state to the file adapter's selectAll, so one box
 * checks or clears the rows.
 */
package com.zennolix.calculator.lock_.files.activity;

import com.gc.materialdesign.views.CheckBox;

class FileSelectAllListener implements CheckBox.OnCheckListener {
	final FilePreViewActivity activity;

	FileSelectAllListener(FilePreViewActivity filePreViewActivity) {
		this.activity = filePreViewActivity;
	};

	@Override
	public void onCheck(CheckBox checkBox, boolean isChecked) {
		this.activity.fileAdapter.selectAll(isChecked);
	}
}
