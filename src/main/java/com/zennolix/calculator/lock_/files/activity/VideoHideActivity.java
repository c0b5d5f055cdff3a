/*
 * Screen that lists hidden videos and their folders on top of BaseHideActivity's edit, delete and
 * restore flow. loadGroup takes the subgroups from VideoGroupManager and the videos from
 * HideVideoManager for one group id, then gives both to the adapter and to showItems. Delete and
 * restore loop over the adapter's selected items through HideVideoManager, and the add action
 * opens VideoPreViewActivity.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.content.Intent;
import android.widget.AdapterView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.data.GroupVideo;
import com.zennolix.calculator.lock_.data.HideVideo;
import com.zennolix.calculator.lock_.files.adapter.SelectionCallback;
import com.zennolix.calculator.lock_.files.adapter.VideoHideAdapter;
import com.zennolix.calculator.lock_.files.entity.SelectableHideVideo;
import com.zennolix.calculator.lock_.service.HideVideoManager;
import com.zennolix.calculator.lock_.service.VideoGroupManager;

import java.util.List;

public class VideoHideActivity extends BaseHideActivity implements
		SelectionCallback {

	protected HideVideoManager hideVideoManager;
	protected VideoGroupManager videoGroupManager;

	@Override
	protected void setupLayout() {
		// Reuses the base layout setup and then only sets titles and labels; no grid width is
		// measured, because VideoHideAdapter takes none.
		super.setupLayout();
		setTitles(R.string.video_preview_title, R.string.video_preview_title_edit);
		addTextView.setText(R.string.file_hide_txt_add_video);
		previewTitleRes = R.string.video_preview;
	}

	@Override
	protected void loadGroup(int groupId) {
		List<GroupVideo> groups = videoGroupManager.getGroups(groupId);
		List<HideVideo> videos = hideVideoManager.getVideosByGroup(groupId);
		// The grid and the item views receive the same two lists, so they show one consistent
		// snapshot.
		adapter.setData(groups, videos, groupId);
		showItems(groups, videos);
	}

	@Override
	public void onItemOpened(Object entity) {
		GroupVideo group = (GroupVideo) entity;
		// A null entity loads group -1; otherwise the group's Long id is narrowed to int.
		loadGroup(group != null ? group.getId().intValue() : -1);
	}

	@Override
	void initAdapter() {
		AdapterView adapterView = findViewById(R.id.hide_view_list);
		videoGroupManager = new VideoGroupManager(this);
		hideVideoManager = new HideVideoManager(this);
		// This activity serves as the callback, so opening a folder in the adapter comes back to
		// onItemOpened.
		this.adapter = new VideoHideAdapter(this, this);
		adapterView.setAdapter(this.adapter);
	}

	@Override
	public void openAddPreview() {
		Intent intent = new Intent(this, VideoPreViewActivity.class);
		intent.putExtra("beyondGroupId", this.adapter.getSelectedPosition());
		// CLEAR_TOP brings an existing VideoPreViewActivity in the task forward by closing the
		// activities above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	protected void deleteSelected() {
		// Each selected item is cast to SelectableHideVideo; an item of another type throws
		// ClassCastException partway through the loop.
		for (SelectableHideVideo video : (List<SelectableHideVideo>) (List) adapter
				.getSelectedItems()) {
			hideVideoManager.deleteVideo(video);
		}
	}

	@Override
	protected void restoreSelected() {
		for (SelectableHideVideo video : (List<SelectableHideVideo>) (List) adapter
				.getSelectedItems()) {
			this.hideVideoManager.restoreVideo(video);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
