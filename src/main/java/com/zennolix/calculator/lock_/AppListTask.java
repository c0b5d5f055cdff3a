/*
 * Background task for ExitActivity. doInBackground fetches the app list into activity.appList when
 * the device is online. onPostExecute then runs on the UI thread and, if that list is not empty,
 * binds a fresh AppGridAdapter over the same list to the adGrid view.
 */
package com.zennolix.calculator.lock_;

import android.os.AsyncTask;

class AppListTask extends AsyncTask {
    final ExitActivity activity;

    AppListTask(ExitActivity activity) {
        this.activity = activity;
    }

    protected String loadAppList(String... params) {
        if (activity.isNetworkAvailable()) {
            activity.fetchAppList();
        }
        return null;
    }

    protected void showAppGrid(String s) {
        if (activity.appList.size() > 0) {
            AppGridAdapter adapter = new AppGridAdapter(activity, activity.appList, activity.offset);
            activity.appGrid = activity.findViewById(R.id.adGrid);
            activity.appGrid.setAdapter(adapter);
            activity.appGrid.setOnItemClickListener(new AppListTaskClickListener(this));
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // AsyncTask's raw Object array is copied into a String array; a non-String element would
        // make copyOf throw ArrayStoreException.
        return loadAppList(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object s) {
        showAppGrid((String)s);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
