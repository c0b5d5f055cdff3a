package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

/**
 * Toggles a hidden video or audio in edit mode and then recomputes the select-all state.
 */
class MediaCheckListener implements View.OnClickListener {
    final FileHideAdapter adapter;
    final Selectable item;
    final FileViewHolder holder;

    MediaCheckListener(FileHideAdapter adapter, Selectable item, FileViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        item.setSelected(!item.isSelected());
        holder.checkBox.setChecked(item.isSelected());
        adapter.updateSelectAll();
    }
}
