/*
 * Long press on a file row outside edit mode. It vibrates briefly, passes the file to the
 * listener's onItemSelected, and returns false so the event is not marked as consumed.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableHideFile;

class FileLongClickListener implements View.OnLongClickListener {
    final FileListAdapter adapter;
    final SelectableHideFile file;

    FileLongClickListener(FileListAdapter adapter, SelectableHideFile file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.vibrate(adapter.context);
        adapter.listener.onItemSelected(file);
        return false;
    }
}
