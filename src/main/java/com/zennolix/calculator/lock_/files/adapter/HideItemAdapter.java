/*
 * Lists SelectableFolder entries in the second row layout and sorts them on each setItems call.
 * Single-type entries hide the checkbox and report a tap to the HideItemCallback. Other entries
 * show a checkbox that toggles their selection. selectAll changes only multi-type entries and then
 * notifies the callback.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.View;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.entity.SelectableFolder;
import com.zennolix.calculator.lock_.model.Option;

import java.util.Collections;
import java.util.List;

public class HideItemAdapter extends SelectableAdapter {

    public HideItemAdapter(Context context, HideItemCallback callback, List<?> folders) {
        super(context, callback, folders);
        this.itemCallback = callback;
    }

    @Override
    protected void bindView(View convertView, int position) {
        ItemHolder holder = (ItemHolder) convertView.getTag();

        SelectableFolder selectableFolder = (SelectableFolder) items.get(position);
        // getItem returns the same list element as items.get(position). That element is read here
        // as an Option, and holder.data is then set to the SelectableFolder, so each entry must be
        // both types.
        holder.data = getItem(position);

        final Option folder = (Option) holder.data;
        holder.data = selectableFolder;

        // Multi-type entries get the file icon, and every other type gets the folder icon.
        if (folder.getType() == Option.TYPE_MULTI) {
            holder.icon.setImageResource(R.drawable.file_1);

        } else {
            holder.icon.setImageResource(R.drawable.folder);
        }
        holder.name.setText(folder.getTitle());

        holder.checkBox.setChecked(selectableFolder.isSelected());
        // Single entries get no checkbox. HideItemClickListener reads the row's tag when clicked,
        // so it reports whatever the row was last bound to.
        if (selectableFolder.getType() == Option.TYPE_SINGLE) {
            holder.checkBox.setVisibility(View.GONE);
            holder.layout.setOnClickListener(new HideItemClickListener(this, convertView));

        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.layout.setOnClickListener(new HideItemCheckListener(this, selectableFolder, holder));
        }
    }

    @Override
    public void setItems(List<?> items) {
        // Sorts the passed list in place by its elements' natural order before the base class
        // stores it. The list given to the constructor goes straight to the base class unsorted.
        Collections.sort((List<Comparable>) items);
        super.setItems(items);
    }

    @Override
    public void selectAll(boolean select) {
        // Only TYPE_MULTI entries change, but the callback still receives the requested flag.
        for (Object item : items) {
            if (((SelectableFolder) item).getType() == Option.TYPE_MULTI) {
                ((SelectableFolder) item).setSelected(select);
            }
        }
        callback.onSelectAllChanged(select);
        notifyDataSetChanged();
    }

    /**
     * The same object as the base callback, kept under its narrower type so click listeners can
     * call onItemClick.
     */
    HideItemCallback itemCallback;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_file_hide2;
    }
}
