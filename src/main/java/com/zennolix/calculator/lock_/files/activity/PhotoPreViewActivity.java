/*
 * Shows the hidden images from the intent's "list" extra in a swipeable pager, opening at the "id"
 * extra. The user can restore or delete the current image after confirming in a dialog.
 * deleteCurrent and restoreCurrent drop the page from the adapter's list, rebind it, and then hand
 * the image to the service. A Google App Indexing client is connected in onStart and disconnected
 * in onStop, with a view action started and ended around the visible period.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.files.entity.HideImageExt;
import com.zennolix.calculator.lock_.files.widget.HackyViewPager;
import com.zennolix.calculator.lock_.service.BackgroundWorker;
import com.zennolix.calculator.lock_.ui.BaseActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * PhotoPreViewActivity，进行图片的预览功能!
 */

public class PhotoPreViewActivity extends BaseActivity {
    private PhotoPagerAdapter imageAdapter;
    private ViewPager pager;
    /**
     * Created in onCreate and used by deleteCurrent and restoreCurrent to remove or restore the
     * stored image.
     */
    protected BackgroundWorker hideImageService;
    View titleBar;
    /**
     * App Indexing 客户端。
     */
    private GoogleApiClient apiClient;

    /**
     * The dialog is shown first, and its custom views are then found and filled in. The title is
     * the recovery label followed by the picture label, and the description is the picture label
     * followed by the recovery message.
     */
    private void showRecoveryDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.recovery_dialog, true).backgroundColorRes(R.color.black).contentColorRes(R.color.fb_text_sys).show();
        TextView tital = dialog.getCustomView().findViewById(R.id.tital);
        TextView discrip = dialog.getCustomView().findViewById(R.id.di_discripsan);
        ImageView cansel = dialog.getCustomView().findViewById(R.id.bt_cansel);
        ImageView ok = dialog.getCustomView().findViewById(R.id.bt_ok_main);
        discrip.setText(getString(R.string.pic_preview) + getString(R.string.file_dialog_recovery_missage));
        tital.setText(getString(R.string.file_dialog_recovery) + getString(R.string.pic_preview));
        tital.setTextSize(25.0f);
        discrip.setTextSize(20.0f);
        discrip.setTextColor(Color.WHITE);
        // Both buttons get listener objects built with this activity and the open dialog.
        cansel.setOnClickListener(new PhotoDialogDismissListener(this, dialog));
        ok.setOnClickListener(new PhotoRecoveryConfirmListener(this, dialog));
    }
    /**
     * Builds the same dialog as showRecoveryDialog, but with the delete strings, a tinted title
     * and listeners for deleting.
     */
    protected void showDeleteDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.recovery_dialog, true).backgroundColorRes(R.color.black).contentColorRes(R.color.fb_text_sys).show();
        TextView tital = dialog.getCustomView().findViewById(R.id.tital);
        TextView discrip = dialog.getCustomView().findViewById(R.id.di_discripsan);
        ImageView cansel = dialog.getCustomView().findViewById(R.id.bt_cansel);
        ImageView ok = dialog.getCustomView().findViewById(R.id.bt_ok_main);
        tital.setText(getString(R.string.file_dialog_del) + getString(R.string.pic_preview));
        discrip.setText(getString(R.string.pic_preview) + getString(R.string.file_dialog_del_missage));
        tital.setTextSize(25.0f);
        discrip.setTextSize(20.0f);
        tital.setTextColor(Color.parseColor("#fde58d"));
        discrip.setTextColor(Color.WHITE);
        cansel.setOnClickListener(new PhotoDialogCancelListener(this, dialog));
        ok.setOnClickListener(new PhotoDeleteConfirmListener(this, dialog));
    }

    /**
     * Removes the image at the current page from the list and rebinds the adapter. Only then is
     * the stored image removed. With no list or an empty one, nothing happens.
     */
    protected void deleteCurrent() {
        List<HideImageExt> items = this.imageAdapter.getImages();
        if (items != null && !items.isEmpty()) {
            int index = this.pager.getCurrentItem();
            // The page index matches the list index. With three images and the last one shown
            // (index 2), removal leaves two, and setCurrentItem(2) is clamped by ViewPager to
            // index 1.
            HideImage item = items.remove(index);
            // The same list object is passed back after the removal so that the adapter rebinds to
            // the shortened list.
            this.imageAdapter.setImages(items);
            this.pager.setCurrentItem(index);
            // The stored image is removed only after the pager has been updated.
            this.hideImageService.removeImage(item);
        }
    }

    /**
     * Like deleteCurrent, but the stored image is restored to its old path instead of removed.
     */
    protected void restoreCurrent() {
        List<HideImageExt> items = this.imageAdapter.getImages();
        if (items != null && !items.isEmpty()) {
            int index = this.pager.getCurrentItem();
            // Like deleteCurrent, the list and pager are updated before the service call.
            HideImage item = items.remove(index);
            this.imageAdapter.setImages(items);
            this.pager.setCurrentItem(index);
            this.hideImageService.restoreImage(item);
        }
    }

    /**
     * App Indexing 的浏览动作。
     */
    public Action buildViewAction() {
        // Builds a new view action for a Thing named after this page, marked as completed. onStart
        // and onStop each build their own.
        Thing object = new Thing.Builder()
                .setName("PhotoPreView Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Closes the viewer directly, with no dialog.
            case R.id.btn_back:
                finish();
                break;
            case R.id.pic_hide_img_recovery:
                showRecoveryDialog();
                break;
            case R.id.pic_hide_img_del:
            showDeleteDialog();
            break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_file_preview_viewpager);
        // The layout's pager is a HackyViewPager, which is assigned to the ViewPager field.
        pager= (HackyViewPager) findViewById(R.id.file_preview_viewpager);
        this.titleBar = findViewById(R.id.viewpage_title);
        this.hideImageService = new BackgroundWorker(this);
        // The adapter starts with no images, and onStart supplies the list from the intent.
        this.imageAdapter = new PhotoPagerAdapter(this, null);
        this.pager.setAdapter(this.imageAdapter);
        // Only the App Indexing API is added. The client is built here and connected on each
        // start.
        this.apiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    @Override
    protected void onStart(){
        super.onStart();
        // The client is connected before AppIndexApi.start uses it at the end of this method.
        this.apiClient.connect();
        Intent intent = getIntent();
        // Extras are read until they gave the pager its list; later starts keep the list and the
        // page shown. An id of -1 leaves the pager on its current page.
        ArrayList list = intent.getParcelableArrayListExtra("list");
        int id=intent.getIntExtra("id", -1);
        if (this.imageAdapter.getImages() == null) {
            this.imageAdapter.setImages(list);
            // Without an "id" extra, the pager stays on its first page.
            if(id!=-1) {
                this.pager.setCurrentItem(id);
            }
        }
        // The title bar is made visible on every start.
        this.titleBar.setVisibility(View.VISIBLE);
        AppIndex.AppIndexApi.start(this.apiClient, buildViewAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The view action is ended before the client disconnects, which keeps it paired with the
        // start in onStart.
        AppIndex.AppIndexApi.end(this.apiClient, buildViewAction());
        this.apiClient.disconnect();
    }
}
