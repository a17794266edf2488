/*
 * Walks through the app's screens under Robolectric, starting from the launcher activity. It
 * starts StandInServer on a free port and points the app's base URL at it. For each activity it
 * idles the main looper, saves the window as a PNG, and also saves the latest dialog if one is
 * showing. It then follows the next started activity, and stops when none was started. Files are
 * numbered in visit order.
 */
package com.jalretec.huabai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.jalretec.huabai.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way its host does, under Robolectric: the stand-in server on a free local port with the
 * app pointed at it, then MyApplication and the manifest's launcher activity. Each screen it reaches is saved
 * as a PNG in target/screens. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the one actually used.
        StandInServer server = StandInServer.start(0);
        // RetrofitManager reads this property each time createApi runs, so it has to be set before
        // any activity makes its first API.
        System.setProperty("huabai.base_url", server.baseUrl());
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            screens.mkdirs();
            int n = 0;
            while (intent != null) {
                // The class comes from the intent's component, so each screen is the one the
                // previous screen actually started.
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                // One second of looper time runs posted work and short delays before the
                // screenshot.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                save(activity.getWindow().getDecorView(), ++n + "-" + screen.getSimpleName());
                Dialog dialog = ShadowDialog.getLatestDialog();
                // getLatestDialog may still return a dialog from an earlier screen, so only one
                // still showing is saved.
                if (dialog != null && dialog.isShowing()) {
                    save(dialog.getWindow().getDecorView(), ++n + "-" + screen.getSimpleName() + "-dialog");
                }
                // Three more seconds let delayed navigation fire before the started activity is
                // read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                intent = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("Screens saved in " + screens.getAbsolutePath());
        } finally {
            // The server is stopped even when a screen fails.
            server.stop();
        }
    }

    private void save(View view, String name) throws Exception {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + name + ".png");
    }
}
