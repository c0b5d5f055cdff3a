package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * View cache for one picture cell, stored as the cell's tag. data holds the item bound to it.
 */
class GridItemHolder {
    final BaseAdapter adapter;
    View pic;
    View okMark;
    ImageView preview;
    Object data;

    GridItemHolder(BaseAdapter adapter) {
        this.adapter = adapter;
    }
}
