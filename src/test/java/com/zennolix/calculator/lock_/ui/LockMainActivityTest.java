/*
 * Robolectric tests of the vault's main screen and the ways into and out of it: the calculator
 * passcode, the four category tiles and box rows, Back pressed twice to exit, and the feedback
 * reply badge. Hidden pictures are produced through the real picker screen (select all, then
 * hide), so the counts come from the vault's own records. boxes makes the list view lay out its
 * rows so they can be read and clicked.
 */
package com.zennolix.calculator.lock_.ui;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import com.zennolix.calculator.lock_.AppLockApplication;
import com.zennolix.calculator.lock_.ExitActivity;
import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.TestMedia;
import com.zennolix.calculator.lock_.caculater.CalculatorL;
import com.zennolix.calculator.lock_.files.activity.AudioHideActivity;
import com.zennolix.calculator.lock_.files.activity.FileHideActivity;
import com.zennolix.calculator.lock_.files.activity.PicHideActivity;
import com.zennolix.calculator.lock_.files.activity.PicPreViewActivity;
import com.zennolix.calculator.lock_.files.activity.VideoHideActivity;
import com.umeng.fb.model.Reply;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockMainActivityTest {

    @Before
    public void setUp() {
        // The flag is static and survives between tests, so one test's first Back would otherwise
        // count in the next.
        LockMainActivity.exitPending = false;
        TestMedia.mount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListView boxes(LockMainActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lv_boxes);
        // A ListView here has no child views until populateItems lays them out.
        shadowOf(list).populateItems();
        return list;
    }

    /** Job 1: password and = in the calculator open the vault, which shows the stored counts. */
    @Test
    public void calculatorOpensVaultShowingCounts() throws Exception {
        TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/", "a.jpg", "image/jpeg");
        TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/", "b.jpg", "image/jpeg");
        PicPreViewActivity picker = Robolectric.buildActivity(PicPreViewActivity.class).setup().get();
        // Select all, then hide, sends both pictures into the vault.
        picker.findViewById(R.id.item_file_checkbox_all).performClick();
        picker.findViewById(R.id.preview_btn_hide).performClick();

        // The passcode is kept in default shared preferences under "pass"; typing it and then = on
        // the numeric pad starts LockMainActivity.
        PreferenceManager.getDefaultSharedPreferences(picker).edit().putString("pass", "1234").commit();
        CalculatorL calculator = Robolectric.buildActivity(CalculatorL.class).setup().get();
        for (int id : new int[]{R.id.digit_1, R.id.digit_2, R.id.digit_3, R.id.digit_4, R.id.eq}) {
            calculator.findViewById(R.id.pad_numeric).findViewById(id).performClick();
        }
        Intent intent = shadowOf(calculator).getNextStartedActivity();
        assertEquals(LockMainActivity.class.getName(), intent.getComponent().getClassName());

        // The vault is built from the calculator's own intent, so it starts exactly as the
        // calculator launched it.
        LockMainActivity vault = Robolectric.buildActivity(LockMainActivity.class, intent).setup().get();
        assertEquals("Encrypted 2", text(vault, R.id.count_image));
        assertEquals("Encrypted 0", text(vault, R.id.count_video));
        assertEquals("Encrypted 0", text(vault, R.id.count_audio));
        assertEquals("Encrypted  0", text(vault, R.id.count_file));
        ListView list = boxes(vault);
        // One row per category, in tile order: row 0 pictures, row 3 files.
        assertEquals(4, list.getChildCount());
        assertEquals("2 pictures hidden", ((TextView) list.getChildAt(0).findViewById(R.id.tv_detail)).getText());
        assertEquals("0 hidden", ((TextView) list.getChildAt(3).findViewById(R.id.tv_detail)).getText());
    }

    /** Job 2: a tile opens its hide screen and closes the vault; a box row opens it and keeps the vault. */
    @Test
    public void tilesAndRowsOpenHideScreens() {
        int[] tiles = {R.id.image_view, R.id.video_view, R.id.audio_view, R.id.file_view};
        Class<?>[] screens = {PicHideActivity.class, VideoHideActivity.class, AudioHideActivity.class,
                FileHideActivity.class};
        for (int i = 0; i < 4; i++) {
            // A fresh vault for each tile, because every tile click finishes the vault.
            LockMainActivity vault = Robolectric.buildActivity(LockMainActivity.class).setup().get();
            vault.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(vault).getNextStartedActivity().getComponent().getClassName());
            assertTrue(vault.isFinishing());
        }
        LockMainActivity vault = Robolectric.buildActivity(LockMainActivity.class).setup().get();
        ListView list = boxes(vault);
        // Rows open the same screens in the same order as the tiles, but leave the vault running.
        for (int i = 0; i < 4; i++) {
            list.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(vault).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(vault.isFinishing());
    }

    /** Job 3: Back asks for a second Back; in time it opens the exit screen, too late it asks again. */
    @Test
    public void backTwiceInTimeOpensExitScreen() {
        LockMainActivity vault = Robolectric.buildActivity(LockMainActivity.class).setup().get();
        vault.onBackPressed();
        assertEquals(vault.getString(R.string.vault_exit_again), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(vault).getNextStartedActivity());
        // Three seconds pass, so the window for a second Back closes and the next press counts as
        // a first press again, showing a second toast.
        shadowOf(vault.getMainLooper()).idleFor(Duration.ofSeconds(3));
        vault.onBackPressed();
        assertNull(shadowOf(vault).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
        // Pressed within the window of the previous press, so it opens the exit screen and
        // finishes the vault.
        vault.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(vault).getNextStartedActivity().getComponent().getClassName());
        assertTrue(vault.isFinishing());
    }

    /** Job 4: the count shown is the stored count plus the replies the sync delivers. */
    @Test
    public void replyCountIsStoredPlusDelivered() {
        // The stored count is set before the vault is built, so the badge reads 3 when the vault
        // is created.
        AppLockApplication.getInstance().setFeedbackReplyCount(3);
        LockMainActivity vault = Robolectric.buildActivity(LockMainActivity.class).setup().get();
        assertEquals("3", text(vault, R.id.menu_icon));
        // Two delivered replies give 3 + 2 = 5, and the new total is also saved under
        // "feedbackReplyCount".
        new FeedbackSyncListener(vault).onReceiveDevReply(Arrays.asList(new Reply(), new Reply()));
        assertEquals("5", text(vault, R.id.menu_icon));
        // A null reply list adds nothing.
        new FeedbackSyncListener(vault).onReceiveDevReply(null);
        assertEquals("5", text(vault, R.id.menu_icon));
        assertEquals(5, AppLockApplication.getInstance().getPreferences().getInt("feedbackReplyCount", 0));
    }

    /** The box rows are read again when the vault comes back from a hide screen. */
    @Test
    public void rowsRefreshOnReturn() throws Exception {
        ActivityController<LockMainActivity> controller = Robolectric.buildActivity(LockMainActivity.class).setup();
        assertEquals("0 pictures hidden", ((TextView) boxes(controller.get()).getChildAt(0).findViewById(R.id.tv_detail)).getText());
        TestMedia.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Pictures/", "a.jpg", "image/jpeg");
        PicPreViewActivity picker = Robolectric.buildActivity(PicPreViewActivity.class).setup().get();
        picker.findViewById(R.id.item_file_checkbox_all).performClick();
        picker.findViewById(R.id.preview_btn_hide).performClick();
        // Pausing and resuming stands in for returning from a hide screen; resume reads the rows
        // again, so the count goes from 0 to 1.
        controller.pause().resume();
        assertEquals("1 pictures hidden", ((TextView) boxes(controller.get()).getChildAt(0).findViewById(R.id.tv_detail)).getText());
    }
}
