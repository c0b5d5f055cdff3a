/*
 * Caches the views of one SelectableAdapter row. data is a slot that bindView can fill so click
 * listeners can read the bound item back through the tag.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

class ItemHolder {
    final SelectableAdapter adapter;
    ImageView icon;
    TextView name;
    TextView detail;
    CheckBox checkBox;
    View layout;
    Object data;

    ItemHolder(SelectableAdapter adapter) {
        this.adapter = adapter;
    }
}
