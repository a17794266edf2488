/*
 * Checks SplashActivity's start-up paths with Robolectric's main looper, advancing time with
 * idleFor. Without stored consent a dialog appears: its no button finishes the activity, and its
 * agree button stores isagree and opens LoginActivity three seconds later. With consent already
 * stored no dialog appears, and a saved authtoken leads to MainActivity. Destroying the activity
 * before the delay must start nothing.
 */
package com.jalretec.huabai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.jalretec.huabai.ui.activity.LoginActivity;
import com.jalretec.huabai.ui.activity.MainActivity;
import com.jalretec.huabai.ui.activity.SplashActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Launch, consent, and the choice of the first screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void decliningConsentFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Declining finishes the splash and must leave isagree unset, so the false default is read
        // back.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SharedPreUtils.getInstance().getBoolean("isagree", false));
    }

    @Test
    public void agreeingStoresConsentAndOpensLoginAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.agree).performClick();
        assertTrue(SharedPreUtils.getInstance().getBoolean("isagree", false));
        assertFalse(dialog.isShowing());
        // Worked timing: 2900 ms of looper time starts nothing, and 200 ms more crosses three
        // seconds, starting the login screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingBeforeTheDelayOpensNothing() {
        SharedPreUtils.getInstance().putBoolean("isagree", true);
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        // The activity is destroyed before the delay; idling the full three seconds afterwards
        // must still start nothing.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void consentGivenAndTokenSavedOpensMainWithoutAsking() {
        SharedPreUtils.getInstance().putBoolean("isagree", true);
        SharedPreUtils.getInstance().putString("authtoken", "t");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent stored, no dialog is shown at all.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
