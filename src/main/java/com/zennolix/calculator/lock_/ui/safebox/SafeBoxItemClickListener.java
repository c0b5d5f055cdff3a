/*
 * Row click handler that maps the bound option's type to one of four hide screens and starts it
 * from the adapter's context. Types other than 1 to 4 do nothing. Unlike the tile click listeners,
 * it never shows an interstitial and never finishes the current activity.
 */
package com.zennolix.calculator.lock_.ui.safebox;

import android.content.Intent;
import android.view.View;

import com.zennolix.calculator.lock_.files.activity.AudioHideActivity;
import com.zennolix.calculator.lock_.files.activity.FileHideActivity;
import com.zennolix.calculator.lock_.files.activity.PicHideActivity;
import com.zennolix.calculator.lock_.files.activity.VideoHideActivity;
import com.zennolix.calculator.lock_.model.MediaOption;

class SafeBoxItemClickListener implements View.OnClickListener {

    final SafeBoxAdapter adapter;

    /**
     * Captured when the row is bound, so the click acts on that row's option.
     */
    private MediaOption item;

    public SafeBoxItemClickListener(SafeBoxAdapter adapterRef,
                                    MediaOption mediaOption) {
        adapter = adapterRef;
        item = mediaOption;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Uses the same type codes as SafeBoxAdapter.getView: 1 pictures, 2 videos, 3 audio, 4
        // files.
        switch (item.getType()) {
            case 1:
                intent = new Intent(adapter.context, PicHideActivity.class);
                // When the adapter is built by SafeBoxPagerAdapter, this context is its Activity,
                // so the launch runs from an activity context.
                adapter.context.startActivity(intent);
                break;
            case 2:
                intent = new Intent(adapter.context, VideoHideActivity.class);
                adapter.context.startActivity(intent);
                break;
            case 3:
                intent = new Intent(adapter.context, AudioHideActivity.class);
                adapter.context.startActivity(intent);
                break;

            case 4:
                intent = new Intent(adapter.context, FileHideActivity.class);
                adapter.context.startActivity(intent);
                break;

        }
    }
}
