/*
 * Picker screen that lists media videos so the user can select some and hide them into a group.
 * initData fills VideoPreviewAdapter from HideVideoManager.queryMediaVideos, initViews wires the
 * select-all box to it, and hideSelected hides each selected entry into groupId.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.widget.AdapterView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.adapter.VideoPreviewAdapter;
import com.zennolix.calculator.lock_.files.entity.SelectableMediaEntry;
import com.zennolix.calculator.lock_.service.HideVideoManager;
import com.gc.materialdesign.views.CheckBox;

import java.util.List;

public class VideoPreViewActivity extends BasePreViewActivity {

	private HideVideoManager hideVideoManager;
	VideoPreviewAdapter videoAdapter;

	@Override
	void initData() {
		hideVideoManager = new HideVideoManager(this);
		AdapterView adapterView = findViewById(R.id.hide_view_list);
		// Unlike the image picker, no column width is passed to this adapter.
		videoAdapter = new VideoPreviewAdapter(this, this, null);
		adapterView.setAdapter(videoAdapter);
		// Media entries are wrapped as selectable entries so the adapter can track which ones are
		// checked.
		videoAdapter.setData(SelectableMediaEntry
				.fromMediaEntries(hideVideoManager.queryMediaVideos()));
	}

    @Override
    void initLayout() {
        // Uses the plain preview layout rather than the grouped grid layout used by the image
        // picker.
        super.setContentView(R.layout.activity_file_preview);
    }

	@Override
	protected void initViews() {
		super.initViews();
		// The select-all listener reads videoAdapter only when the box changes, so it works even
		// if initData runs later.
		setTitleRes(R.string.video_preview_title_add);
		((CheckBox) findViewById(R.id.item_file_checkbox_all))
				.setOncheckListener(new VideoSelectAllListener(this));
	}

	@Override
	void hideSelected() {
		for (SelectableMediaEntry mediaEntry : (List<SelectableMediaEntry>) (List) videoAdapter
				.getSelectedItems()) {
			// groupId is narrowed to int before each hideVideo call.
			hideVideoManager.hideVideo(mediaEntry, (int) groupId);
		}
	}
}
