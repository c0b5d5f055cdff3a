/*
 * Robolectric tests for UpdateService downloading an APK from a JDK HttpServer on localhost, with
 * the test class acting as the server's handler. handle sends the first 1000 of 4000 seeded random
 * bytes and then blocks on a latch. This lets the test read the progress notification mid-download
 * before it releases the rest. The download runs off the main thread: finalText keeps idling the
 * main looper until the service stops itself, then reads the notification text. tearDown also
 * counts the latch down, so a handler that is still waiting does not hold up server.stop.
 */
package com.zennolix.calculator.lock_.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zennolix.calculator.lock_.TestMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowService;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download is served by an HTTP server on localhost; this class is its handler. */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest implements HttpHandler {
    /**
     * Body served for /AppLock.apk; its declared length is what the client measures progress
     * against.
     */
    private final byte[] apk = new byte[4000];
    /**
     * Counted down once, by the test after it has seen progress or by tearDown, whichever comes
     * first.
     */
    private final CountDownLatch resume = new CountDownLatch(1);
    private HttpServer server;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        TestMedia.mount();
        // The address field is static and outlives each service instance, so it is reset before
        // every test.
        UpdateService.appUrl = "";
        // Seed 1 gives the same bytes on every run; the downloaded file is compared against them
        // byte for byte.
        new Random(1).nextBytes(apk);
        // Port 0 lets the system choose a free port, which start reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this);
        server.start();
        notifications = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() {
        resume.countDown();
        server.stop(0);
    }

    /** Serves the first part, waits until the test has seen progress, then the rest; 404 elsewhere. */
    @Override
    public void handle(HttpExchange exchange) throws java.io.IOException {
        // Any other path, such as /missing.apk, gets a 404 with no body; -1 means no response body
        // is sent.
        if (!exchange.getRequestURI().getPath().equals("/AppLock.apk")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, apk.length);
        OutputStream out = exchange.getResponseBody();
        out.write(apk, 0, 1000);
        out.flush();
        try {
            // Waits at most 10 seconds; on timeout the remaining 3000 bytes are sent anyway, so a
            // handler never stays blocked.
            resume.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        out.write(apk, 1000, apk.length - 1000);
        out.close();
    }

    private ShadowService start(String path) {
        Intent intent = new Intent().putExtra("appUrl", "http://localhost:" + server.getAddress().getPort() + path);
        // startCommand(0, 1) runs onStartCommand on the test thread with the address as the
        // "appUrl" extra; the transfer itself continues in the background.
        return shadowOf(Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get());
    }

    /** Waits for the download thread's result to reach the main looper and stop the service. */
    private String finalText(ShadowService service) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds; each idle runs whatever the download thread
        // posted to the main looper, including the stop.
        for (int i = 0; i < 500 && !service.isStoppedBySelf(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(service.isStoppedBySelf());
        return notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void downloadsTheApkWithProgressAndFinalNotification() throws Exception {
        ShadowService service = start("/AppLock.apk");
        // This wait does not idle the main looper, so the progress notification it finds was
        // posted without going through the main looper.
        for (int i = 0; i < 500 && notifications.size() == 0; i++) {
            Thread.sleep(20);
        }
        Notification progress = notifications.getAllNotifications().get(0);
        assertEquals("5%", progress.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Releases the handler so that the remaining bytes, and then the end of the stream, reach
        // the service.
        resume.countDown();

        assertEquals("Download complete", finalText(service));
        // The service saves to appLock/AppLock.apk under the external storage root prepared by
        // TestMedia.mount.
        File file = new File(Environment.getExternalStorageDirectory(), "appLock/AppLock.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void notFoundEndsInTheFailureNotification() throws Exception {
        assertEquals("Download failed", finalText(start("/missing.apk")));
    }

    /** A sticky restart after the process was killed brings no intent and no address: the download fails. */
    @Test
    public void restartWithoutIntentEndsInTheFailureNotification() throws Exception {
        UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
        service.onStartCommand(null, Service.START_FLAG_RETRY, 1);
        assertEquals("Download failed", finalText(shadowOf(service)));
    }
}
