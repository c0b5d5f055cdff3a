/*
 * Robolectric tests of the app's first-launch flow: the privacy dialog and its consent tick, the
 * Exit App button, and the password dialog with its checks. Each test loop runs the same checks
 * against both class names in STARTS, loading each by name. The shared helpers read the app's
 * default preferences and take intents off the application's queue of started activities. Each
 * call to nextStarted consumes one intent, so the order of launches and checks in a test matters.
 */
package com.zennolix.calculator.lock_.caculater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zennolix.calculator.lock_.ExitClick;
import com.zennolix.calculator.lock_.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Two start activities are checked: the one in this package and the one in the parent package.
     * launch loads each with Class.forName, so both names must resolve to Activity subclasses.
     */
    private static final String[] STARTS = {StartActivity.class.getName(), "com.zennolix.calculator.lock_.StartActivity"};

    /**
     * passwordSetup reads the stored pass, nick and data values from these default preferences,
     * and passwordRules checks that pass stays unset here.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Removes and returns the oldest intent not yet taken, or null when none is queued.
     * passwordRules relies on that null to show that no screen was started.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Fills the password dialog and taps OK. */
    static void submit(AlertDialog dialog, String password, String confirm, String nick) {
        ((EditText) dialog.findViewById(R.id.passwoed1)).setText(password);
        ((EditText) dialog.findViewById(R.id.password2)).setText(confirm);
        ((EditText) dialog.findViewById(R.id.nick_name)).setText(nick);
        // All three fields must be filled before OK is clicked, because the click is what reads
        // them.
        dialog.findViewById(R.id.bt_ok).performClick();
    }

    /** Launches the named start activity; returns the privacy dialog it shows, or null. */
    @SuppressWarnings("unchecked")
    private static MaterialDialog launch(String start) throws Exception {
        // Without this reset, getLatestDialog could return the previous launch's dialog, and the
        // final assertNull after consent would fail.
        ShadowDialog.reset();
        // setup drives the activity through create, start and resume. Any dialog it shows in those
        // steps is recorded by the shadow. The cast is unchecked because Class.forName returns a
        // plain Class.
        Robolectric.buildActivity((Class<? extends Activity>) Class.forName(start)).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog was shown and when the latest dialog is of another
        // type.
        return dialog instanceof MaterialDialog ? (MaterialDialog) dialog : null;
    }

    @Test
    public void privacyConsent() throws Exception {
        // The consent flag is kept in preferences named after the package, in private mode 0. This
        // is separate from the default preferences used for the password.
        SharedPreferences firstRun = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName(), 0);
        for (String start : STARTS) {
            // Cleared for each start class, so the second class again begins with no consent
            // stored and shows the dialog.
            firstRun.edit().clear().commit();
            MaterialDialog dialog = launch(start);
            assertEquals("Privacy Policy", dialog.getTitleView().getText().toString());
            TextView text = dialog.getCustomView().findViewById(R.id.weblink);
            Spanned spanned = (Spanned) text.getText();
            // The link text must carry at least one ClickableSpan. The first span must cover
            // exactly the words "Privacy Policy".
            ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
            assertEquals("Privacy Policy", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
            // Clicking the span should queue an ACTION_VIEW intent whose URL ends with the policy
            // page.
            links[0].onClick(text);
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().endsWith("/privacy-policy.html"));

            // unticked: the dialog closes and comes back on the next launch
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            // Confirming without the tick closes the dialog but stores no consent, so the next
            // launch shows the dialog again.
            assertFalse(dialog.isShowing());
            dialog = launch(start);
            ((CheckBox) dialog.getCustomView().findViewById(R.id.checkBox2)).performClick();
            dialog.getActionButton(DialogAction.POSITIVE).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(firstRun.getBoolean("firstRun", true));
            // With consent stored, launch finds no privacy dialog and returns null. The start name
            // is the failure message.
            assertNull(start, launch(start));
        }
    }

    /** Exit App ends the process: run in a child JVM, which must exit with 0 right at the click. */
    @Test
    public void exitAppEndsTheProcess() throws Exception {
        for (String start : STARTS) {
            // Runs ExitApp in a separate JVM with a system property naming the start class, and
            // collects its output. The test fails if that output contains "STILL RUNNING".
            String out = ExitClick.runInChildJvm(ExitApp.class, "-Dstart=" + start);
            assertFalse(out, out.contains("STILL RUNNING"));
        }
    }

    @Test
    public void passwordSetup() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The password dialog is shown during setup, so it is already the latest AlertDialog here.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        submit(dialog, "2468", "2468", "nick");
        assertEquals("2468", prefs().getString("pass", null));
        assertEquals("nick", prefs().getString("nick", null));
        // A correct entry stores three values: the password, the nickname, and the fixed string
        // "data".
        assertEquals("data", prefs().getString("data", null));
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
        assertEquals(CalculatorL.class.getName(), nextStarted().getComponent().getClassName());

        // a later launch goes straight to the calculator
        ShadowDialog.reset();
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        assertEquals(CalculatorL.class.getName(), nextStarted().getComponent().getClassName());
        // Once a password is stored, the start screen finishes and opens CalculatorL without
        // showing the password dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /** The rules of the start dialog: each wrong entry stores nothing, gives its message and asks again. */
    @Test
    public void passwordRules() {
        Robolectric.buildActivity(StartActivity.class).setup();
        // Each row holds the password, its confirmation, the nickname and the expected toast.
        // Three digits fail the length rule, and a three-letter nickname fails the nickname rule.
        // A confirmation that does not match, as in 2468 and 2469, expects no toast at all, so the
        // expected value is null.
        String[][] cases = {{"246", "246", "nick", "password length minimum 4 digits"},
                {"2468", "2468", "nic", "nickname length minimum 4 digits"}, {"2468", "2469", "nick", null}};
        for (String[] c : cases) {
            // Without this reset, a toast from the previous case would still be the latest and
            // would hide a missing message.
            ShadowToast.reset();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            submit(dialog, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // A wrong entry replaces the dialog with a new one. The next case then fills that new
            // dialog, because it fetches the latest dialog again.
            assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertNull(prefs().getString("pass", null));
            assertNull(nextStarted());
        }
    }
}
