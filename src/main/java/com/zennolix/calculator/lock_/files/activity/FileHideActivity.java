/*
 * Shows the hidden files and file groups of one group at a time, and lets the user open a group,
 * delete or restore the selected entries, or open FilePreViewActivity to add more. initAdapter
 * creates the services and the adapter that loadGroup and both actions use. Delete drops the hide
 * record and then deletes the file at its old path, while restore only drops the record. The
 * current group goes to the preview as the "beyondGroupId" extra.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.content.Intent;
import android.widget.AdapterView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.data.GroupFile;
import com.zennolix.calculator.lock_.data.HideFile;
import com.zennolix.calculator.lock_.files.adapter.FileListAdapter;
import com.zennolix.calculator.lock_.files.adapter.SelectionCallback;
import com.zennolix.calculator.lock_.files.entity.SelectableHideFile;
import com.zennolix.calculator.lock_.service.FileHideCounter;
import com.zennolix.calculator.lock_.service.GroupFileService;

import java.util.List;

/**
 * 隐藏文件夹主界面.
 */
public class FileHideActivity extends BaseHideActivity implements SelectionCallback {
    /**
     * Both services are created in initAdapter and used by loadGroup and the hide and unhide actions.
     */
    protected GroupFileService groupFileService;
    protected FileHideCounter hideFileService;

    @Override
    protected void setupLayout() {
        super.setupLayout();
        // The base setup runs first, and then the titles, add text and preview title are set to
        // file strings.
        setTitles(R.string.file_preview_title, R.string.file_preview_title_edit);
        addTextView.setText(R.string.file_hide_txt_add_file);
        previewTitleRes = R.string.file_preview;
    }

    @Override
    protected void loadGroup(int groupId) {
        // Loads the groups and hidden files for groupId, then passes both to the adapter and
        // showItems.
        List<GroupFile> groups = groupFileService.getGroups(groupId);
        List<HideFile> hideFiles = hideFileService.getFilesByGroup(groupId);
        adapter.setData(groups, hideFiles, groupId);
        showItems(groups, hideFiles);
    }

    /**
     * 被打开时回调处理.
     */
    @Override
    public void onItemOpened(Object entity) {
        GroupFile group = (GroupFile) entity;
        // A null entity maps to group id -1, which loadGroup queries as given.
        loadGroup(group != null ? group.getId().intValue() : -1);
    }

    @Override
    void initAdapter() {
        AdapterView listView = findViewById(R.id.hide_view_list);
        groupFileService = new GroupFileService(this);
        hideFileService = new FileHideCounter(this);
        // This activity is passed as both the context and the SelectionCallback that receives
        // onItemOpened.
        adapter = new FileListAdapter(this, this);
        listView.setAdapter(adapter);
    }

    /**
     * 打开预览页面
     */
    @Override
    public void openAddPreview() {
        Intent previewIntent = new Intent(this, FilePreViewActivity.class);
        // BasePreViewActivity.onStart reads this as groupId, defaulting to -1, and the preview's
        // hideSelected uses it as the target group.
        previewIntent.putExtra("beyondGroupId", adapter.getSelectedPosition());//当前在那个组！
        // If FilePreViewActivity is already in the task, the activities above it are cleared and
        // that instance receives the intent.
        previewIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(previewIntent);
    }

    @Override
    protected void deleteSelected() {
        // The raw cast assumes every selected item is a SelectableHideFile.
        List<SelectableHideFile> items = (List) adapter.getSelectedItems();
        // For each item the record is removed before its file is deleted. If deleteFile throws,
        // that item's record is already gone and the remaining items are not processed.
        for (SelectableHideFile item : items) {
            //这里执行的是删除命令！
            hideFileService.removeHideFile(item);
            //删除文件或文件夹！
            hideFileService.deleteFile(item.getOldPathUrl());
        }
    }

    @Override
    protected void restoreSelected() {
        // Unlike deleteSelected, this only removes the hide record and deletes nothing on disk.
        List<SelectableHideFile> items = (List) adapter.getSelectedItems();
        for (SelectableHideFile item : items) {
            hideFileService.removeHideFile(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
