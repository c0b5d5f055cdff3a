/*
 * Screen that lists hidden images and their folders, built on BaseHideActivity's edit, delete and
 * restore flow. setupLayout sets the layout and measures the grid column width. initAdapter then
 * hands that width to ImageGridAdapter, so if initAdapter ran first the adapter would get 0.
 * loadGroup takes the subgroups from ImageGroupManager and the images from BackgroundWorker for
 * one group id and gives both to the adapter. Delete and restore loop over the adapter's selected
 * items, and the add action opens PicPreViewActivity.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.content.Intent;
import android.widget.AdapterView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.data.GroupImage;
import com.zennolix.calculator.lock_.data.HideImage;
import com.zennolix.calculator.lock_.files.adapter.ImageGridAdapter;
import com.zennolix.calculator.lock_.files.adapter.SelectionCallback;
import com.zennolix.calculator.lock_.files.entity.HideImageExt;
import com.zennolix.calculator.lock_.files.widget.BGridView;
import com.zennolix.calculator.lock_.service.BackgroundWorker;
import com.zennolix.calculator.lock_.service.ImageGroupManager;

import java.util.List;

public class PicHideActivity extends BaseHideActivity implements
		SelectionCallback {

	protected BackgroundWorker backgroundWorker;
	protected ImageGroupManager imageGroupManager;

	/**
	 * Column width in pixels, set by computeGridWidth; it stays 0 until that runs.
	 */
	private int gridWidth;

	private void computeGridWidth() {
		// The view with this id must be a BGridView, otherwise the cast below throws
		// ClassCastException.
		AdapterView<?> adapterView = findViewById(R.id.hide_view_list);
		this.gridWidth = ((BGridView) adapterView).calculateColumnWidth(
				getWindowManager(), 4, 4);
	}

	@Override
	protected void setupLayout() {
		super.setContentView(R.layout.activity_file_hide_group);
		initViews();
		setTitles(R.string.pic_preview_title, R.string.pic_preview_title_edit);
		// Must follow the content view set above, because computeGridWidth looks up hide_view_list
		// in it.
		computeGridWidth();
		addTextView.setText(R.string.file_hide_txt_add_pic);
		previewTitleRes = R.string.pic_preview;
	}

	@Override
	protected void loadGroup(int groupId) {
		List<GroupImage> groups = imageGroupManager.getGroups(groupId);
		List<HideImage> images = backgroundWorker.getHiddenImages(groupId);
		// The adapter and showItems receive the same two lists, so the grid and the other item
		// views show one snapshot.
		adapter.setData(groups, images, groupId);
		showItems(groups, images);
	}

	@Override
	public void onItemOpened(Object entity) {
		GroupImage group = (GroupImage) entity;
		// A null entity loads group -1; otherwise the group's Long id is narrowed to int.
		loadGroup(group != null ? group.getId().intValue() : -1);
	}

	@Override
	void initAdapter() {
		AdapterView adapterView = findViewById(R.id.hide_view_list);
		imageGroupManager = new ImageGroupManager(this);
		backgroundWorker = new BackgroundWorker(this);

		// This activity is both the context and the SelectionCallback, so onItemOpened receives
		// the groups the user opens.
		this.adapter = new ImageGridAdapter(this, this, this.gridWidth);
		adapterView.setAdapter(this.adapter);
	}

	@Override
	public void openAddPreview() {
		Intent intent = new Intent(this, PicPreViewActivity.class);
		// The adapter's selected position travels under the key beyondGroupId.
		intent.putExtra("beyondGroupId", this.adapter.getSelectedPosition());
		// With CLEAR_TOP, if PicPreViewActivity is already in the task, the activities above it
		// are closed instead of a second copy being stacked.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void deleteSelected() {
		// The raw List cast treats each selected item as HideImageExt; an item of another type
		// throws ClassCastException partway through the loop.
		for (HideImageExt image : (List<HideImageExt>) (List) adapter
				.getSelectedItems()) {
			backgroundWorker.deleteImage(image);
		}
	}

	@Override
	protected void restoreSelected() {
		for (HideImageExt image : (List<HideImageExt>) (List) adapter
				.getSelectedItems()) {
			this.backgroundWorker.restoreImage(image);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
