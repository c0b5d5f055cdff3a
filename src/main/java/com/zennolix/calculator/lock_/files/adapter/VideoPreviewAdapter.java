/*
 * Shows device videos as rows with an icon, name, path and a visible check box, using the holder
 * and item list kept by SelectableAdapter. A tap goes to VideoCheckListener, which flips the entry
 * and then has the adapter recompute select-all.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.View;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.entity.SelectableMediaEntry;

import java.util.List;

/**
 * Lists the device videos as SelectableMediaEntry rows, each with a check.
 */
public class VideoPreviewAdapter extends SelectableAdapter {

    public VideoPreviewAdapter(Context context, SelectAllCallback callback, List<?> items) {
        super(context, callback, items);
    }

    @Override
    protected void bindView(View convertView, int position) {
        ItemHolder holder = (ItemHolder) convertView.getTag();
        // Every item must be a SelectableMediaEntry; any other type fails this cast.
        SelectableMediaEntry video = (SelectableMediaEntry) getItem(position);

        holder.icon.setImageResource(R.drawable.file_1);
        holder.name.setText(video.getDisplayName());
        // The path is shown under the name so videos with the same name can be told apart.
        holder.detail.setText(video.getPath());

        holder.checkBox.setVisibility(View.VISIBLE);
        // Set on every bind because a reused row would otherwise keep an old check.
        holder.checkBox.setChecked(video.isSelected());
        holder.layout.setOnClickListener(new VideoCheckListener(this, video, holder));
    }

    /**
     * Swaps in a new list; the shared setItems does the storing.
     */
    public void setData(List<?> items) {
        setItems(items);
    }
}
