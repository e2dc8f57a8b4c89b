/*
 * Tests the launcher splash screen. Each test drives the main looper's clock by hand, so the
 * splash's delayed countdown steps run only when the test idles for that many milliseconds. The
 * tests check that the push preference gets set, that the text counts down once a second and then
 * opens HomeActivity, that back stops the countdown, and that a tap on the time opens Home at once
 * and only once.
 */
package com.talrivia.zjnf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talrivia.zjnf.view.activity.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: the launcher MainActivity (splash) against the backend stand-in.
 */
public class AppStartTest extends TestSupport {

    @Test
    public void splashCountsDownEnablesPushAndOpensHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView time = (TextView) activity.findViewById(R.id.time);
        // The splash has already written the flag by the time setup returns, because the default
        // of false would fail this check.
        assertTrue(activity.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getBoolean("enabled", false));
        assertEquals("3 秒", time.getText().toString());
        // idleFor advances the looper clock, which runs every delayed runnable that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("2 秒", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // At 3000 ms in total Home has not started yet; it starts only after the fourth second.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnSplashStopsTheCountdown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Back is pressed one second into the countdown. The four seconds idled after destroy
        // cover the rest of it, so any step still pending would have started Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void tapOnTimeOpensHomeAtOnceAndOnlyOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        View time = activity.findViewById(R.id.time);
        // A finger's tap, which a disabled view would ignore.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The arguments are downTime, eventTime, action, x, y and metaState, so this is a
            // touch at (1, 1) inside the view.
            time.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        // The click that the touch handling posts runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Four more seconds cover the rest of the countdown, so a second start of Home would show
        // up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
