/*
 * Sends a tap on the app grid to the store's details page for that tile's package name.
 */
package com.zennolix.calculator.lock_;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the store page of the tapped tile's app.
 */
class AppGridClickListener implements AdapterView.OnItemClickListener {
    final ExitActivity activity;

    AppGridClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position is shifted by the activity's offset: offset 12 and position 3 pick
        // list item 15.
        AppItem item = activity.appList.get(activity.offset + position);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.packageName)));
    }
}
