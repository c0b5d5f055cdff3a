/*
 * Drives the exit screen under Robolectric against a local HTTP server, started by AppListServer,
 * that serves a JSON app list from a file. Each open stores the server's URL as appListUrl and
 * builds the activity. tiles() then idles the main looper and reads the tile names back from the
 * grid. AsyncTask work goes through a replaceable executor, so a test can run the fetch in place
 * or drop it.
 */
package com.zennolix.calculator.lock_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zennolix.calculator.lock_.stubs.AppListServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/** The exit screen against the app-list server stand-in (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    private HttpServer server;

    @Before
    public void setUp() {
        // allApps is static and keeps its contents between tests, so without this the list fetched
        // in an earlier test could appear on screen.
        AppItem.allApps.clear();
        // Restores in-place fetching, since a test may have switched fetching off.
        runFetch(true);
    }

    /** The fetch runs in place (its result reaches the grid when the main looper idles) or never. */
    private static void runFetch(final boolean run) {
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(Runnable command) {
                // When run is false the command is dropped, so the task never completes and the
                // grid keeps whatever it showed before.
                if (run) {
                    command.run();
                }
            }
        });
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void showsAtMostSixAppsFromTheServer() throws Exception {
        ExitActivity exit = open(AppListServer.SAMPLE);
        assertEquals("Notes Weather Flashlight Music Player Photo Editor File Manager ", tiles(exit));
        // Stopping the server and setting it to null makes open() start a new one serving the
        // three-app file. Clearing allApps keeps the six earlier names off the grid.
        server.stop(0);
        server = null;
        AppItem.allApps.clear();
        assertEquals("A B C ", tiles(open(data("A", "B", "C"))));
    }

    @Test
    public void tappingATileOpensItsStorePage() throws Exception {
        // Tile 1 is the second app in the sample, Weather, so its store page carries that package.
        tap(open(AppListServer.SAMPLE), 1, "com.example.weather");
        // Before a fetch ends, the grid shows the list fetched earlier.
        runFetch(false);
        // Tile 2, Flashlight, comes from the list that the first open fetched, because this fetch
        // never runs.
        tap(open(AppListServer.SAMPLE), 2, "com.example.flashlight");
    }

    private static void tap(ExitActivity exit, int tile, String packageName) {
        // Idles the looper first, so the fetched list has reached the grid before the click.
        tiles(exit);
        GridView grid = (GridView) exit.findViewById(R.id.adGrid);
        // Clicks the child at index tile with position tile, which is how the grid reports a touch
        // to its listener.
        grid.performItemClick(grid.getChildAt(tile), tile, 0);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + packageName, store.getDataString());
    }

    @Test
    public void offlineShowsTheNoticeAndNoTile() throws Exception {
        // With no active network the screen shows its notice, and no tile appears even though the
        // server has data.
        offline();
        ExitActivity exit = open(AppListServer.SAMPLE);
        assertEquals("", tiles(exit));
        assertEquals(View.VISIBLE, exit.findViewById(R.id.nointernet).getVisibility());
    }

    @Test
    public void aFailedFetchLeavesTheGridAsItWas() throws Exception {
        File file = data("A", "B", "C");
        assertEquals("A B C ", tiles(open(file)));
        // Overwrites the served file with truncated JSON, so the next fetch cannot parse it.
        Files.write(file.toPath(), "{\"app_list\": [".getBytes());
        ExitActivity exit = open(file);
        // A parse failure is not treated as being offline: the notice stays hidden.
        assertEquals(View.GONE, exit.findViewById(R.id.nointernet).getVisibility());
        assertEquals("A B C ", tiles(exit));
        // server stays non-null, so open() points at the stopped server's port and the request
        // fails. The grid still keeps the earlier three names.
        server.stop(0);
        assertEquals("A B C ", tiles(open(file)));
    }

    @Test
    public void backAndNextOpenTheCalculatorExitLeaves() throws Exception {
        // Offline, so the screen comes up without any server running.
        offline();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.onBackPressed();
        exit.findViewById(R.id.next_button).performClick();
        // Back and Next each started one activity, so the two started intents are checked one
        // after the other.
        for (int i = 0; i < 2; i++) {
            Intent next = shadowOf(exit).getNextStartedActivity();
            assertEquals(com.zennolix.calculator.lock_.caculater.StartActivity.class.getName(), next.getComponent().getClassName());
            // The whole flags value is compared, so CLEAR_TOP must be the only flag set.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        }
        // The exit button ends the process: ExitClick clicks it in a child JVM.
        String out = ExitClick.runInChildJvm(ExitClick.class);
        // The marker printed before the click must appear and the one printed after it must not.
        // This shows the child JVM ended during the click.
        assertTrue(out, out.contains(ExitClick.SHOWN));
        assertFalse(out, out.contains(ExitClick.STILL_ALIVE));
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports no connectivity.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private ExitActivity open(File dataFile) throws Exception {
        return open(dataFile.getPath());
    }

    /** Points the setting at the stand-in (started on first use, serving dataFile) and opens the exit screen. */
    private ExitActivity open(String dataFile) throws Exception {
        if (server == null) {
            // The server is started only once per test, so later opens keep serving the first file
            // unless a test stops it and sets server to null.
            server = AppListServer.start(0, dataFile);
        }
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the setting before the activity is built on the next line.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("appListUrl",
                "http://localhost:" + server.getAddress().getPort() + "/www/app_alert.php").commit();
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    /** The names on the grid's tiles, each followed by a space. */
    private static String tiles(ExitActivity exit) {
        // Idling the main looper delivers any posted fetch result to the grid before its children
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) exit.findViewById(R.id.adGrid);
        StringBuilder names = new StringBuilder();
        // Only the grid's child views are read, so the string reflects the tiles actually laid
        // out.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(((TextView) grid.getChildAt(i).findViewById(R.id.grid_text)).getText()).append(' ');
        }
        return names.toString();
    }

    private static File data(String... names) throws Exception {
        // Each entry starts with a comma and substring(1) drops the first one, so ("A", "B") gives
        // {"app_list": [{A…},{B…}]} with packages p.A and p.B. With no names, substring(1) throws.
        String json = "";
        for (String name : names) {
            json += ",{\"app_name\": \"" + name + "\", \"package_name\": \"p." + name + "\", \"infinity_icon\": \"\"}";
        }
        File file = File.createTempFile("apps", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), ("{\"app_list\": [" + json.substring(1) + "]}").getBytes());
        return file;
    }
}
