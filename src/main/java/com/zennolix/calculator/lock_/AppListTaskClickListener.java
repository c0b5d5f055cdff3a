package com.zennolix.calculator.lock_;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the store page of the tapped tile's app, for the grid that AppListTask rebuilt.
 */
class AppListTaskClickListener implements AdapterView.OnItemClickListener {
    final AppListTask task;

    AppListTaskClickListener(AppListTask task) {
        this.task = task;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppItem item = task.activity.appList.get(task.activity.offset + position);
        task.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.packageName)));
    }
}
