/*
 * Fills the rows of the hidden-audio list, where each row is either a GroupAudio folder or a
 * SelectableHideAudio item. What a tap does depends on the adapter's edit mode. A long press
 * reports the item to the SelectionCallback, and from then on taps toggle selection instead of
 * opening. setData swaps in new lists and redraws.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.View;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.data.GroupAudio;
import com.zennolix.calculator.lock_.files.entity.SelectableHideAudio;

import java.util.List;

/**
 * Lists GroupAudio folders and SelectableHideAudio items.
 */
public class AudioHideAdapter extends FileHideAdapter {

    public AudioHideAdapter(Context context, SelectionCallback listener) {
        super(context, listener);
    }

    @Override
    protected void bindView(View convertView, int position) {
        FileViewHolder holder = (FileViewHolder) convertView.getTag();

        // Rows are recycled, so the last item's picture and name are cleared first. Each branch
        // below also resets the checkbox and both listeners.
        holder.preview.setImageBitmap(null);
        holder.previewText.setText("");

        Object item = getItem(position);
        if (item instanceof SelectableHideAudio) {
            SelectableHideAudio audio = (SelectableHideAudio) item;

            holder.preview.setImageResource(R.drawable.file_1);
            holder.previewText.setText(audio.getDisplayName());

            // Edit mode: a click toggles selection. Otherwise a click opens it and long press
            // reports it to the listener.
            if (editMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setChecked(audio.isSelected());

                // The long-press listener is removed so a row reused from normal mode cannot
                // report again. A tap flips the item, syncs this box and recomputes select-all.
                holder.layout.setOnClickListener(new MediaCheckListener(this, audio, holder));
                holder.layout.setOnLongClickListener(null);

            } else {
                holder.checkBox.setVisibility(View.GONE);
                holder.checkBox.setChecked(false);

                // Outside edit mode, a tap opens the file at its hidden path, and a long press
                // vibrates and hands the item to the listener.
                holder.layout.setOnClickListener(new MediaOpenListener(this, audio.getNewPathUrl()));
                holder.layout.setOnLongClickListener(new MediaLongClickListener(this, audio));
            }

        } else if (item instanceof GroupAudio) {
            holder.checkBox.setVisibility(View.GONE);
            holder.preview.setImageResource(R.drawable.folder);
            holder.previewText.setText(((GroupAudio) item).getName());

            // A folder opens only outside edit mode and never shows a box.
            holder.layout.setOnClickListener(new MediaGroupClickListener(this, item));
            holder.layout.setOnLongClickListener(null);
        }
    }

    /**
     * Wraps the audio for selection and records hotPosition as the selected position.
     */
    @Override
    public void setData(List<?> folders, List<?> files, int hotPosition) {
        this.folders = folders;
        this.files = SelectableHideAudio.fromHideAudios(files);

        // hotPosition becomes the selected position, which refreshViews passes back to loadGroup
        // as the group id.
        setPosition(hotPosition);

        notifyDataSetChanged();
    }
}
