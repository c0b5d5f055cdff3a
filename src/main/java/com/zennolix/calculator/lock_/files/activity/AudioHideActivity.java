/*
 * Shows the hidden audio and audio groups of one group at a time, and lets the user open a group,
 * delete or restore the selected audio, or start AudioPreViewActivity to add more. initAdapter
 * creates both services and the adapter, and loadGroup, deleteSelected and restoreSelected all
 * depend on them. openAddPreview passes the adapter's selected position as the "beyondGroupId"
 * extra, which the preview screen reads as the group to hide new audio into.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.content.Intent;
import android.widget.AdapterView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.data.GroupAudio;
import com.zennolix.calculator.lock_.data.HideAudio;
import com.zennolix.calculator.lock_.files.adapter.AudioHideAdapter;
import com.zennolix.calculator.lock_.files.adapter.SelectionCallback;
import com.zennolix.calculator.lock_.files.entity.SelectableHideAudio;
import com.zennolix.calculator.lock_.service.GroupAudioService;
import com.zennolix.calculator.lock_.service.HiddenAudioManager;

import java.util.List;

/**
 * 隐藏AUDIO主界面
 */
public class AudioHideActivity extends BaseHideActivity implements SelectionCallback {
    /**
     * Created in initAdapter and used by loadGroup, deleteSelected and restoreSelected, so those
     * calls need initAdapter to have run first.
     */
    protected HiddenAudioManager hideAudioService;
    protected GroupAudioService groupAudioService;

    @Override
    protected void setupLayout() {
        // The base setup runs first, and then the inherited title and add-text views are set to
        // audio strings.
        super.setupLayout();
        setTitles(R.string.audio_preview_title, R.string.audio_preview_title_edit);
        addTextView.setText(R.string.file_hide_txt_add_audio);
        previewTitleRes = R.string.audio_preview;
    }

    @Override
    protected void loadGroup(int groupId) {
        // Fetches the groups and the hidden audio for groupId. It passes both to the adapter along
        // with the id, then to showItems.
        List<GroupAudio> data = groupAudioService.getGroups(groupId);
        List<HideAudio> audios = hideAudioService.getAudiosByGroup(groupId);
        adapter.setData(data, audios, groupId);
        showItems(data, audios);
    }

    /**
     * 被打开时回调处理.
     */
    @Override
    public void onItemOpened(Object entity) {
        GroupAudio group = (GroupAudio) entity;
        // A null entity maps to group id -1, and loadGroup queries that id as given.
        loadGroup(group != null ? group.getId().intValue() : -1);
    }

    @Override
    void initAdapter() {
        AdapterView listView = findViewById(R.id.hide_view_list);
        // The services are created here, together with the adapter, so that they exist before any
        // group is loaded.
        hideAudioService = new HiddenAudioManager(this);
        groupAudioService = new GroupAudioService(this);
        // This activity is passed both as the context and as the SelectionCallback, which is how
        // onItemOpened gets called back.
        adapter = new AudioHideAdapter(this, this);
        listView.setAdapter(adapter);
    }

    /**
     * 打开预览页面
     */
    @Override
    public void openAddPreview() {
        Intent previewIntent = new Intent(this, AudioPreViewActivity.class);
        // The preview reads this value in BasePreViewActivity.onStart with -1 as default, and
        // hideSelected later hides the chosen audio into that group.
        previewIntent.putExtra("beyondGroupId", adapter.getSelectedPosition());//当前在那个组！
        // If AudioPreViewActivity is already in the task, the activities above it are cleared and
        // that instance receives the intent.
        previewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(previewIntent);
    }

    @Override
    protected void deleteSelected() {
        // The raw cast assumes every selected item is a SelectableHideAudio, and any other type
        // fails with a ClassCastException inside the loop.
        List<SelectableHideAudio> items = (List) adapter.getSelectedItems();
        for (SelectableHideAudio item : items) {
            //这里执行的是删除命令！
            hideAudioService.deleteAudio(item);
        }
    }

    @Override
    protected void restoreSelected() {
        List<SelectableHideAudio> items = (List) adapter.getSelectedItems();
        for (SelectableHideAudio item : items) {
            // Each item is unhidden one at a time, and this method does not reload the list.
            hideAudioService.unhideAudio(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
