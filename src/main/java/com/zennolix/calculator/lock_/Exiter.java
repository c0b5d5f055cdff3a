package com.zennolix.calculator.lock_;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started with a cleared task by the exit buttons: it closes at once, leaving nothing open.
 */
public class Exiter extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
