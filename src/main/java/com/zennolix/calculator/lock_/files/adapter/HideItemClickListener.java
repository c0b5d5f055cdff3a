/*
 * Tap handler for a single-type row. It reads the holder from the row's tag at click time and
 * passes its data, cast to Option, to the adapter's item callback.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.view.View;

import com.zennolix.calculator.lock_.model.Option;

class HideItemClickListener implements View.OnClickListener {
    final HideItemAdapter adapter;
    final View view;

    HideItemClickListener(HideItemAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        ItemHolder holder = (ItemHolder) view.getTag();
        adapter.itemCallback.onItemClick((Option) holder.data);
    }
}
