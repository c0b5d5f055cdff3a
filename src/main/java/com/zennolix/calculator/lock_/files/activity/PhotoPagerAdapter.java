/*
 * Pages through hidden images, one zoomable PhotoView per page, each loaded from its local file
 * path. instantiateItem builds a page through createPage and destroyItem removes it. Because
 * getItemPosition always returns POSITION_NONE, a call to setImages rebuilds every page. Clicks
 * and taps on a page go to listeners that toggle the owning activity's title bar.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zennolix.calculator.lock_.files.entity.HideImageExt;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

class PhotoPagerAdapter extends PagerAdapter {

	final PhotoPreViewActivity activity;
	/**
	 * Shared loader instance from ImageLoader.getInstance(); the loader must be initialised before
	 * the first page is displayed.
	 */
	protected final ImageLoader imageLoader = ImageLoader.getInstance();

	private List<HideImageExt> images;
	DisplayImageOptions displayOptions;

	public PhotoPagerAdapter(PhotoPreViewActivity photoPreViewActivity,
			List images) {
		this.activity = photoPreViewActivity;
		this.images = images;
		// Decoded images are cached in memory only, and nothing is written to the disk cache.
		this.displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(false).build();
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages, so an empty pager shows until setImages supplies data.
		return this.images != null ? this.images.size() : 0;
	}

	// Forces every page to be recreated when the data changes
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup view, int position) {
		return createPage(view, position);
	}

	@Override
	public void destroyItem(ViewGroup view, int position, Object object) {
		view.removeView((View) object);
	}

	public void setImages(List<HideImageExt> images) {
		this.images = images;
		// notifyDataSetChanged together with POSITION_NONE makes the pager discard and recreate
		// every page from the new list.
		notifyDataSetChanged();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages match their objects by identity, because createPage returns the same PhotoView it
		// adds to the container.
		return view == object;
	}

	public View createPage(ViewGroup view, int position) {
		uk.co.senab.photoview.PhotoView photoView = new uk.co.senab.photoview.PhotoView(view.getContext());
		// With a null list the page is still added, but it stays empty.
		if (this.images != null) {
			this.imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(this.images
					.get(position).getNewPathUrl()), photoView,
					this.displayOptions);
		}
		// The page is attached here and later detached by destroyItem, which removes the same view
		// object.
		view.addView(photoView, ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		photoView.setOnClickListener(new PhotoClickListener(this));
		// Both a click listener and a PhotoView tap listener are set, and each toggles the title
		// bar.
		photoView.setOnViewTapListener(new PhotoTapListener(this));
		return photoView;
	}

	public List<HideImageExt> getImages() {
		return images;
	}

}
