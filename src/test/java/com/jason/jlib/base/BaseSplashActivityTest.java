/*
 * Checks BaseSplashActivity on its own layout: the bound logo and name views, the white status
 * bar, and the two-second delay after which gotoActivityDelay starts the next screen and finishes
 * the splash.
 */
package com.jason.jlib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jason.jlib.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseSplashActivityTest {

    /** The splash finds its logo and name, and moves on to the next screen 2 s after asked. */
    @Test
    public void gotoActivityDelayOpensTheNextScreenAfterTwoSeconds() {
        BaseSplashActivity splash = Robolectric.buildActivity(BaseSplashActivity.class).setup().get();
        assertSame(splash.findViewById(R.id.iv), splash.iv_logo);
        assertEquals("Class Over Students", splash.tv_name.getText().toString());
        assertEquals(splash.getColor(R.color.white), splash.getWindow().getStatusBarColor());

        splash.gotoActivityDelay(Activity.class);
        // The paused main looper runs only what falls due within the advanced time, so at 1999 ms
        // the posted launch has not run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 2000 ms and the posted launch runs, starting the activity
        // and finishing the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
