/*
 * Handles a tap on a file row outside edit mode. It keeps the adapter and file captured at bind
 * time and passes the adapter's context and the file's new path to the FileOperator singleton.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableHideFile;
import com.zennolix.calculator.lock_.files.util.FileOperator;

class FileClickListener implements View.OnClickListener {
    final FileListAdapter adapter;
    final SelectableHideFile file;

    FileClickListener(FileListAdapter adapter, SelectableHideFile file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        FileOperator.getInstance().openFile(adapter.context, file.getNewPathUrl());
    }
}
