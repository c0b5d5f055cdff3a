/*
 * Builds the launcher activity and drains the main looper so startup dialogs appear. It then draws
 * the activity's window, and each dialog still showing, into ARGB bitmaps. These are written as
 * numbered PNGs under target/screens. Native graphics mode makes the drawing produce real pixels.
 */
package com.zennolix.calculator.lock_;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zennolix.calculator.lock_.caculater.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): launches the launcher activity under Robolectric, the host here, and
 * writes a PNG of each window it shows to target/screens/. The test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs the posted work, such as dialogs shown after start, before anything is captured.
        ShadowLooper.idleMainLooper();
        File dir = new File("target/screens");
        dir.mkdirs();
        save(activity.getWindow().getDecorView(), new File(dir, "1-activity.png"));
        int i = 2;
        // Dismissed dialogs are skipped. Numbering starts at 2, after the activity's image, so a
        // skipped dialog leaves no gap.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), new File(dir, i++ + "-dialog.png"));
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // Uses the view's laid-out size, so a view with zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
