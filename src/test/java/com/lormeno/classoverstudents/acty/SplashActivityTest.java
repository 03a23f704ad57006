/*
 * Drives the splash screen under Robolectric and checks which screen it opens after its delay, for
 * different stored sign-in states. The lessons test server is started before each test. route()
 * builds the activity, checks the version label, and advances the main looper's clock in two
 * steps. That shows nothing starts before 3000 ms and that the splash finishes at that point. Each
 * test sets up the stored user (none, one with status 0, or a fresh sign-in) before calling
 * route().
 */
package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.com.galtania.util.SPref;

import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.UserInfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Started before every test so the sign-in calls the tests make have a server to answer
        // them.
        LessonsTestServer.start();
    }

    /** Starts the splash as the launcher does and returns the screen it opens once its 3000 ms have passed. */
    private Intent route() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("2.3.18", ((TextView) splash.findViewById(R.id.tv_Ver)).getText().toString());
        // Splitting 3000 ms into 2900 and 100 makes the null check catch a route that fires early,
        // while the last 100 ms reaches the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        // Taking the intent removes it from Robolectric's queue of started intents, so a second
        // route() in the same test passes its null check at 2900 ms.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void noUsableStoredUserGoesToSignIn() throws Exception {
        assertEquals(LoginActivity.class.getName(), route().getComponent().getClassName());
        UserInfo user = LessonsTestServer.signIn(context);
        // Status 0 leaves a signed-in user unusable, so the splash still sends it to sign-in.
        user.status = 0;
        // Stored under "userinfo" so the second splash reads the altered user instead of the one
        // signIn left.
        SPref.setObject(context, UserInfo.class, "userinfo", user);
        assertEquals(LoginActivity.class.getName(), route().getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashOpensNothingLater() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // Tearing the activity down after back, then running the full 3000 ms, shows the pending
        // route is dropped rather than firing on a dead screen.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
    }

    @Test
    public void storedUserGoesToHomeWithTheLastStudent() throws Exception {
        UserInfo user = LessonsTestServer.signIn(context);
        Intent main = route();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Nickname and student number come from the signed-in account's last student as the test
        // server serves it.
        assertEquals("Mia", main.getStringExtra("nickname"));
        assertEquals("S2001", main.getStringExtra("student_sn"));
        assertEquals(user.last_student_avatar, main.getStringExtra("avatar"));
    }
}
