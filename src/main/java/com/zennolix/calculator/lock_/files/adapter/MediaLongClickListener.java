package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

/**
 * Vibrates and reports the long-pressed video or audio to the listener.
 */
class MediaLongClickListener implements View.OnLongClickListener {
    final FileHideAdapter adapter;
    final Selectable item;

    MediaLongClickListener(FileHideAdapter adapter, Selectable item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.vibrate(adapter.context);
        adapter.listener.onItemSelected(item);
        return false;
    }
}
