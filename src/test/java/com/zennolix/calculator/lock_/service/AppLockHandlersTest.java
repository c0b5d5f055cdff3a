/*
 * Robolectric tests that drive the app's manifest-declared receivers and services on the real
 * application object. They check the effects on the lock store, the favourites, the Wi-Fi flag,
 * started activities and services, and the pending-lock state. Intents reach a receiver either
 * through send, which resolves the single manifest receiver and calls it directly, or through
 * tick, which broadcasts and then idles the main looper. getNextStartedActivity and
 * getNextStartedService each consume one queued start, so every check sees the next start in
 * order.
 */
package com.zennolix.calculator.lock_.service;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.zennolix.calculator.lock_.AppLockApplication;
import com.zennolix.calculator.lock_.ui.TipsLockActivity;
import com.zennolix.calculator.lock_.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLockHandlersTest {
    /**
     * Action string the lock receiver is resolved by; every test intent pairs it with an
     * "EX_PKG_NAME" extra naming the package.
     */
    private static final String LOCK_ACTION = "com.zennolix.calculator.lock_.action.LOCK_PACKAGE";
    private AppLockApplication app;

    @Before
    public void setUp() {
        // Every receiver is handed this same application as its context, so the state it changes
        // can be read back here.
        app = AppLockApplication.getInstance();
    }

    /** Hands the intent to the receiver the manifest declares for it, made anew as the system does. */
    private void send(Intent intent) throws Exception {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one match is required, so an action with no manifest filter, or with two
        // filters, fails here instead of silently running nothing or the wrong receiver.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
    }

    private void tick() {
        // Unlike send, this goes through sendBroadcast, so only receivers registered at run time
        // hear it; idling the main looper delivers it before the caller reads the started-service
        // queue.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void packageAddedIsLockedAndTipsNameIt() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.a";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.a";
        info.applicationInfo.nonLocalizedLabel = "Example A";
        // Installing com.example.a gives the package manager the label that the tips dialog must
        // show. com.example.b is never installed, because with tips off no label is read.
        shadowOf(app.getPackageManager()).installPackage(info);

        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.a")));
        assertTrue(app.getLockStore().isLocked("com.example.a"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TipsLockActivity.class.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume, so the dialog is already shown and
        // ShadowAlertDialog can find it.
        TipsLockActivity tips = Robolectric.buildActivity(TipsLockActivity.class, started).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Example A"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any work posted by the click run before the test checks isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tips.isFinishing());

        // commit writes synchronously, so the next receiver already reads tips as off: it still
        // locks the package but starts no activity.
        app.getPreferences().edit().putBoolean("tipsEnabled", false).commit();
        send(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.b")));
        assertTrue(app.getLockStore().isLocked("com.example.b"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void packageRemovedIsUnlockedAndNoLongerFavourite() throws Exception {
        // Two favourites, so removing one can be shown to leave the other.
        app.getLockStore().addPackage("com.example.a");
        FavoriteAppsManager favourites = new FavoriteAppsManager(app);
        favourites.addFavoriteApp("com.example.a");
        favourites.addFavoriteApp("com.example.b");

        send(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.a")));
        assertFalse(app.getLockStore().isLocked("com.example.a"));
        assertFalse(favourites.isFavorite("com.example.a"));
        assertTrue(favourites.isFavorite("com.example.b"));
    }

    @Test
    public void wifiBootAndTimeTick() throws Exception {
        Intent wifi = new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION);
        send(wifi.putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        assertTrue(app.wifiConnected);
        // The same intent is reused; putExtra replaces the state extra, so this send carries only
        // DISABLED.
        send(wifi.putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        assertFalse(app.wifiConnected);

        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent boot = shadowOf(app).getNextStartedService();
        // The boot receiver's intent is resolved through the package manager, so the check holds
        // whether or not it names a component.
        assertEquals(LockService.class.getName(),
                app.getPackageManager().resolveService(boot, 0).serviceInfo.name);

        // While LockService runs, a time tick starts StartLookServiceReceiver, which starts LockService.
        ServiceController<LockService> lockService = Robolectric.buildService(LockService.class).create();
        tick();
        Intent tick = shadowOf(app).getNextStartedService();
        assertEquals(StartLookServiceReceiver.class.getName(), tick.getComponent().getClassName());
        // Flags 0 and start id 1; running the started receiver-service's command is what queues
        // the LockService start checked next.
        Robolectric.buildService(StartLookServiceReceiver.class, tick).create().startCommand(0, 1);
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Once LockService is destroyed a tick starts nothing, so the tick handling exists only
        // while that service is alive.
        lockService.destroy();
        tick();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void lockReceiverMarksPendingLockOnlyForALockedPackage() throws Exception {
        app.getLockStore().addPackage("com.example.a");
        Intent locked = new Intent(LOCK_ACTION).putExtra("EX_PKG_NAME", "com.example.a");
        // The temporary unlock is set first to show that a lock for a locked package clears it,
        // even while no pending lock is marked because lockEnabled has not been set true.
        AppState.setTempUnlocked(true);
        send(locked);
        assertFalse(AppState.isTempUnlocked());
        assertFalse(AppState.hasPendingLock());

        // An unlocked package, an empty name, a suspended lock and a disabled lock each leave the
        // pending flag unset.
        send(new Intent(LOCK_ACTION).putExtra("EX_PKG_NAME", "com.example.b"));
        send(new Intent(LOCK_ACTION).putExtra("EX_PKG_NAME", ""));
        app.getPreferences().edit().putBoolean("lockSuspended", true).commit();
        send(locked);
        app.getPreferences().edit().putBoolean("lockSuspended", false).putBoolean("lockEnabled", false).commit();
        send(locked);
        assertFalse(AppState.hasPendingLock());

        app.getPreferences().edit().putBoolean("lockEnabled", true).commit();
        // Only a locked package with lockSuspended false and lockEnabled true marks the pending
        // lock.
        send(locked);
        assertTrue(AppState.hasPendingLock());
    }

    @Test
    public void favouriteIsKept() throws Exception {
        // One manager writes and a fresh one reads, so the favourite outlives the object that
        // added it.
        new FavoriteAppsManager(app).addFavoriteApp("com.example.a");
        FavoriteAppsManager favourites = new FavoriteAppsManager(app);
        assertTrue(favourites.isFavorite("com.example.a"));
        assertFalse(favourites.isFavorite("com.example.b"));
    }
}
