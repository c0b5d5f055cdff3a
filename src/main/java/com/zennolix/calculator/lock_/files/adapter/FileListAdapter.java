/*
 * Binds folder and file rows of the base row layout according to item type. In edit mode, files
 * get a checkbox with a toggle listener. Outside edit mode, files get open-on-tap and long-press
 * listeners instead. Folders get a folder icon and a FolderClickListener. setData wraps the raw
 * lists, stores the hot position and refreshes the list.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.View;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.entity.SelectableGroupFile;
import com.zennolix.calculator.lock_.files.entity.SelectableHideFile;

import java.util.List;

public class FileListAdapter extends FileHideAdapter {

    public FileListAdapter(Context context, SelectionCallback listener) {
        super(context, listener);
    }

    @Override
    protected void bindView(View convertView, final int position) {
        FileViewHolder holder = (FileViewHolder) convertView.getTag();

        // Rows are recycled, so the old image and text are cleared first. An item of neither type
        // stays blank.
        holder.preview.setImageBitmap(null);
        holder.previewText.setText("");

        final Object item = getItem(position);
        if (item instanceof SelectableHideFile) {
            final SelectableHideFile file = (SelectableHideFile) item;

            holder.preview.setImageResource(R.drawable.file_1);
            holder.previewText.setText(file.getName());

            // Listeners are attached again on every bind because a recycled row may have belonged
            // to another item. In edit mode the long-press listener is removed.
            if (editMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setChecked(file.isSelected());

                holder.layout.setOnClickListener(new FileItemCheckListener(this, file, holder));
                holder.layout.setOnLongClickListener(null);

            } else {
                holder.checkBox.setVisibility(View.GONE);
                holder.checkBox.setChecked(false);

                holder.layout.setOnClickListener(new FileClickListener(this, file));
                holder.layout.setOnLongClickListener(new FileLongClickListener(this, file));
            }

        } else if (item instanceof SelectableGroupFile) {
            final SelectableGroupFile folder = (SelectableGroupFile) item;

            holder.preview.setImageResource(R.drawable.folder);
            holder.previewText.setText(folder.getName());

            // A folder's checkbox shows only in edit mode, and only when the folder is already
            // selected. A tap through FolderClickListener makes it visible.
            holder.checkBox.setVisibility(editMode && folder.isSelected() ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(folder.isSelected());
            holder.layout.setOnClickListener(new FolderClickListener(this, holder, folder));
            holder.layout.setOnLongClickListener(null);
        }
    }

    @Override
    public void setData(List<?> folders, List<?> files, int hotPosition) {
        // Both raw lists are wrapped by the entity helpers before use. hotPosition goes to
        // setPosition, where -1 counts as no selection.
        this.folders = SelectableGroupFile.fromGroupFiles(folders);
        this.files = SelectableHideFile.fromHideFiles(files);

        setPosition(hotPosition);

        notifyDataSetChanged();
    }
}
