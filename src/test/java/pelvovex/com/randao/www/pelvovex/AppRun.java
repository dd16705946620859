/*
 * Drives the app from its launch screen. It starts the local BackendServer, then builds the
 * activity named by the last started intent. It lets the main looper run until that activity
 * starts another screen or 1.5 seconds pass. It then records the screen's visible texts and a PNG
 * of its window, and moves on to the screen it started. The walk stops after ten screens or when a
 * screen starts nothing.
 */
package pelvovex.com.randao.www.pelvovex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pelvovex.com.randao.www.pelvovex.ui.activity.SplashActivity;

/**
 * Runs the app from its launcher against the backend stand-in, following each screen that the
 * last one starts; prints each screen (activity and visible texts) and saves a PNG of it to
 * target/screens/. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    /**
     * Runs under JUnit through Robolectric's runner but asserts nothing; it fails only if a step
     * throws.
     */
    @Test
    public void runFromLauncher() throws Exception {
        // Must come before any app class is used, so the app reads the server address that
        // Backend.server() sets.
        Backend.server();
        Intent next = new Intent().setClassName("pelvovex.com.randao.www.pelvovex", SplashActivity.class.getName());
        // Ten screens at most, so two screens that keep starting each other cannot loop forever.
        for (int screen = 1; next != null && screen <= 10; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Waits up to 1.5 s of wall time, idling the main looper every 10 ms, so network
            // replies and posted work can start the next screen; a screen that starts nothing is
            // captured after the full wait.
            long until = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < until && shadowOf(activity).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            View decor = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(decor, texts);
            // For the first screen the name is 01-SplashActivity.png; %02d keeps the files sorting
            // in visit order.
            File png = new File("target/screens", String.format("%02d-%s.png", screen, type.getSimpleName()));
            png.getParentFile().mkdirs();
            // The decor view has its size from setup() under the configured 360x640 dp xhdpi
            // screen; a zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + screen + ": " + type.getName() + " " + texts + " -> " + png.getPath());
            // getNextStartedActivity also removes the intent from the shadow's queue; null ends
            // the walk.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not shown skips its whole subtree, so hidden children add no text.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; the rest come in depth-first view-tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
