/*
 * Passes a tapped image group to the adapter's listener to be opened.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.SelectableGroupImage;

/**
 * Asks the listener to open the tapped group.
 */
class GroupImageClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final SelectableGroupImage folder;

    GroupImageClickListener(ImageGridAdapter adapter, SelectableGroupImage folder) {
        this.adapter = adapter;
        this.folder = folder;
    }

    @Override
    public void onClick(View v) {
        // Calls the listener on every tap, whatever mode the adapter is in.
        adapter.listener.onItemOpened(folder);
    }
}
