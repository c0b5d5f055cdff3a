/*
 * Grid form of the folder-and-file adapter. Folders are drawn as a folder icon that responds to
 * taps, and hidden images are loaded from their new paths through Universal Image Loader. Cells
 * are square, use their own layout, and use a GridItemHolder in place of the base row holder. In
 * edit mode a tap toggles an image's selection tick. Outside edit mode, taps go to a listener
 * built with the cell position and long presses go to one built with the image.
 */
package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.data.GroupImage;
import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.files.entity.HideImageExt;
import com.zennolix.calculator.lock_.files.entity.SelectableGroupImage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageGridAdapter extends FileHideAdapter {
    /**
     * Set from the library's shared instance. reset stops the loader and drops the reference.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Loading, an empty URI and a failed load all show the same default picture. Results are
     * cached both in memory and on disk.
     */
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_picture).showImageForEmptyUri(R.drawable.default_picture).showImageOnFail(R.drawable.default_picture)
            .cacheInMemory(true).cacheOnDisk(true).build();

    private AbsListView.LayoutParams gridParams;

    public ImageGridAdapter(Context context, SelectionCallback listener, int imageWidth) {
        super(context, listener);
        // The single width is used for both sides, so every cell is an imageWidth square. getView
        // applies these params to each newly inflated cell.
        this.gridParams = new AbsListView.LayoutParams(imageWidth, imageWidth);
    }
    @Override
    protected void bindView(View convertView, int position) {
        GridItemHolder holder = (GridItemHolder) convertView.getTag();
        // Clears a recycled cell's image before the new load starts.
        holder.preview.setImageBitmap(null);

        Object item = getItem(position);
        holder.data = item;

        if (item instanceof HideImageExt) {
            HideImageExt image = (HideImageExt) item;
            // Wraps the stored path in the library's file scheme so the loader reads it from local
            // storage.
            ImageDownloader.Scheme scheme = ImageDownloader.Scheme.FILE;
            String uri = scheme.wrap(image.getNewPathUrl());
            imageLoader.displayImage(uri, holder.preview, displayOptions);

            if (editMode) {
                // The tick mirrors the stored flag, so selections survive scrolling and recycling.
                holder.okMark.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);

                convertView.setOnClickListener(new ImageClickListener(this, image, holder));
                convertView.setOnLongClickListener(null);

            } else {
                holder.okMark.setVisibility(View.GONE);

                convertView.setOnClickListener(new ImagePositionClickListener(this, position));
                convertView.setOnLongClickListener(new ImageLongClickListener(this, image));
            }

        } else if (item instanceof SelectableGroupImage) {
            SelectableGroupImage folder = (SelectableGroupImage) item;
            // Folder cells never show a tick and get no long-press action.
            holder.okMark.setVisibility(View.GONE);
            holder.preview.setImageResource(R.drawable.folder);

            convertView.setOnClickListener(new GroupImageClickListener(this, folder));
            convertView.setOnLongClickListener(null);
        }
    }

    @Override
    public void setData(List<?> folders, List<?> files, int hotPosition) {
        // The raw lists are cast to GroupImage and HideImage lists before being wrapped, so
        // callers must pass those types.
        this.folders = SelectableGroupImage.fromGroupImages((List<GroupImage>) folders);
        this.files = HideImageExt.fromHideImages((List<HideImage>) files);

        setPosition(hotPosition);

        notifyDataSetChanged();
    }

    @Override
    public void reset() {
        super.reset();
        // The base constructor calls reset before this class's field initializers run, so
        // imageLoader is still null then and this block is skipped. The initializer assigns the
        // loader afterwards.
        if (imageLoader != null) {
            imageLoader.stop();
            imageLoader = null;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new cell gets the grid layout, a GridItemHolder tag and the square params. A
            // recycled cell keeps all three.
            convertView = inflater.inflate(R.layout.item_file_hide_pic, null);

            GridItemHolder holder = new GridItemHolder(this);
            holder.pic = convertView.findViewById(R.id.item_file_pic);
            holder.okMark = convertView.findViewById(R.id.item_file_ok);
            holder.preview = convertView.findViewById(R.id.img_pre_preview);

            convertView.setTag(holder);
            convertView.setLayoutParams(gridParams);
        }

        bindView(convertView, position);
        return convertView;
    }
}
