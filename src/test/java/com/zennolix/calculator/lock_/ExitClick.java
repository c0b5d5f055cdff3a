package com.zennolix.calculator.lock_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Run in a child JVM by ExitActivityTest (the test run leaves it out): clicks the exit button. */
@RunWith(RobolectricTestRunner.class)
public class ExitClick {
    static final String SHOWN = "EXIT_SCREEN_SHOWN";
    static final String STILL_ALIVE = "STILL_ALIVE";

    @Test
    public void clickExit() {
        ExitActivityTest.offline();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        System.out.println(SHOWN);
        exit.findViewById(R.id.exit_button).performClick();
        System.out.println(STILL_ALIVE);
    }
}
