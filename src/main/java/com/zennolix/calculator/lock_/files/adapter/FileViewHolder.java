/*
 * Caches the views of one inflated file row so bindView can reach them through the row's tag
 * without looking each one up again.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

class FileViewHolder {
    final FileHideAdapter adapter;
    ImageView preview;
    TextView previewText;
    TextView detail;
    CheckBox checkBox;
    View layout;

    FileViewHolder(FileHideAdapter adapter) {
        this.adapter = adapter;
    }
}
