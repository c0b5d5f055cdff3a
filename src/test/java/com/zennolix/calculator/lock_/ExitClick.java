package com.zennolix.calculator.lock_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    /** Runs a test class in a child JVM with the given -D options; returns its output once it ended with 0. */
    public static String runInChildJvm(Class<?> test, String... options) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "-Drobolectric.usePreinstrumentedJars=false"));
        command.addAll(Arrays.asList(options));
        command.addAll(Arrays.asList("org.junit.runner.JUnitCore", test.getName()));
        File log = File.createTempFile("exit", ".log");
        log.deleteOnExit();
        Process child = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
        boolean ended = child.waitFor(300, TimeUnit.SECONDS);
        child.destroyForcibly();
        assertTrue(ended);
        String out = new String(Files.readAllBytes(log.toPath()));
        assertEquals(out, 0, child.exitValue());
        return out;
    }
}
