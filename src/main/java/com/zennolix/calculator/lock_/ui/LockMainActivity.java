package com.zennolix.calculator.lock_.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import com.zennolix.calculator.lock_.ExitActivity;
import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.ui.safebox.SafeBoxPagerAdapter;
import com.umeng.fb.FeedbackAgent;

/**
 * Vault home: the single safe-box page in a pager. Back twice within EXIT_DELAY leaves the vault
 * for the exit screen.
 */
public class LockMainActivity extends BaseActivity {
    private static final long EXIT_DELAY = 2000;

    /**
     * Set by the first Back; LockMainHandler clears it when the delayed message arrives.
     */
    static boolean exitPending = false;

    private final LockMainHandler handler = new LockMainHandler(this);
    private SafeBoxPagerAdapter pagerAdapter;
    private TextView menuIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_main);
        menuIcon = findViewById(R.id.menu_icon);
        ViewPager pager = findViewById(R.id.vp_safebox);
        pagerAdapter = new SafeBoxPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        new FeedbackAgent(this).sync(new FeedbackSyncListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        pagerAdapter.refreshList();
    }

    /**
     * Shows the feedback reply count on the menu icon.
     */
    void updateMenuIcon(int count) {
        menuIcon.setText(String.valueOf(count));
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            startActivity(new Intent(this, ExitActivity.class));
            finish();
        } else {
            exitPending = true;
            Toast.makeText(this, R.string.vault_exit_again, Toast.LENGTH_SHORT).show();
            handler.sendEmptyMessageDelayed(0, EXIT_DELAY);
        }
    }
}
