package com.zennolix.calculator.lock_.files.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.data.GroupImage;
import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.files.entity.HideImageExt;
import com.zennolix.calculator.lock_.files.entity.SelectableGroupImage;
import com.e.a.b.d_2;
import com.e.a.b.e_2;
import com.e.a.b.f_2;

import java.util.List;

/**
 * Grid of images: SelectableGroupImage folders first, then HideImageExt images.
 */
public class ImageGridAdapter extends FileHideAdapter {
    /**
     * This initializer runs after the super constructor has already called reset(), so the field
     * is set even though reset() nulls it.
     */
    protected f_2 imageLoader = f_2.a();

    d_2 displayOptions = new e_2().a(R.drawable.default_picture).b(R.drawable.default_picture).c(R.drawable.default_picture)
            .a(true).b(true).a();

    /**
     * Square cells, imageWidth on each side. They are applied once, when a cell is inflated.
     */
    private AbsListView.LayoutParams gridParams;

    public ImageGridAdapter(Context context, SelectionCallback listener, int imageWidth) {
        super(context, listener);
        this.gridParams = new AbsListView.LayoutParams(imageWidth, imageWidth);
    }
    @Override
    protected void bindView(View convertView, int position) {
        GridItemHolder holder = (GridItemHolder) convertView.getTag();
        // Cleared first because cells are recycled and the new image loads separately.
        holder.preview.setImageBitmap(null);

        Object item = getItem(position);
        holder.data = item;

        if (item instanceof HideImageExt) {
            HideImageExt image = (HideImageExt) item;
            com.e.a.b.d.c scheme = com.e.a.b.d.c.THUMBNAIL;
            String uri = scheme.b(image.getNewPathUrl());
            imageLoader.a(uri, holder.preview, displayOptions);

            // In edit mode, the ok mark shows the selection and a click toggles it. Outside edit
            // mode, a click passes the position on.
            if (editMode) {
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
            holder.okMark.setVisibility(View.GONE);
            holder.preview.setImageResource(R.drawable.folder);

            convertView.setOnClickListener(new GroupImageClickListener(this, folder));
        }
    }

    @Override
    public void setData(List<?> folders, List<?> files, int hotPosition) {
        // folders must hold GroupImage and files must hold HideImage, or these casts fail.
        this.folders = SelectableGroupImage.fromGroupImages((List<GroupImage>) folders);
        this.files = HideImageExt.fromHideImages((List<HideImage>) files);

        setPosition(hotPosition);

        notifyDataSetChanged();
    }

    @Override
    public void reset() {
        super.reset();
        if (imageLoader != null) {
            imageLoader.b();
            imageLoader = null;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_file_hide_pic, null);

            GridItemHolder holder = new GridItemHolder(this);
            holder.pic = convertView.findViewById(R.id.item_file_pic);
            holder.okMark = convertView.findViewById(R.id.item_file_ok);
            holder.preview = (ImageView) convertView.findViewById(R.id.img_pre_preview);

            convertView.setTag(holder);
            convertView.setLayoutParams(gridParams);
        }

        bindView(convertView, position);
        return convertView;
    }
}
