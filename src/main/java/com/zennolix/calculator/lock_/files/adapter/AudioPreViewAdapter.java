/*
 * Shows device audio files as rows with an icon, name, path and a visible check box, reusing the
 * holder and item list kept by SelectableAdapter. A click on a row goes to FileHideCheckListener
 * with the item and its holder.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.View;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.entity.SelectableFileItem;

import java.util.List;

/**
 * Lists the device audio as SelectableFileItem rows, each with a check.
 */
public class AudioPreViewAdapter extends SelectableAdapter {

    public AudioPreViewAdapter(Context context, SelectAllCallback callback, List<?> items) {
        super(context, callback, items);
    }

    @Override
    protected void bindView(View convertView, int position) {
        ItemHolder holder = (ItemHolder) convertView.getTag();
        // Every item must be a SelectableFileItem; any other type fails this cast.
        SelectableFileItem audio = (SelectableFileItem) getItem(position);

        holder.icon.setImageResource(R.drawable.file_1);
        holder.name.setText(audio.getDisplayName());
        // The detail line shows the full path, so files with the same name can be told apart.
        holder.detail.setText(audio.getPath());

        holder.checkBox.setVisibility(View.VISIBLE);
        // Set on every bind because rows are reused and would otherwise keep an old check.
        holder.checkBox.setChecked(audio.isSelected());
        holder.layout.setOnClickListener(new FileHideCheckListener(this, audio, holder));
    }
}
