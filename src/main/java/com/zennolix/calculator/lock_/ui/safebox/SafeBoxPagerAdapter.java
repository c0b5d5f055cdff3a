/*
 * Single-page PagerAdapter. Its constructor builds one page from pager_safebox, holding four count
 * tiles and a list backed by SafeBoxAdapter. Building the page also starts loading an
 * interstitial. Each tile's click listener reads interstitialAd and activity from here to either
 * show the ad or go straight to the hide screen, and the ad listeners reload through
 * loadInterstitialAd after dismissal. The tile counts are read once when the page is built;
 * refreshList re-binds only the list rows.
 */
package com.zennolix.calculator.lock_.ui.safebox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.service.BackgroundWorker;
import com.zennolix.calculator.lock_.service.FileHideCounter;
import com.zennolix.calculator.lock_.service.HiddenAudioManager;
import com.zennolix.calculator.lock_.service.HideVideoManager;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class SafeBoxPagerAdapter extends PagerAdapter {

    /**
     * Holds exactly one view after initPages. instantiateItem and destroyItem add and remove that
     * same view instead of creating new ones.
     */
    private List<View> pages;

    /**
     * Package-private so the tile click listeners and ad listeners can use it. It is replaced by
     * each loadInterstitialAd call.
     */
    InterstitialAd interstitialAd;

    /**
     * Snapshots taken while the page is built and never updated afterwards.
     */
    int imageCount = 0;
    int videoCount = 0;
    int audioCount = 0;
    int fileCount = 0;

    /**
     * Serves as the context for the ad and counters, and as the activity the listeners start
     * screens from and finish.
     */
    Activity activity;

    private LayoutInflater inflater;

    private SafeBoxAdapter listAdapter;

    private PackageManager packageManager;

    private HiddenAudioManager audioCounter;

    private FileHideCounter fileCounter;

    private BackgroundWorker picCounter;
    private HideVideoManager videoCounter;

    public SafeBoxPagerAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        packageManager = this.activity.getPackageManager();
        // Must run after inflater is set, since createPageView inflates the page with it.
        initPages();
    }

    /**
     * Replaces interstitialAd with a new instance and calls loadAd() on it. The ad listeners call
     * this again after onInterstitialDismissed().
     */
    final void loadInterstitialAd(){
        // The placement id comes from the inst_placement string resource.
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.inst_placement));

        // Loading completes later. Until then isAdLoaded() is false, so an early tile click skips
        // the ad and opens the screen directly.
        interstitialAd.loadAd();

    }

    private void initPages() {
        pages = new ArrayList<View>();
        View page = createPageView();
        pages.add(page);
    }

    @SuppressLint("InflateParams")
    private View createPageView() {
        // Created here, so refreshList has a list to refresh once construction ends.
        listAdapter = new SafeBoxAdapter(activity);
        View page = inflater.inflate(R.layout.pager_safebox, null);

        // Runs before the tile listeners are attached, so interstitialAd is already set when any
        // tile is clicked.
        loadInterstitialAd();
        TextView countImage = page.findViewById(R.id.count_image);
        TextView countVideo = page.findViewById(R.id.count_video);
        TextView countFile = page.findViewById(R.id.count_file);
        TextView countAudio = page.findViewById(R.id.count_audio);
        LinearLayout fileView = page.findViewById(R.id.file_view);
        LinearLayout audioView = page.findViewById(R.id.audio_view);
        LinearLayout videoView = page.findViewById(R.id.video_view);
        LinearLayout imageView = page.findViewById(R.id.image_view);
        fileView.setOnClickListener(new FileHideClickListener(this));

        audioView.setOnClickListener(new AudioHideClickListener(this));
        videoView.setOnClickListener(new VideoHideClickListener(this));
        imageView.setOnClickListener(new PicHideClickListener(this));
        audioCounter = new HiddenAudioManager(activity);
        fileCounter = new FileHideCounter(activity);
        picCounter = new BackgroundWorker(activity);
        videoCounter = new HideVideoManager(activity);

        // Each counter is queried once here, and the tile text stays at this value until the page
        // is rebuilt.
        imageCount = picCounter.getHiddenCount();
        notifyDataSetChanged();
        // For example, 5 hidden pictures shows "Encrypted 5".
        countImage.setText("Encrypted " + imageCount);
        notifyDataSetChanged();
        videoCount =  videoCounter.getHiddenCount();
        notifyDataSetChanged();
        countVideo.setText("Encrypted " + videoCount);
        notifyDataSetChanged();
        audioCount = audioCounter.countHiddenAudios();
        notifyDataSetChanged();
        countAudio.setText("Encrypted " + audioCount);
        notifyDataSetChanged();
        fileCount = fileCounter.getHiddenCount();
        notifyDataSetChanged();
        // The extra " " gives two spaces, so 7 files shows "Encrypted  7".
        countFile.setText("Encrypted " + " "+fileCount);


        ListView listBoxes = page.findViewById(R.id.lv_boxes);

        listBoxes.setAdapter(listAdapter);
        return page;
    }

    @Override
    public int getCount() {
        // Always 1, since initPages adds one page.
        return pages.size();
    }

    /**
     * Adds the prebuilt page at index 0 and returns the view itself, which is what
     * isViewFromObject compares against.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pages.get(position), 0);
        return pages.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public void destroyItem(View container, int position, Object view) {
        ((ViewPager) container).removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, valid because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Nothing is saved, and restoreState ignores its input, so the page is rebuilt only
        // through the constructor.
        return null;
    }

    @Override
    public void finishUpdate(View container) {
    }

    /**
     * Re-binds the list rows, which makes SafeBoxAdapter.getView query its counters again. The
     * four tile texts keep their build-time values.
     */
    public void refreshList() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

}
