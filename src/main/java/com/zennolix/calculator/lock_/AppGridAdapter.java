/*
 * Adapter that shows a window of up to six entries of an AppItem list in a grid, starting at a
 * fixed offset. Each cell is the grid_single layout, showing the item's name as text and its icon
 * URL loaded by Glide. The adapter reads the list it is given and keeps no copy of it.
 */
package com.zennolix.calculator.lock_;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppGridAdapter extends BaseAdapter {
    int offset = 0;
    ArrayList<AppItem> apps;
    private Context context;

    public AppGridAdapter(Context context, ArrayList<AppItem> apps, int offset) {
        this.context = context;
        this.apps = apps;
        this.offset = offset;
    }

    /**
     * Example: ten apps with offset 8 give 2 cells, which map to list items 8 and 9; three apps
     * with offset 5 give 0.
     */
    @Override
    public int getCount() {
        // At most six tiles, never more than the list holds past the offset
        return Math.max(0, Math.min(6, apps.size() - offset));
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View formView = convertView;
        // A recycled cell is reused and then relabelled below, so it shows the current item's name
        // instead of the previous one.
        if (formView == null) {
            formView = inflater.inflate(R.layout.grid_single, null);
        }
        TextView lbl = formView.findViewById(R.id.grid_text);
        ImageView img = formView.findViewById(R.id.grid_image);
        lbl.setText(apps.get(this.offset + position).appName);
        Glide.with(this.context)
                .load(apps.get(this.offset + position).getIconUrl())
                .into(img);

        return formView;
    }
}
