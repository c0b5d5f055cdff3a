/*
 * Browses the folders of external storage, starting at the root, and hides the checked ones into
 * the group passed in through the intent. Each navigation replaces the adapter items with the
 * folders getFolders returns for the new directory. Back, whether the key, the back button or the
 * delayed step after hiding, climbs to the parent directory until the root is reached and only
 * then finishes the screen.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.AdapterView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.adapter.HideItemAdapter;
import com.zennolix.calculator.lock_.files.adapter.HideItemCallback;
import com.zennolix.calculator.lock_.files.entity.SelectableFolder;
import com.zennolix.calculator.lock_.model.Option;
import com.zennolix.calculator.lock_.service.FileHideCounter;
import com.zennolix.calculator.lock_.util.FileUtil;
import com.gc.materialdesign.views.CheckBox;

import java.io.File;
import java.util.List;

/**
 * 预览USB和SDCARD相关信息.
 */
public class FilePreViewActivity extends BasePreViewActivity implements HideItemCallback {
    /**
     * This is static, so it is computed once when the class loads and shared by every instance.
     */
    private static String rootPath = FileUtil.getExternalStoragePath();

    private File currentDir;
    private FileHideCounter hideFileService;

    @Override
    void initData() {
        hideFileService = new FileHideCounter(this);
        AdapterView listView = findViewById(R.id.hide_view_list);
        // The third argument starts as null, and loadRoot fills the list at once.
        fileAdapter = new HideItemAdapter(this, this, null);
        listView.setAdapter(fileAdapter);
        //加载根目录！
        this.loadRoot();
    }

    HideItemAdapter fileAdapter;

    @Override
    public void onItemClick(Option option) {
        // A null option goes back to the root, and otherwise the option's detail is used as the
        // path to open.
        if (option != null) {
            this.loadPath(option.getDetail());
        } else {
            this.loadPath(rootPath);
        }
    }
    /**
     * loadDir()加载文件和文件夹！
     */
    public void loadDir(File dataDir) {
        // currentDir changes even when getFolders returns null, and in that case the list keeps
        // its previous items.
        this.currentDir = dataDir;
        List<Option> data = hideFileService.getFolders(dataDir.getPath());
        if (data != null) {
            List<SelectableFolder> items = SelectableFolder.fromFolders(data);
            fileAdapter.setItems(items);
        }
    }

    public void loadPath(String path) {
        Log.i("FilePreViewActivity", "url: " + path);
        this.loadDir(new File(path));
    }

    @Override
    void initLayout(){
        this.setContentView(R.layout.activity_file_preview);
    }

    @Override
    protected void initViews() {
        super.initViews();
        this.setTitleRes(R.string.file_preview_title_add);
        CheckBox checkBoxAll = findViewById(R.id.item_file_checkbox_all);
        checkBoxAll.setOncheckListener(new FileSelectAllListener(this));
    }

    @Override
    void hideSelected() {
        List<SelectableFolder> items = (List) fileAdapter.getSelectedItems();
        for (SelectableFolder item : items) {
            //这里执行的是隐藏命令！
            hideFileService.hideFile(item, (int) groupId);
        }
    }

    @Override
    protected boolean goBack() {
        // Paths are compared as strings. For example, from <root>/Music this loads <root> and
        // returns true, and at <root> itself the screen finishes.
        if (this.currentDir != null && !this.currentDir.getPath().equals(rootPath)) {
            loadPath(this.currentDir.getParent());
            return true;
        }
        finish();
        // Returning false after finish lets onKeyDown pass the back key on to super as well.
        return false;
    }

    public void loadRoot() {
        this.loadPath(rootPath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when goBack moved up a directory.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.goBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
