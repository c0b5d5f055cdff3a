/*
 * Edit-mode tap on a file row. It flips the file's selected flag, sets the holder's checkbox to
 * match, and calls updateSelectAll so the callback learns whether any file is still selected.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableHideFile;

class FileItemCheckListener implements View.OnClickListener {
    final FileListAdapter adapter;
    final SelectableHideFile file;
    final FileViewHolder holder;

    FileItemCheckListener(FileListAdapter adapter, SelectableHideFile file, FileViewHolder holder) {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        file.setSelected(!file.isSelected());
        holder.checkBox.setChecked(file.isSelected());
        adapter.updateSelectAll();
    }
}
