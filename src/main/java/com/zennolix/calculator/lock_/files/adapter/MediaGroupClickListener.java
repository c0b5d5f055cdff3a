package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

/**
 * Opens a video or audio group through the listener; in edit mode a group does not open.
 */
class MediaGroupClickListener implements View.OnClickListener {
    final FileHideAdapter adapter;
    final Object group;

    MediaGroupClickListener(FileHideAdapter adapter, Object group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        if (!adapter.editMode && adapter.listener != null) {
            adapter.listener.onItemOpened(group);
        }
    }
}
