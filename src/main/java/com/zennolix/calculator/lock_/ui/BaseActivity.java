package com.zennolix.calculator.lock_.ui;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Base of the vault screens. Layout buttons reach onClick through android:onClick="onClick";
 * subclasses handle their ids and then call super.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void onClick(View view) {
    }
}
