package com.zennolix.calculator.lock_.caculater;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Run by StartFlowTest in a child JVM (the test run leaves it out): Exit App must end the JVM. */
@RunWith(RobolectricTestRunner.class)
public class ExitApp {

    @Test
    @SuppressWarnings("unchecked")
    public void exit() throws Exception {
        Robolectric.buildActivity((Class<? extends Activity>) Class.forName(System.getProperty("start"))).setup();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        System.out.println("STILL RUNNING");
    }
}
