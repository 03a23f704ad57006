/*
 * Walks the phone sign-in flow against LessonsTestServer, restarted before each test. The flow
 * types a phone, sends a code, enters a wrong code and then a right one on CodeActivity, and
 * resends after the countdown. It also covers an empty phone, an unknown phone and a server that
 * answers 502. HTTP answers come back on the main looper, so waits go through
 * LessonsTestServer.waitFor.
 */
package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import cn.com.galtania.util.SPref;

import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.util.SPUtils;
import com.lormeno.classoverstudents.util.SharePreferenceUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.LessonsServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private LessonsServer server;

    @Before
    public void setUp() throws Exception {
        // start stops any earlier server and loads the data file again, so each test sees the same
        // phone, codes and users.
        server = LessonsTestServer.start();
    }

    /** Types the phone, taps "Send code" and waits for the screen it opens. */
    static Intent sendCode(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        // Lets work posted by the text change run before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.send_code).performClick();
        // peek leaves the intent in place for the get that follows.
        LessonsTestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void smsCodeSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent toCode = sendCode(login, LessonsTestServer.PHONE);
        assertEquals(CodeActivity.class.getName(), toCode.getComponent().getClassName());
        // The country code reaches the code screen as a string extra.
        assertEquals("1", toCode.getStringExtra("countryCode"));

        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, toCode).setup().get();
        EditText digits = code.findViewById(R.id.edit_text_view);
        // The last code the server issued for this phone.
        String sent = server.lastCode(LessonsTestServer.PHONE);
        // Changes only the first digit, so the code is wrong but keeps its length: a sent 1234
        // becomes 2234 and a sent 5678 becomes 1678.
        digits.setText((sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1));
        View invalid = code.findViewById(R.id.invalid_code);
        // The wrong code is turned down by the server, so the invalid label shows only once that
        // answer arrives.
        LessonsTestServer.waitFor(() -> invalid.getVisibility() == View.VISIBLE);

        // a new code only once the countdown has ended
        View resend = code.findViewById(R.id.resend);
        // The countdown started by the first send is still running, so resend is off.
        assertFalse(resend.isEnabled());
        // Sixty seconds of main-looper time run the countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        resend.performClick();
        // The countdown view showing again means the new code was sent and the timer restarted.
        LessonsTestServer.waitFor(() -> code.findViewById(R.id.time).getVisibility() == View.VISIBLE);
        assertFalse(resend.isEnabled());

        digits.setText("");
        // Clearing the field hides the invalid label at once, without waiting for the server.
        assertEquals(View.GONE, invalid.getVisibility());
        // The resend replaced the earlier code, so lastCode now returns the new one.
        digits.setText(server.lastCode(LessonsTestServer.PHONE));
        LessonsTestServer.waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        Intent main = shadowOf(code).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Mia", main.getStringExtra("nickname"));
        assertEquals("S2001", main.getStringExtra("student_sn"));
        // The token stored under access_token must be one the server accepts, and the user info
        // and user_sn saved at sign-in must be the data file's account.
        assertTrue(server.tokenValid((String) SPUtils.get(context, "access_token", "")));
        assertEquals("Dana Parker", SPref.getObject(context, UserInfo.class, "userinfo").nickname);
        assertEquals("U1001", SharePreferenceUtils.getGlobalSP(context).getString("user_sn", null));
    }

    @Test
    public void sendCodeNeedsAPhoneTheServerKnows() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the phone field empty the tap is refused locally: a toast and no new screen.
        login.findViewById(R.id.send_code).performClick();
        assertEquals("Your phone number is wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        // A phone the server does not know leads to GuideActivity instead of the code screen.
        assertEquals(GuideActivity.class.getName(), sendCode(login, "5559999").getComponent().getClassName());

        // A failed request leaves the form to try again.
        LessonsTestServer.badGateway();
        // badGateway stops the server and answers 502 on its port; the idle lets queued work run
        // before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.send_code).performClick();
        // The loading group hides once the failed answer arrives, and the form shows again for
        // another try.
        LessonsTestServer.waitFor(() -> login.findViewById(R.id.loading_group).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, login.findViewById(R.id.normal_view).getVisibility());
    }
}
