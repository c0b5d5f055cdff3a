/*
 * Handles a tap on a device picture cell: flips the record's selection, shows or hides that cell's
 * mark, then has the adapter recompute select-all.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableMediaRecord;

/**
 * Toggles a device picture and then recomputes the select-all state.
 */
class ImagePreviewCheckListener implements View.OnClickListener {
    final ImagePreviewAdapter adapter;
    final SelectableMediaRecord record;
    final GridItemHolder holder;

    ImagePreviewCheckListener(ImagePreviewAdapter adapter, SelectableMediaRecord record, GridItemHolder holder) {
        this.adapter = adapter;
        this.record = record;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        record.setSelected(!record.isSelected());
        // Updates only this cell instead of rebinding the whole grid.
        holder.okMark.setVisibility(record.isSelected() ? View.VISIBLE : View.GONE);
        // Runs after the flip, so the recomputed state counts this record.
        adapter.updateSelectAll();
    }
}
