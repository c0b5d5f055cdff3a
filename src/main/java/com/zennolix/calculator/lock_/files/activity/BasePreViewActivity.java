/*
 * Base for the "add to hidden" preview screens. onCreate calls initLayout, initData and initViews
 * in that order, so the content view exists before subclasses look up views. onStart reads the
 * target group and dims the hide button. The button's alpha also serves as its enabled flag:
 * onSelectAllChanged sets it to 1.0 or 0.3, and onClick hides only at 1.0. After hiding, goBack is
 * posted 100 ms later.
 */
package com.zennolix.calculator.lock_.files.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.files.adapter.SelectAllCallback;
import com.zennolix.calculator.lock_.ui.BaseActivity;

/**
 * 预览界面.
 */
public abstract class BasePreViewActivity extends BaseActivity implements SelectAllCallback{
    /**
     * Holds -1 when the intent has no "beyondGroupId" extra.
     */
    protected long groupId;
    private View hideButton;
    private TextView titleView;

    abstract void initData();

    /**
     * 设置标题文字。
     */
    protected void setTitleRes(int res){
        titleView.setText(res);
    }

    @Override
    public void onSelectAllChanged(boolean isAllSelected) {
        // A full alpha marks the button as usable, and onClick checks for exactly this value.
        if (isAllSelected) {
            hideButton.setAlpha(1.0f);
        } else {
            hideButton.setAlpha(0.3f);
        }
    }

    abstract void initLayout();

    protected void initViews(){
        hideButton = findViewById(R.id.preview_btn_hide);
        titleView = findViewById(R.id.file_hide_txt_title);
    }

    /**
     * 隐藏选中的文件
     */
    abstract void hideSelected();

    /**
     * 如果有必要，返回上一级的行为。
     */
    protected boolean goBack() {
        finish();
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_back:
                goBack();
                break;
            case R.id.preview_btn_hide:
                // An exact float comparison works here because only 1.0f and 0.3f are ever
                // written.
                if (hideButton.getAlpha() == 1.0f) {
                    // Hiding runs at once, and goBack is then posted with a 100 ms delay to a
                    // Handler on this thread's looper.
                    hideSelected();
                    //返回上一级！
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            goBack();
                        }
                    }, 100);
                }
                break;
            default:
                break;
        }
        // super.onClick runs for every click, including the ones handled above.
        super.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to come first, because initData and initViews look up views inside it.
        initLayout();
        initData();
        initViews();
    }
    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        this.groupId = intent.getIntExtra("beyondGroupId", -1);
        // Each start, including a return to this screen, dims the button again. Only the alpha
        // changes, so the checkbox state is left alone.
        onSelectAllChanged(false);//取消选定
    }
}
