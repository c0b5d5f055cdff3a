/*
 * Entry screen that gates the calculator behind a one-time setup. onCreate checks the default
 * shared preferences for a "data" entry. Without it, a password, confirmation and nickname dialog
 * is shown, and its PasswordSubmitListener saves the values and calls startCalculator; with it,
 * the calculator starts at once and this activity finishes. A separate first-run flag, kept in
 * preferences named after the package, controls a privacy dialog handled by
 * FirstRunDismissListener and ExitOnClickListener. The fields are package-visible because those
 * listener classes read and write them.
 */
package com.zennolix.calculator.lock_.caculater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zennolix.calculator.lock_.R;

public class StartActivity extends Activity {

    String savedData;

    SharedPreferences preferences;

    /**
     * Filled by showPasswordSetupDialog and then overwritten by PasswordSubmitListener with the
     * submitted text.
     */
    String password, confirmPassword, nickName;

    /**
     * Set in onCreate after the privacy dialog is shown. FirstRunDismissListener reads it only on
     * a button press, by which time it is assigned.
     */
    CheckBox checkBox;

    SharedPreferences firstRunPreferences = null;
    SharedPreferences.Editor firstRunEditor;

    final void showPasswordSetupDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(StartActivity.this);
        // Not cancelable, so back or an outside touch cannot close it. Only the bt_ok image ends
        // it, through PasswordSubmitListener, which opens a new dialog on any invalid input.
        builder.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        builder.setView(view);
        EditText password1;
        final EditText password2;
        ImageView button;
        EditText name;
        password1 = view.findViewById(R.id.passwoed1);
        password2 = view.findViewById(R.id.password2);
        button = view.findViewById(R.id.bt_ok);
        name = view.findViewById(R.id.nick_name);
        password = password1.getText().toString();
        confirmPassword = password2.getText().toString();
        nickName = name.getText().toString();

        AlertDialog alert = builder.create();
        button.setOnClickListener(new PasswordSubmitListener(StartActivity.this, password1, password2, name, alert));
        alert.show();

    }

    /**
     * Chooses CalculatorL when CompatUtils.isLollipopOrLater() is true and CalculatorGB otherwise,
     * then finishes so back does not return here.
     */
    final void startCalculator() {
        if (CompatUtils.isLollipopOrLater()) {
            Intent intent = new Intent(StartActivity.this, CalculatorL.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(StartActivity.this, CalculatorGB.class);
            startActivity(intent);
        }
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        savedData = preferences.getString("data", "");
        // A missing "data" entry means setup never completed; PasswordSubmitListener writes it
        // along with pass and nick.
        if (savedData.equals(""))
            showPasswordSetupDialog();
        else
            startCalculator();

        setContentView(R.layout.activity_hide_lock__activitiy);
        firstRunPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // When startCalculator has already run, finish() makes isFinishing() true, so the privacy
        // dialog is skipped whenever the calculator was started above.
        if (firstRunPreferences.getBoolean("firstRun", true) && !isFinishing()) {
            MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                    .title("Privacy Policy")
                    .customView(R.layout.privacy_view, true)
                    .positiveText("Continue")
                    .negativeText("Exit App")
                    .cancelable(false)
                    .onPositive(new FirstRunDismissListener(StartActivity.this))
                    .onNegative(new ExitOnClickListener(StartActivity.this))
                    .build();
            com.klinker.android.link_builder.Link privacy = new com.klinker.android.link_builder.Link("Privacy Policy")
                    .setTextColor(Color.parseColor("#029789"))
                    .setTextColorOfHighlightedLink(Color.parseColor("#029789"))
                    .setHighlightAlpha(0.4f)
                    .setUnderlined(true)
                    .setOnLongClickListener(new IgnoreLinkListener(StartActivity.this))
                    .setOnClickListener(new PrivacyLinkClickListener(StartActivity.this));

            TextView weblinkView = materialDialog.getCustomView().findViewById(R.id.weblink);
            // Html.fromHtml turns the <u> tag into an underline. LinkBuilder then makes the
            // matching "Privacy Policy" text clickable with the link's colours and listeners.
            weblinkView.setText(Html.fromHtml("By Continueing,you consent to the use of cookies in accordance with the terms of our <u>Privacy Policy</u>"));
            com.klinker.android.link_builder.LinkBuilder.on(weblinkView).addLink(privacy).build();
            materialDialog.show();
            checkBox = materialDialog.getCustomView().findViewById(R.id.checkBox2);

        }
    }
}
