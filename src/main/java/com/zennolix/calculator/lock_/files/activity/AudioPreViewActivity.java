/*
 * Lists the audio found on the device as selectable items and hides the checked ones into the
 * group passed in by AudioHideActivity. The base onCreate calls initLayout, then initData, then
 * initViews. initData builds the adapter and fills it from getDeviceAudios, and initViews wires
 * the select-all checkbox. hideSelected uses the groupId that the base onStart reads.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.widget.AdapterView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.adapter.AudioPreViewAdapter;
import com.zennolix.calculator.lock_.files.entity.SelectableFileItem;
import com.zennolix.calculator.lock_.model.AudioItem;
import com.zennolix.calculator.lock_.service.HiddenAudioManager;
import com.gc.materialdesign.views.CheckBox;

import java.util.List;

/**
 * 预览AUDIO界面.
 */

public class AudioPreViewActivity extends BasePreViewActivity {
    private HiddenAudioManager hideAudioService;

   @Override
   void initData(){
       this.hideAudioService=new HiddenAudioManager(this);
       AdapterView listView = findViewById(R.id.hide_view_list);
       // The activity is passed as both the context and the callback, and the third argument
       // starts as null until setItems supplies the device list.
       audioAdapter= new AudioPreViewAdapter(this,this, null);
       listView.setAdapter(audioAdapter);
       //开始装载设备上的音频列表！
       audioAdapter.setItems(SelectableFileItem.fromFileItems((List<AudioItem>) hideAudioService.getDeviceAudios()));
   }

    @Override
    void initLayout(){
        this.setContentView(R.layout.activity_file_preview);
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.setTitleRes(R.string.audio_preview_title_add);
        CheckBox checkBoxAll = findViewById(R.id.item_file_checkbox_all);
        // The select-all checkbox gets a listener built with this activity, which is also the
        // SelectAllCallback that dims or enables the hide button.
        checkBoxAll.setOncheckListener(new AudioSelectAllListener(this));
    }

    /**
     * Assigned in initData and read in hideSelected.
     */
    AudioPreViewAdapter audioAdapter;

    @Override
    void hideSelected() {
        // The raw cast assumes the selected items are SelectableFileItem. groupId came from
        // getIntExtra, so the int cast loses nothing.
        List<SelectableFileItem> items = (List) audioAdapter.getSelectedItems();
        for (SelectableFileItem item : items) {
            //这里执行的是隐藏命令！
            hideAudioService.hideAudio(item, (int) groupId);
        }
    }
}
