/*
 * Handles a tap on a device video row: flips the entry's selection, updates that row's check box,
 * then has the adapter recompute select-all.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableMediaEntry;

/**
 * Toggles a device video row and then recomputes the select-all state.
 */
class VideoCheckListener implements View.OnClickListener {
    final VideoPreviewAdapter adapter;
    final SelectableMediaEntry video;
    final ItemHolder holder;

    VideoCheckListener(VideoPreviewAdapter adapter, SelectableMediaEntry video, ItemHolder holder) {
        this.adapter = adapter;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        video.setSelected(!video.isSelected());
        // Sets only this row's box, so the list is not rebound.
        holder.checkBox.setChecked(video.isSelected());
        // After the flip, so the new state of this entry is counted.
        adapter.updateSelectAll();
    }
}
