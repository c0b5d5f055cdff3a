/*
 * Base adapter over a single list of Selectable items, with selection helpers and row recycling.
 * getView inflates the layout from getItemLayoutId once per row, caches its views in an ItemHolder
 * tag and hands binding to the subclass's bindView. Both selectAll and updateSelectAll report
 * through the SelectAllCallback. selectAll sends the requested flag, while updateSelectAll sends
 * whether any item is selected.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zennolix.calculator.lock_.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableAdapter extends BaseAdapter {
    protected Context context;
    protected SelectAllCallback callback;
    protected List<?> items;
    protected LayoutInflater inflater;

    /**
     * Empty here, and subclasses may override it.
     */
    public void onRefresh() {

    }

    public SelectableAdapter(Context context, SelectAllCallback callback, List<?> objects) {
        this.context = context;
        this.callback = callback;
        // Keeps the given list reference itself. setItems replaces it and redraws.
        this.items = objects;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void selectAll(boolean select) {
        // Every item is cast to Selectable and set to the same flag before the callback and
        // redraw.
        for (Selectable file : (List<Selectable>) items) {
            file.setSelected(select);
        }
        callback.onSelectAllChanged(select);
        notifyDataSetChanged();
    }

    protected abstract void bindView(View view, int position);

    protected void updateSelectAll() {
        // Stops at the first selected item, so flags false, true, false report true after two
        // checks. An empty list reports false.
        for (Selectable file : (List<Selectable>) items) {
            if (file.isSelected()) {
                callback.onSelectAllChanged(true);
                return;
            }
        }
        callback.onSelectAllChanged(false);
    }

    public List<?> getSelectedItems() {
        // Returns a new list of the selected items in list order.
        List selectedItems = new ArrayList();
        for (Object item : items) {
            Selectable selectable = (Selectable) item;
            if (selectable.isSelected()) {
                selectedItems.add(selectable);
            }
        }
        return selectedItems;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Subclasses override this to use another row layout. That layout must contain the view ids
     * looked up in getView.
     */
    protected int getItemLayoutId() {
        return R.layout.item_file_hide;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and given a holder. Recycled rows keep their tag for
        // bindView.
        if (convertView == null) {
            convertView = inflater.inflate(getItemLayoutId(), null);

            ItemHolder holder = new ItemHolder(this);
            holder.icon = convertView.findViewById(R.id.img_pre_preview);
            holder.name = convertView.findViewById(R.id.pre_preView_txt);
            holder.detail = convertView.findViewById(R.id.tv_detail);
            holder.layout = convertView.findViewById(R.id.file_hide_layout_item);
            holder.checkBox = convertView.findViewById(R.id.item_file_checkbox);

            convertView.setTag(holder);
        }

        bindView(convertView, position);
        return convertView;
    }
}
