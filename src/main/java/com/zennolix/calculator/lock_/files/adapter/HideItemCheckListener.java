/*
 * Tap handler for a multi-type folder row. It flips the entry's selected flag, sets the holder's
 * checkbox to match, and has the adapter report whether anything is still selected.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableFolder;

class HideItemCheckListener implements View.OnClickListener {
    final HideItemAdapter adapter;
    final SelectableFolder item;
    final ItemHolder holder;

    HideItemCheckListener(HideItemAdapter adapter, SelectableFolder item, ItemHolder holder) {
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
