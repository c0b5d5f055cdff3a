/*
 * Picker screen that shows media images in a grid so the user can select some and hide them into a
 * group. initLayout sets the layout and measures the column width. initData builds
 * ImagePreviewAdapter with that width and fills it from BackgroundWorker.getMediaImages. initViews
 * wires the select-all box to the adapter. hideSelected hides each selected record into groupId,
 * and onDestroy releases the adapter.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.widget.AdapterView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.adapter.ImagePreviewAdapter;
import com.zennolix.calculator.lock_.files.entity.SelectableMediaRecord;
import com.zennolix.calculator.lock_.files.widget.BGridView;
import com.zennolix.calculator.lock_.service.BackgroundWorker;
import com.gc.materialdesign.views.CheckBox;

import java.util.List;

public class PicPreViewActivity extends BasePreViewActivity {
	private BackgroundWorker backgroundWorker;

	ImagePreviewAdapter imageAdapter;
	private int gridWidth;

	/**
	 * Needs the content view from initLayout, because it finds hide_view_list and casts it to
	 * BGridView.
	 */
	private void computeGridWidth() {
		AdapterView<?> adapterView = findViewById(R.id.hide_view_list);
		this.gridWidth = ((BGridView) adapterView).calculateColumnWidth(
				getWindowManager(), 4, 4);
	}

	@Override
	void initData() {
		this.backgroundWorker = new BackgroundWorker(this);
		AdapterView adapterView = findViewById(R.id.hide_view_list);
		// gridWidth is read here, so initData must follow initLayout or the adapter gets 0.
		this.imageAdapter = new ImagePreviewAdapter(this, this, null,
				this.gridWidth);
		adapterView.setAdapter(this.imageAdapter);
		// Each media record is wrapped as a SelectableMediaRecord before the adapter receives it,
		// so the adapter can track selection.
		this.imageAdapter.setData(SelectableMediaRecord
				.fromMediaRecords(this.backgroundWorker.getMediaImages()));
	}
    @Override
    void initLayout() {
        super.setContentView(R.layout.activity_file_preview_group);
        // The column width is measured right after the layout is inflated, ready for initData.
        computeGridWidth();
    }
	@Override
	protected void initViews() {
		super.initViews();
		// The listener reads imageAdapter only when the box changes, so wiring it here works even
		// before initData has set the adapter.
		setTitleRes(R.string.pic_preview_title_add);
		((CheckBox) findViewById(R.id.item_file_checkbox_all))
				.setOncheckListener(new PicSelectAllListener(this));
	}

	@Override
	void hideSelected() {
		for (SelectableMediaRecord mediaRecord : (List<SelectableMediaRecord>) (List) imageAdapter
				.getSelectedItems()) {
			// groupId is narrowed to int by a cast before each hideImage call.
			this.backgroundWorker.hideImage(mediaRecord, (int) this.groupId);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// imageAdapter is only set in initData, so this relies on initData having run.
		this.imageAdapter.release();
	}
}
