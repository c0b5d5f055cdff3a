/*
 * Looks up the display label of the package named in the start intent and shows it in a dialog
 * with one button. TipsDismissListener then ends the activity when the dialog closes.
 */
package com.zennolix.calculator.lock_.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zennolix.calculator.lock_.R;

/**
 * Started for a newly installed package ("packagename"): tells the user it was added to the
 * locked apps. Closing the dialog finishes the activity.
 */
public class TipsLockActivity extends Activity {
    AlertDialog alertDialog;
    TipsLockHandler handler = new TipsLockHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("packagename");
        PackageManager pm = getPackageManager();
        // If the package cannot be found, the raw package name is shown in its place, so the
        // message still names something.
        CharSequence label = packageName;
        try {
            label = pm.getApplicationInfo(packageName, 0).loadLabel(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.tips_lock_added, label))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The OK button has no listener of its own, so dismissal finishes the activity, whether
        // the user presses OK or Back.
        alertDialog.setOnDismissListener(new TipsDismissListener(this));
        alertDialog.show();
    }
}
