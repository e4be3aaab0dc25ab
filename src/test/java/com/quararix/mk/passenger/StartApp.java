/*
 * Renders the launch screen and any dialog over it into one bitmap and one text list, so the host
 * can check what a user would see without a device.
 */
package com.quararix.mk.passenger;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quararix.mk.passenger.module.launch.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import server.MKServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: the host's part only. Starts the stand-in server, builds LaunchActivity
 * under Robolectric with MKApplication, lets the looper run, and writes what the screen shows to
 * target/screen.txt and target/screen.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    /**
     * The server's address goes into mk.server before the activity is built, so the app can read
     * it when the screen starts; setup runs create, start and resume, and idle then runs what they
     * posted.
     */
    @Test
    public void start() throws Exception {
        MKServer server = MKServer.start(0);
        System.setProperty("mk.server", server.url());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's size after setup's layout, which the w360dp-h640dp
        // qualifier fixes.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        // A dialog has its own window outside the decor, so it is measured, laid out and drawn
        // separately onto the same canvas.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // The width may take at most nine tenths of the screen: a 720-pixel decor allows up to
            // 648.
            dialogView.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth() * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST));
            dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            // Centres the dialog: a 648 by 400 dialog on a 720 by 1280 decor is shifted by 36 and
            // 440.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            texts.append("-- dialog --\n");
            collectTexts(dialogView, texts);
        }
        // Creates target if needed so the two writers don't fail on a missing folder.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter("target/screen.txt", "UTF-8")) {
            out.print(texts);
        }
        System.out.print(texts);
        server.stop();
    }

    /**
     * Walks the view tree depth first in child order, appending each non-empty text on its own
     * line; a view that is not VISIBLE hides its whole subtree.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
