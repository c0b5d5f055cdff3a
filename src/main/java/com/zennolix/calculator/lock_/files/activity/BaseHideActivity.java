package com.zennolix.calculator.lock_.files.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.adapter.FileHideAdapter;
import com.zennolix.calculator.lock_.files.adapter.Selectable;
import com.zennolix.calculator.lock_.files.adapter.SelectionCallback;
import com.zennolix.calculator.lock_.ui.BaseActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.materialdesign.views.CheckBox;

import java.util.List;

/**
 * 隐藏界面的基类: the hidden items of one group, an add button, and an edit mode (entered by a
 * long press) with select-all, delete and restore.
 */
public abstract class BaseHideActivity extends BaseActivity implements SelectionCallback {
    protected FileHideAdapter adapter;
    protected TextView addTextView;
    /**
     * The type name shown in the dialog texts.
     */
    protected int previewTitleRes;

    private TextView titleView;
    private View editBar;
    private View emptyView;
    private CheckBox checkBoxAll;
    private int titleRes;
    private int editTitleRes;
    private boolean editMode;
    /**
     * The select-all state last shown, so a tap on the box can be told from the adapter's reports.
     */
    private boolean allSelected;

    /**
     * Sets the content view and finds the views. Subclasses add their titles after it.
     */
    protected void setupLayout() {
        super.setContentView(R.layout.activity_file_hide);
        initViews();
    }

    void initViews() {
        titleView = findViewById(R.id.file_hide_txt_title);
        addTextView = findViewById(R.id.file_hide_txt_add);
        editBar = findViewById(R.id.file_hide_layout_edit);
        emptyView = findViewById(R.id.file_hide_empty);
        checkBoxAll = findViewById(R.id.item_file_checkbox_all);
        checkBoxAll.setOncheckListener(new HideSelectAllListener(this));
    }

    protected void setTitles(int normal, int edit) {
        titleRes = normal;
        editTitleRes = edit;
        titleView.setText(editMode ? editTitleRes : titleRes);
    }

    /**
     * Loads the groups and items under groupId into the adapter and shows them.
     */
    protected abstract void loadGroup(int groupId);

    abstract void initAdapter();

    /**
     * 打开添加页面
     */
    public abstract void openAddPreview();

    protected abstract void deleteSelected();

    protected abstract void restoreSelected();

    /**
     * The empty view shows when the group holds neither sub-groups nor items.
     */
    protected void showItems(List<?> groups, List<?> items) {
        emptyView.setVisibility(groups.isEmpty() && items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads the group being shown; the adapter keeps its id as the selected position.
     */
    protected void refreshViews() {
        loadGroup(adapter.getSelectedPosition());
    }

    /**
     * Edit mode swaps the add button for the bar with select-all, delete and restore.
     */
    protected void setEditMode(boolean edit) {
        editMode = edit;
        titleView.setText(edit ? editTitleRes : titleRes);
        addTextView.setVisibility(edit ? View.GONE : View.VISIBLE);
        editBar.setVisibility(edit ? View.VISIBLE : View.GONE);
        adapter.setEditMode(edit);
    }

    /**
     * A long press enters edit mode with the pressed item selected.
     */
    @Override
    public void onItemSelected(Selectable file) {
        if (!editMode) {
            setEditMode(true);
        }
        adapter.selectItem(file);
    }

    /**
     * A tap on the box flips it before HideSelectAllListener calls here, and selects or clears all.
     * The adapter's own reports only set the box.
     */
    @Override
    public void onSelectAllChanged(boolean selectAll) {
        if (checkBoxAll.isCheck() != allSelected) {
            allSelected = checkBoxAll.isCheck();
            adapter.selectAll(allSelected);
        } else {
            allSelected = selectAll;
            checkBoxAll.setChecked(selectAll);
        }
    }

    /**
     * Delete and restore share recovery_dialog; each asks first, the confirm listener acts.
     */
    private void showConfirmDialog(boolean delete) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.recovery_dialog, true).backgroundColorRes(R.color.black).contentColorRes(R.color.fb_text_sys).show();
        TextView tital = dialog.getCustomView().findViewById(R.id.tital);
        TextView discrip = dialog.getCustomView().findViewById(R.id.di_discripsan);
        ImageView cansel = dialog.getCustomView().findViewById(R.id.bt_cansel);
        ImageView ok = dialog.getCustomView().findViewById(R.id.bt_ok_main);
        String typeName = getString(previewTitleRes);
        if (delete) {
            tital.setText(getString(R.string.file_dialog_del) + typeName);
            discrip.setText(typeName + getString(R.string.file_dialog_del_missage));
            cansel.setOnClickListener(new DialogCancelListener(this, dialog));
            ok.setOnClickListener(new DeleteConfirmListener(this, dialog));
        } else {
            tital.setText(getString(R.string.file_dialog_recovery) + typeName);
            discrip.setText(typeName + getString(R.string.file_dialog_recovery_missage));
            cansel.setOnClickListener(new DialogDismissListener(this, dialog));
            ok.setOnClickListener(new RestoreConfirmListener(this, dialog));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.file_hide_txt_add:
                openAddPreview();
                break;
            case R.id.pic_hide_img_del:
                showConfirmDialog(true);
                break;
            case R.id.pic_hide_img_recovery:
                showConfirmDialog(false);
                break;
            default:
                break;
        }
        super.onClick(view);
    }

    /**
     * Back leaves edit mode first, then climbs from a sub-group to the anchor group, and only at
     * the top closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (editMode) {
            setEditMode(false);
        } else if (!adapter.hasNoSelection()) {
            loadGroup(adapter.getAnchorPosition());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
        initAdapter();
    }

    /**
     * Runs again when an add screen closes, so newly hidden items show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshViews();
    }
}
