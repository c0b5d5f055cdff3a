/*
 * Base list adapter that shows folders first and then files in one flat position range, and tracks
 * which file entries are selected. Subclasses fill both lists through setData and draw each row in
 * bindView. getView here inflates a row once, caches its views in a FileViewHolder tag and then
 * delegates binding to bindView. Selection changes made by selectAll, setEditMode or the per-row
 * listeners reach the SelectionCallback through onSelectAllChanged. The constructor calls reset,
 * so a new adapter starts with no lists, no saved position and edit mode off.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zennolix.calculator.lock_.R;

import java.util.ArrayList;
import java.util.List;

public abstract class FileHideAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;

    protected SelectionCallback listener;
    protected boolean editMode;

    private SelectionState selection;

    protected List<?> folders;
    protected List<?> files;


    public FileHideAdapter(Context context, SelectionCallback listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;
        this.reset();
    }

    abstract void bindView(View view, int position);

    public abstract void setData(List<?> folders, List<?> files, int hotPosition);

    public void selectAll(boolean select) {
        if (files != null) {
            // Only files change here, never folders. The callback still gets the requested flag
            // when files is null.
            for (Selectable file : (List<Selectable>) files) {
                file.setSelected(select);
            }
        }

        listener.onSelectAllChanged(select);
        notifyDataSetChanged();
    }

    public void selectItem(Selectable item) {
        item.setSelected(true);
        notifyDataSetChanged();
    }

    protected void updateSelectAll() {
        // Stops at the first selected file, so files false, true, false report true. Only files
        // are checked, so a folder selected on its own reports false. files must already be set.
        for (Selectable file : (List<Selectable>) files) {
            if (file.isSelected()) {
                listener.onSelectAllChanged(true);
                return;
            }
        }
        listener.onSelectAllChanged(false);
    }

    public void reset() {
        this.folders = null;
        this.files = null;

        this.selection = null;
        this.editMode = false;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Switching mode in either direction clears every file's selection and reports false to
        // the listener.
        this.selectAll(false);
        notifyDataSetChanged();
    }

    protected void setPosition(int position) {
        // The state is created lazily on the first call, and startPosition is given -1 only at
        // creation. Later calls overwrite only position.
        if (selection == null) {
            selection = new SelectionState(this);
            selection.startPosition = -1;
        }
        selection.position = position;
    }

    public int getAnchorPosition() {
        return selection != null ? selection.startPosition : -1;
    }

    public boolean hasNoSelection() {
        // True before any setPosition call, or when the last position stored was -1.
        return selection == null || selection.position == -1;
    }

    public int getSelectedPosition() {
        return selection != null ? selection.position : -1;
    }

    public List<?> getSelectedItems() {
        // Returns a new list of the selected files in list order. Folders are never included.
        List items = new ArrayList();
        for (Object file : files) {
            if (((Selectable) file).isSelected()) {
                items.add(file);
            }
        }
        return items;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (folders != null) count += folders.size();
        if (files != null) count += files.size();
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Positions below the folder count map to folders, and the rest are offset into files. For
        // example, with 3 folders and 5 files, position 4 returns files.get(4 - 3), which is
        // files.get(1).
        if (folders != null && folders.size() > position) {
            return folders.get(position);

        } else if (files != null) {
            return files.get(position - folders.size());

        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected void vibrate(Context context) {
        // Vibrates for 100 milliseconds through the system vibrator service.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and given a holder. A recycled row keeps its tag, and
        // bindView reads the holder back from it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_file_hide, null);

            FileViewHolder holder = new FileViewHolder(this);
            holder.preview = convertView.findViewById(R.id.img_pre_preview);
            holder.previewText = convertView.findViewById(R.id.pre_preView_txt);
            holder.detail = convertView.findViewById(R.id.tv_detail);
            holder.checkBox = convertView.findViewById(R.id.item_file_checkbox);
            holder.layout = convertView.findViewById(R.id.file_hide_layout_item);

            convertView.setTag(holder);
        }
        bindView(convertView, position);
        return convertView;
    }
}
