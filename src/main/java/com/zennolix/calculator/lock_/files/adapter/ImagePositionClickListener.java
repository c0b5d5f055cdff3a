package com.zennolix.calculator.lock_.files.adapter;

import android.content.Intent;
import android.view.View;

import com.zennolix.calculator.lock_.files.activity.PhotoPreViewActivity;
import com.zennolix.calculator.lock_.files.entity.HideImageExt;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the photo viewer on the group's images. Folders come first in the grid, so the image's
 * index is its position less the folder count.
 */
class ImagePositionClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final int position;

    ImagePositionClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PhotoPreViewActivity.class);
        intent.putParcelableArrayListExtra("list", new ArrayList<HideImageExt>((List<HideImageExt>) adapter.files));
        intent.putExtra("id", position - adapter.folders.size());
        adapter.context.startActivity(intent);
    }
}
