/*
 * Edit-mode tap on an image cell. It flips the image's selected flag, shows or hides the cell's
 * tick to match, and then calls updateSelectAll so the callback learns whether any file is still
 * selected.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.files.entity.HideImageExt;

class ImageClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final HideImageExt image;
    final GridItemHolder holder;

    ImageClickListener(ImageGridAdapter adapter, HideImageExt image, GridItemHolder holder) {
        this.adapter = adapter;
        this.image = image;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        image.setSelected(!image.isSelected());
        holder.okMark.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);
        adapter.updateSelectAll();
    }
}
