/*
 * Tap handler for a SelectableFileItem row. It flips the item's selected flag, sets the holder's
 * checkbox to match, and then calls the AudioPreViewAdapter's updateSelectAll to refresh the
 * select-all state.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableFileItem;

class FileHideCheckListener implements View.OnClickListener {
    final AudioPreViewAdapter adapter;
    final SelectableFileItem item;
    final ItemHolder holder;

    FileHideCheckListener(AudioPreViewAdapter adapter, SelectableFileItem item, ItemHolder holder) {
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
