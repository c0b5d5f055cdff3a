package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.HideImageExt;

/**
 * Vibrates for 100 ms and reports the long-pressed image to the listener.
 */
class ImageLongClickListener implements View.OnLongClickListener {
    final ImageGridAdapter adapter;
    final HideImageExt image;

    ImageLongClickListener(ImageGridAdapter adapter, HideImageExt image) {
        this.adapter = adapter;
        this.image = image;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.vibrate(adapter.context);
        adapter.listener.onItemSelected(image);
        // Consumed, so the click that would open the viewer does not follow.
        return true;
    }
}
