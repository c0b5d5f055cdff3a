/*
 * Tap handler from the PhotoView attacher that toggles the preview activity's title bar, reached
 * through the pager adapter's activity reference.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

class PhotoTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {

	final PhotoPagerAdapter adapter;

	PhotoTapListener(PhotoPagerAdapter pagerAdapter) {
		this.adapter = pagerAdapter;
	}

	// Toggles the title bar between shown and hidden
	@Override
	public void onViewTap(View view, float x, float y) {
		// Tap coordinates are ignored, and any state other than VISIBLE becomes VISIBLE.
		int visibility = (this.adapter.activity.titleBar.getVisibility() == View.VISIBLE)
				? View.GONE
				: View.VISIBLE;
		this.adapter.activity.titleBar.setVisibility(visibility);
	}
}
