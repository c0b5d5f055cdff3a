package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.util.FileOperator;

/**
 * Opens a hidden video or audio at its hidden path through FileOperator.
 */
class MediaOpenListener implements View.OnClickListener {
    final FileHideAdapter adapter;
    final String path;

    MediaOpenListener(FileHideAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        FileOperator.getInstance().openFile(adapter.context, path);
    }
}
