/*
 * Holds the root, icon, title and detail views of one item_safebox row, so SafeBoxAdapter.getView
 * can bind recycled rows without looking them up again.
 */
package com.zennolix.calculator.lock_.ui.safebox;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

    final SafeBoxAdapter adapter;

    View rootView;
    ImageView icon;
    TextView title;
    TextView detail;

    ViewHolder(SafeBoxAdapter adapterRef) {
        adapter = adapterRef;
    }
}
