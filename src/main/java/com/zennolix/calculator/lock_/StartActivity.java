package com.zennolix.calculator.lock_;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.o;

/**
 * The privacy dialog shows on every launch while "firstRun" is true. The stored value becomes
 * false only through Continue with the checkbox ticked.
 */
public class StartActivity extends AppCompatActivity {
    SharedPreferences prefs = null;
    SharedPreferences.Editor editor;
    CheckBox checkBox;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        boolean isFirst = prefs.getBoolean("firstRun", true);
        if (isFirst) {
            // Continue goes to PrivacyDialogClickListener and Exit App goes to
            // ExitDialogClickListener. Both read or use fields of this activity.
            final o builder = new o(this)
                    .a("Privacy Policy")
                    .a(R.layout.privacy_view, true)
                    .b("Continue")
                    .c("Exit App")
                    .a(false)
                    .a(new PrivacyDialogClickListener(this))
                    .b(new ExitDialogClickListener(this));
            com.c.a.a.a_2 tooltips =
                    new com.c.a.a.a_2("Privacy Policy").a(Color.parseColor("#029789"))
                            .b(Color.parseColor("#029789")).a(0.4F)
                            .a(true)
                            .a(new PrivacyDismissListener(this))
                            .a(new PrivacyLinkListener(this));
            final com.afollestad.materialdialogs.j dialog = builder.b();
            TextView privacyLinkView = (TextView) dialog.h().findViewById(R.id.weblink);
            String privacyLink = "By Continueing,you consent to the use of cookies in accordance with the terms of our <u>Privacy Policy</u>";
            // Html.fromHtml turns the <u> tag into an underline on the link text.
            privacyLinkView.setText(Html.fromHtml(privacyLink));
            com.c.a.a.d.a(privacyLinkView).a(tooltips).a();
            dialog.show();
            // PrivacyDialogClickListener reads checkBox, so it has to be assigned as soon as the
            // dialog is shown.
            checkBox = (CheckBox) dialog.h().findViewById(R.id.checkBox2);
        }

    }
}
