/*
 * Shows device pictures as square grid cells loaded from their file paths by Universal Image
 * Loader. getView inflates a cell once, stores its views in a GridItemHolder tag and sizes it;
 * bindView then fills the cell from the SelectableMediaRecord at that position. A tap goes to
 * ImagePreviewCheckListener, which flips the record and its tick mark. release stops loads still
 * running when the grid is left.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.entity.SelectableMediaRecord;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;

/**
 * Grid of the device pictures; a tap ticks or unticks one.
 */
public class ImagePreviewAdapter extends SelectableAdapter {
    /**
     * The loader is shared across the app, so stop in release affects every load it runs.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * One placeholder stands for loading, an empty uri and a failure; caching in memory and on
     * disk spares a reload when a cell scrolls back into view.
     */
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_picture).showImageForEmptyUri(R.drawable.default_picture).showImageOnFail(R.drawable.default_picture)
            .cacheInMemory(true).cacheOnDisk(true).build();

    /**
     * Square cells, imageWidth on each side, applied when a cell is inflated.
     */
    private AbsListView.LayoutParams gridParams;

    public ImagePreviewAdapter(Context context, SelectAllCallback callback, List<?> objects, int imageWidth) {
        super(context, callback, objects);
        // Built once and reused for each inflated cell; an imageWidth of 240 gives 240 by 240
        // cells.
        this.gridParams = new AbsListView.LayoutParams(imageWidth, imageWidth);
    }

    /**
     * Swaps in a new list; the shared setItems does the storing.
     */
    public void setData(List<?> data) {
        setItems(data);
    }

    /**
     * Stops the image loads still running.
     */
    public void release() {
        imageLoader.stop();
    }

    @Override
    protected void bindView(View convertView, int position) {
        GridItemHolder holder = (GridItemHolder) convertView.getTag();
        // Each item must be a SelectableMediaRecord; any other type fails this cast.
        SelectableMediaRecord record = (SelectableMediaRecord) getItem(position);
        holder.data = record;
        // Clears the image of a reused cell so the previous picture does not linger while the new
        // one loads.
        holder.preview.setImageBitmap(null);
        imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(record.getPath()), holder.preview, displayOptions);
        // Set on every bind, since a reused cell would otherwise keep the mark of its last record.
        holder.okMark.setVisibility(record.isSelected() ? View.VISIBLE : View.GONE);
        // A new listener per bind ties the tap to the record now in this cell, not the one it
        // showed before.
        convertView.setOnClickListener(new ImagePreviewCheckListener(this, record, holder));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with no parent drops the layout file's size, which is why the params are
            // set below.
            convertView = inflater.inflate(R.layout.item_file_hide_pic, null);

            GridItemHolder holder = new GridItemHolder(this);
            holder.pic = convertView.findViewById(R.id.item_file_pic);
            holder.okMark = convertView.findViewById(R.id.item_file_ok);
            holder.preview = convertView.findViewById(R.id.img_pre_preview);

            convertView.setTag(holder);
            // Gives every new cell the square size from gridParams.
            convertView.setLayoutParams(gridParams);
        }

        bindView(convertView, position);
        return convertView;
    }
}
