/*
 * Exercises PasswordLoginActivity's sign-in form against the local lessons server, which setUp
 * starts fresh before building the screen. logIn fills the country code, phone and password,
 * settles pending UI work, clears earlier toasts and taps the button; the tests then wait for the
 * server's reply to show up as a toast or a started activity. One test walks through a password
 * the form rejects, a password the server rejects and a success. The other follows an account with
 * no student through GuideActivity to AddActivity.
 */
package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.LessonsServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Kept so the tests can check tokens and stored e-mail addresses on the server side.
     */
    private LessonsServer server;
    private PasswordLoginActivity screen;

    @Before
    public void setUp() throws Exception {
        server = LessonsTestServer.start();
        screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
    }

    /** Fills the form, taps "Sign in" and lets the server's answer arrive. */
    private void logIn(String countryCode, String phone, String password) {
        ((TextView) screen.findViewById(R.id.country_code)).setText(countryCode);
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.edit_password)).setText(password);
        // Idling runs UI work queued by the text changes before the click, and the toast reset
        // makes a null latest toast mean that no reply has arrived yet.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        screen.findViewById(R.id.login).performClick();
    }

    @Test
    public void wrongThenRightPassword() {
        // "short" is turned down without waiting for the server: the hint is visible right after
        // the click.
        logIn("1", LessonsTestServer.PHONE, "short");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.invalidPassword).getVisibility());

        // A well-formed but wrong password does reach the server; waiting on the toast works
        // because logIn reset the toasts.
        logIn("1", LessonsTestServer.PHONE, "Wrong2024");
        LessonsTestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong phone number or password.", ShadowToast.getTextOfLatestToast());
        // peek leaves the queue untouched, so the start taken below is the one from the successful
        // sign-in.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        logIn("1", LessonsTestServer.PHONE, LessonsTestServer.PASSWORD);
        LessonsTestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Mia", main.getStringExtra("nickname"));
        assertEquals("S2001", main.getStringExtra("student_sn"));
        assertTrue(screen.isFinishing());
        // The token stored on the device must be one the server accepts.
        assertTrue(server.tokenValid((String) SPUtils.get(context, "access_token", "")));
    }

    /** An account without a student is guided to save an e-mail address, then to add a student. */
    @Test
    public void accountWithoutStudentGoesThroughTheGuide() {
        // The +44 account has no student, so sign-in starts the guide instead of the main screen.
        logIn("44", "7700900123", "Welcome2024");
        LessonsTestServer.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The guide is built from the started intent, so it gets whatever extras sign-in passed.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText email = guide.findViewById(R.id.editEmailAddress);
        // An address with no @ or domain must show the hint and stay on the guide.
        email.setText("sam.reed");
        guide.findViewById(R.id.next).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.invalide_email_address).getVisibility());

        email.setText("sam@mail.example");
        guide.findViewById(R.id.next).performClick();
        LessonsTestServer.waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        assertEquals(AddActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The server must have recorded the address against that phone.
        assertEquals("sam@mail.example", server.email("7700900123"));
    }
}
