package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableGroupFile;

/**
 * Folder row click. In edit mode it flips the folder's flag and its tick; otherwise it asks the
 * listener, if one is set, to open the folder.
 */
class FolderClickListener implements View.OnClickListener {
    final FileListAdapter adapter;
    final FileViewHolder holder;
    final SelectableGroupFile folder;

    FolderClickListener(FileListAdapter adapter, FileViewHolder holder, SelectableGroupFile folder) {
        this.adapter = adapter;
        this.holder = holder;
        this.folder = folder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);

            boolean isSelected = folder.isSelected();
            FileViewHolder holder = (FileViewHolder) v.getTag();

            folder.setSelected(!isSelected);
            holder.checkBox.setChecked(folder.isSelected());
            adapter.updateSelectAll();

        } else {
            holder.checkBox.setVisibility(View.GONE);
            if (adapter.listener != null) adapter.listener.onItemOpened(folder);
        }
    }
}
