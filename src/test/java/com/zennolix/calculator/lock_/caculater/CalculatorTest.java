/*
 * Drives the calculator screen by tapping pad buttons found by their labels, reading the formula
 * and result views after each step. Setup stores the password 2468 and a nickname, launches
 * StartActivity and builds CalculatorL from the intent it started, so every test begins at the
 * calculator. The tests cover arithmetic, errors, the locale's decimal separator, swiping between
 * pad pages, Back, opening the vault with the password, and setting a new one.
 */
package com.zennolix.calculator.lock_.caculater;

import static com.zennolix.calculator.lock_.caculater.StartFlowTest.nextStarted;
import static com.zennolix.calculator.lock_.caculater.StartFlowTest.prefs;
import static com.zennolix.calculator.lock_.caculater.StartFlowTest.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.ui.LockMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private ActivityController<CalculatorL> controller;

    /** The launcher opens the calculator once a password is stored. */
    @Before
    public void setUp() {
        prefs().edit().putString("pass", "2468").putString("nick", "nick").putString("data", "data").commit();
        Robolectric.buildActivity(StartActivity.class).setup();
        // The calculator is built from the launcher's started intent, so whatever that intent
        // carries reaches the activity.
        controller = Robolectric.buildActivity(CalculatorL.class, nextStarted()).setup();
    }

    /** Taps the pad buttons whose labels are given, space-separated, letting animations end. */
    private void press(String keys) {
        for (String key : keys.split(" ")) {
            // The search starts at the pad pager, so only pad keys can match, not other buttons on
            // the screen.
            View button = find(controller.get().findViewById(R.id.pad_pager), key);
            assertNotNull(key, button);
            button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    /**
     * Depth-first search for the first shown Button whose text equals label; returns null when
     * none matches.
     */
    private static View find(View view, String label) {
        if (view instanceof Button && view.isShown() && label.equals(((Button) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String shown(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private void clearByLongPress() {
        // A long press on DEL clears the whole formula, while a click removes one character: 5 6
        // DEL leaves 5.
        controller.get().findViewById(R.id.del).performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void calculates() {
        // The live result follows operator precedence: 12+30×2 is 12+60 = 72, not 42×2 = 84.
        press("1 2 + 3 0 × 2");
        assertEquals("12+30×2", shown(R.id.formula));
        assertEquals("72", shown(R.id.result));
        press("=");
        assertEquals("72", shown(R.id.formula));
        press("CLR 7 ÷ 2 =");
        // 7÷2 gives 3.5, so division keeps the fraction.
        assertEquals("3.5", shown(R.id.formula));
        press("CLR 5 6 DEL");
        assertEquals("5", shown(R.id.formula));
        clearByLongPress();
        assertEquals("", shown(R.id.formula));
        // the second page's keys
        press("( 1 + 2 ) ^ 2 + 2 × π − √ 9");
        // (1+2)^2 + 2×π − √9 = 9 + 6.2831853071796 − 3 = 12.2831853071796, shown here with
        // thirteen decimals.
        assertEquals("12.2831853071796", shown(R.id.result));
        clearByLongPress();
        press("1 2 + 3");
        // Recreating the activity must keep both the formula, 12+3, and its live result, 15.
        controller.recreate();
        assertEquals("12+3", shown(R.id.formula));
        assertEquals("15", shown(R.id.result));
    }

    /** What cannot be evaluated shows no live result, and Error on "=". */
    @Test
    public void errorPath() {
        // None of these can be evaluated: a trailing operator, division by zero, and the root of a
        // negative number.
        for (String formula : new String[]{"9 +", "5 ÷ 0", "√ − 4"}) {
            press(formula);
            assertEquals("", shown(R.id.result));
            press("=");
            // The failed formula stays as it was typed, with the spaces removed, and is not
            // replaced.
            assertEquals(formula.replace(" ", ""), shown(R.id.formula));
            assertEquals("Error", shown(R.id.result));
            press("CLR");
        }
        // √0 − 4 evaluates as (√0) − 4 = −4, so √ applies only to the number after it. The result
        // uses the minus sign character −.
        press("√ 0 − 4");
        assertEquals("−4", shown(R.id.result));
    }

    /** Under a locale with a decimal comma the pad, the evaluator and the result all use it. */
    @Test
    @Config(qualifiers = "de")
    public void decimalComma() {
        // Under de the pad's decimal key reads ",", and 1,5 × 3 gives 4,5.
        press("1 , 5 × 3 =");
        assertEquals("4,5", shown(R.id.formula));
    }

    @Test
    public void padPages() {
        NineOldViewPager pager = controller.get().findViewById(R.id.pad_pager);
        assertEquals(0, pager.getCurrentItem());
        long t = SystemClock.uptimeMillis();
        // A drag from right to left, from 90% to 10% of the width, moves the pager to the next
        // page.
        float[] xs = {0.9f, 0.6f, 0.3f, 0.1f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // Events 20 ms apart that share one downTime t form a single gesture.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], xs[i] * pager.getWidth(), pager.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, pager.getCurrentItem());
        // The scroll stops exactly at page 1's left edge, so the page has settled and is not
        // mid-animation.
        assertEquals(pager.getChildAt(1).getLeft(), pager.getScrollX());

        // The first Back on page 1 returns to page 0 instead of leaving. Only a Back on page 0
        // finishes the activity.
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, pager.getScrollX());
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void passwordOpensVault() {
        // Typing the stored password followed by = opens the vault.
        press("2 4 6 8 =");
        assertEquals(LockMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // with no password stored, "=" on the empty formula opens nothing
        prefs().edit().remove("pass").commit();
        // The calculator is rebuilt after the password has been removed.
        controller = Robolectric.buildActivity(CalculatorL.class).setup();
        press("=");
        assertNull(nextStarted());
    }

    @Test
    public void changesPassword() {
        // 1234567890 followed by = shows the set-password dialog instead of opening the vault.
        press("1 2 3 4 5 6 7 8 9 0 =");
        assertNull(nextStarted());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The nickname must match the stored one, nick, for the new password to be saved.
        submit(dialog, "1357", "1357", "nick");
        assertFalse(dialog.isShowing());
        assertEquals("1357", prefs().getString("pass", null));
        clearByLongPress();
        press("2 4 6 8 =");
        // Once changed, the old password no longer opens the vault.
        assertNull(nextStarted());
        clearByLongPress();
        press("1 3 5 7 =");
        assertEquals(LockMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The set-password dialog's rules (the stored nickname is the proof): each wrong entry keeps the password, gives its message and asks again. */
    @Test
    public void setPasswordRules() {
        press("1 2 3 4 5 6 7 8 9 0 =");
        // Each case is password, confirmation, nickname and expected toast. The cases are a
        // 3-digit password, a 3-letter nickname, a confirmation that differs, and a nickname other
        // than the stored nick.
        String[][] cases = {{"135", "135", "name", "password length minimum 4 digits"},
                {"1357", "1357", "nam", "nickname length minimum 4 digits"}, {"1357", "1358", "nick", "passwords do not match"},
                {"1357", "1357", "name", "nickname does not match"}};
        for (String[] c : cases) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            submit(dialog, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
            // A rejected entry closes its dialog and shows a new one, so the latest dialog must be
            // a different object.
            assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // The stored password stays 2468 after every rejected case.
            assertEquals("2468", prefs().getString("pass", null));
        }
    }
}
