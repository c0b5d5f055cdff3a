/*
 * Click handler on each photo page that shows or hides the preview activity's title bar, giving a
 * full-screen view of the image.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {

	final PhotoPagerAdapter adapter;

	PhotoClickListener(PhotoPagerAdapter pagerAdapter) {
		this.adapter = pagerAdapter;
	}

	// Toggles the title bar between shown and hidden
	@Override
	public void onClick(View v) {
		// Any state other than VISIBLE, such as INVISIBLE, counts as hidden here, so the next
		// click makes the bar VISIBLE.
		int visibility = (this.adapter.activity.titleBar.getVisibility() == View.VISIBLE)
				? View.GONE
				: View.VISIBLE;
		this.adapter.activity.titleBar.setVisibility(visibility);
	}
}
