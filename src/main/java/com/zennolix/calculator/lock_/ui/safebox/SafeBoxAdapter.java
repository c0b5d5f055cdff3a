/*
 * List adapter over the options from MediaOptionList. Each row is inflated from item_safebox, with
 * a ViewHolder cached in the view's tag. Binding a row sets its icon and title, then formats a
 * detail string with a hidden-item count taken from one of four counters chosen by the option's
 * type. It also attaches a SafeBoxItemClickListener for that option. The counters are built once
 * but queried on every bind, so notifyDataSetChanged re-reads all counts.
 */
package com.zennolix.calculator.lock_.ui.safebox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.model.MediaOption;
import com.zennolix.calculator.lock_.model.MediaOptionList;
import com.zennolix.calculator.lock_.service.BackgroundWorker;
import com.zennolix.calculator.lock_.service.FileHideCounter;
import com.zennolix.calculator.lock_.service.HiddenAudioManager;
import com.zennolix.calculator.lock_.service.HideVideoManager;

import java.util.List;

public class SafeBoxAdapter extends BaseAdapter {

    private List<MediaOption> items;

    /**
     * Package-private so SafeBoxItemClickListener can start activities from it.
     */
    Context context;

    private LayoutInflater inflater;

    private HiddenAudioManager audioCounter;

    private FileHideCounter fileCounter;

    /**
     * Used here only for the picture count through getHiddenCount().
     */
    private BackgroundWorker picCounter;
    private HideVideoManager videoCounter;

    public SafeBoxAdapter(Context context) {
        this.context = context;
        MediaOptionList optionList = new MediaOptionList();
        this.items = optionList.getOptions();
        this.inflater = LayoutInflater.from(context);
        audioCounter = new HiddenAudioManager(context);
        fileCounter = new FileHideCounter(context);
        picCounter = new BackgroundWorker(context);
        videoCounter = new HideVideoManager(context);
    }

    /**
     * Inflates with no parent, hence the suppressed lint warning. Storing the holder as the tag
     * lets getView reuse it on recycled rows.
     */
    @SuppressLint("InflateParams")
    private View createItemView() {
        View itemView = inflater.inflate(R.layout.item_safebox, null);
        ViewHolder holder = new ViewHolder(this);
        holder.rootView = itemView.findViewById(R.id.layout_item);
        holder.icon = itemView.findViewById(R.id.iv_icon);
        holder.title = itemView.findViewById(R.id.tv_title);
        holder.detail = itemView.findViewById(R.id.tv_detail);
        itemView.setTag(holder);
        return itemView;
    }

    public MediaOption getItemAt(int position) {
        return this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id. items is assigned only in the constructor.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        View cv = convertView;
        // Only a fresh row is inflated. A recycled row already carries its ViewHolder tag from
        // createItemView.
        if (cv == null) {
            cv = createItemView();
        }
        ViewHolder holder = (ViewHolder) cv.getTag();
        MediaOption item = getItemAt(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitle());
        // Any type outside 1 to 4 leaves count at 0, so the detail shows 0.
        int count = 0;
        // 1 = pictures, 2 = videos, 3 = audio, 4 = files
        switch (item.getType()) {
            case 1:
                count = picCounter.getHiddenCount();
                break;

            case 2:
                count = videoCounter.getHiddenCount();
                break;

            case 3:
                count = audioCounter.countHiddenAudios();
                break;

            case 4:
                count = fileCounter.getHiddenCount();
                break;
        }
        // getDetailFormat() is a string resource id with one format argument. For example, a type
        // 2 row with 3 hidden videos is formatted with 3.
        String format
                = context.getString(item.getDetailFormat(), count);
        holder.detail.setText(format);
        // A new listener is set on every bind, so a recycled row always opens the screen for the
        // option it now shows.
        holder.rootView.setOnClickListener(new SafeBoxItemClickListener(this, item));
        return cv;
    }

}
