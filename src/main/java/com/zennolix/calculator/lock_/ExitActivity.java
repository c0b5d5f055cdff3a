/*
 * Exit screen that shows a grid of promoted apps, a native ad and a preloaded interstitial, with
 * buttons to leave the app or go back. onCreate first shows the apps the shared AppItem list
 * already holds, or a no-internet view when offline, and then starts AppListTask. That task calls
 * fetchAppList on its background thread to append server results to appList, and on completion it
 * rebuilds the grid over the live list. goExit ends the task and the process; goNext and Back both
 * return to the caculater StartActivity.
 */
package com.zennolix.calculator.lock_;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitActivity extends AppCompatActivity {
    private static final String TAG = ExitActivity.class.getSimpleName();
    Context context;
    boolean loaded = false;
    ArrayList<AppItem> appList = new ArrayList<>();
    GridView appGrid;
    NativeAd nativeAd;
    int offset = 0;
    private DisplayMetrics displayMetrics;
    private LayoutInflater layoutInflater;
    private InterstitialAd interstitialAd;

    /**
     * Creates the interstitial with the placement id from resources and starts loading it; the
     * instance is kept in a field.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.inst_placement));
        interstitialAd.loadAd();
    }

    /**
     * Runs on AppListTask's background thread, since Android rejects network calls on the main
     * thread. Posts the package name as form field pid to the URL stored under appListUrl in the
     * app's preferences, or to the built-in default, and appends one AppItem for each entry of the
     * JSON app_list array.
     */
    public void fetchAppList() {
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpPost httppost = new HttpPost(getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("appListUrl", "https://appvendor.example/www/app_alert.php"));
            List<NameValuePair> nameValue = new ArrayList<NameValuePair>(3);
            nameValue.add(new BasicNameValuePair("pid", getPackageName()));
            try {
                httppost.setEntity(new UrlEncodedFormEntity(nameValue));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The inner catches only log and leave response or jsonObject null; the next
            // dereference then throws, and the outer catch-all ends the method.
            HttpResponse response = null;
            try {
                response = httpclient.execute(httppost);
            } catch (IOException e) {
                e.printStackTrace();
            }

            String jsonResponse = EntityUtils.toString(response.getEntity());
            Log.w("msg", "" + jsonResponse.toString());
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray appsArray = jsonObject.getJSONArray("app_list");
            // A missing key or a bad record throws and ends the loop, so items added before it
            // stay in appList.
            for (int i = 0; i < appsArray.length(); ++i) {
                JSONObject rec = appsArray.getJSONObject(i);
                String appName = rec.getString("app_name");
                String packageName = rec.getString("package_name");
                String iconUrl = rec.getString("infinity_icon");
                AppItem item = new AppItem();
                item.setAppName(appName);
                item.setPackageName(packageName);
                item.setIconUrl(iconUrl);
                appList.add(item);
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no active network, as in airplane mode, the result is null and counts as offline;
     * otherwise the connected flag decides.
     */
    protected boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Teardown order: finish this screen, also drop the task from recents on API 21 and up, push
     * the task back, launch Exiter in a cleared new task excluded from recents, then kill the
     * process.
     */
    public void goExit(View v) {
        finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        moveTaskToBack(true);
        Intent intent = new Intent(this, Exiter.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * CLEAR_TOP brings an existing StartActivity instance in the back stack to the front and
     * closes the activities above it.
     */
    public void goNext(View v) {
        Intent i = new Intent(this, com.zennolix.calculator.lock_.caculater.StartActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Overrides the default, so Back does not finish this screen; it navigates the same way goNext
     * does.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, com.zennolix.calculator.lock_.caculater.StartActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        context = this;
        loadInterstitialAd();
        displayMetrics = new DisplayMetrics();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
        }
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // appList switches to the static AppItem list only when online; offline it stays this
        // activity's own empty list.
        if (isNetworkAvailable()) {
            layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            appList = AppItem.getAllApps();
            if (appList.size() > 0) {
                // The adapter gets a copy, so AppListTask appending to appList in the background
                // does not change the data under this adapter; the task later installs its own
                // adapter.
                AppGridAdapter adapter = new AppGridAdapter(this, new ArrayList<>(appList), offset);
                appGrid = findViewById(R.id.adGrid);
                appGrid.setAdapter(adapter);
                appGrid.setOnItemClickListener(new AppGridClickListener(this));
            }
        } else {
            findViewById(R.id.nointernet).setVisibility(View.VISIBLE);
        }

        // Runs whatever the network check above found; the task checks connectivity again before
        // fetching.
        new AppListTask(this).execute("https://appvendor.example/www/app_alert.php");
        // The listener reads this field when the ad loads, so it has to be assigned before loadAd.
        nativeAd = new NativeAd(this, getString(R.string.native_placement));

        nativeAd.setAdListener(new NativeAdListener(this));

        nativeAd.loadAd();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 112 is the storage request: while WRITE_EXTERNAL_STORAGE is still denied, it asks
        // again with the same code, so this callback runs again after each answer until the
        // permission is granted.
        switch (requestCode) {
            case 112: {
                boolean storage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;

                if (!storage) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            112);
                    return;
                }
                break;
            }

        }
    }
}
