/*
 * Entry screen that shows a privacy consent dialog on first run, decided by the firstRun flag in
 * the preferences named after the package. The dialog cannot be cancelled. Its Continue and Exit
 * App buttons go to PrivacyDialogClickListener and ExitDialogClickListener, and the words Privacy
 * Policy in its text become a link that opens the policy page. The checkbox field is filled after
 * the dialog shows, and the Continue handler reads it.
 */
package com.zennolix.calculator.lock_;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

public class StartActivity extends AppCompatActivity {
    SharedPreferences prefs = null;
    SharedPreferences.Editor editor;
    CheckBox checkBox;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // A missing key counts as first run, so a fresh install always sees the dialog.
        boolean isFirst = prefs.getBoolean("firstRun", true);
        if (isFirst) {
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title("Privacy Policy")
                    .customView(R.layout.privacy_view, true)
                    .positiveText("Continue")
                    .negativeText("Exit App")
                    .cancelable(false)
                    .onPositive(new PrivacyDialogClickListener(this))
                    .onNegative(new ExitDialogClickListener(this));
            // The link matches by literal text, so it has to equal the words in the message below.
            com.klinker.android.link_builder.Link tooltips =
                    new com.klinker.android.link_builder.Link("Privacy Policy").setTextColor(Color.parseColor("#029789"))
                            .setTextColorOfHighlightedLink(Color.parseColor("#029789")).setHighlightAlpha(0.4F)
                            .setUnderlined(true)
                            .setOnLongClickListener(new PrivacyDismissListener(this))
                            .setOnClickListener(new PrivacyLinkListener(this));
            // The dialog is built first so that its custom view exists and can be looked up.
            final MaterialDialog dialog = builder.build();
            TextView privacyLinkView = dialog.getCustomView().findViewById(R.id.weblink);
            String privacyLink = "By Continueing,you consent to the use of cookies in accordance with the terms of our <u>Privacy Policy</u>";
            // Html.fromHtml renders the u tags as underlining.
            privacyLinkView.setText(Html.fromHtml(privacyLink));
            com.klinker.android.link_builder.LinkBuilder.on(privacyLinkView).addLink(tooltips).build();
            dialog.show();
            checkBox = dialog.getCustomView().findViewById(R.id.checkBox2);
        }

    }
}
