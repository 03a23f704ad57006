/*
 * Drives MyCourseActivity under Robolectric against the local lessons test server, which setUp
 * starts and signs into before each test. Each test opens the screen through open(), which builds
 * the same intent extras the home screen passes, then waits for the server's answer to reach the
 * views before it asserts anything. The tests cover the course cards and bottom-bar navigation,
 * the empty and offline states, and an expired token. newStudent() posts straight to the server
 * with the signed-in token, so the no-courses case has a student with nothing booked.
 */
package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.com.galtania.util.SPref;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.CoursesBean;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.util.SPUtils;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {
    /**
     * The application context is shared with SPUtils, SPref and the connectivity shadow, so values
     * the tests store or change here are the ones the activity reads.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private UserInfo user;

    @Before
    public void setUp() throws Exception {
        // The server must be running before signIn, whose UserInfo supplies the token and avatar
        // that the helpers below reuse.
        LessonsTestServer.start();
        user = LessonsTestServer.signIn(app);
    }

    /** MyCourseActivity as MainActivity's mycourselay opens it. */
    private MyCourseActivity open(String nickname, String studentSn) {
        Intent intent = new Intent(app, MyCourseActivity.class).putExtra("nickname", nickname)
                .putExtra("avatar", user.last_student_avatar).putExtra("student_sn", studentSn);
        // setup() takes the activity through create, start and resume, so its course load has
        // begun by the time it is returned.
        return Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
    }

    /** A student with no courses yet, added on the server as AddActivity adds one. */
    private String newStudent() throws Exception {
        // setDoOutput(true) makes HttpURLConnection send a POST carrying the form body, with the
        // bearer token of the signed-in user.
        HttpURLConnection http = (HttpURLConnection) new URL(LessonsTestServer.server.root() + "/api/students").openConnection();
        http.setRequestProperty("Authorization", "Bearer " + user.token);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write("avatar=/img/avatar-fox.png&nickname=Ava&birth_date=2017-05-09".getBytes(StandardCharsets.UTF_8));
        }
        // A non-success status makes getInputStream throw and fail the test; otherwise the new
        // student_sn is read from the reply's data object.
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data").get("student_sn").getAsString();
        }
    }

    /** One card per course with its slots and progress, a reused card its own; the bottom bar leads home and to the parent lock. */
    @Test
    public void showsCourseCardsAndNavigates() {
        // S2001 is the signed-in account's student, whose two courses fill the grid.
        MyCourseActivity courses = open("Mia", "S2001");
        assertEquals("Hi,Mia!", courses.name.getText().toString());
        // Cards are laid out only after the server replies, so wait for both before reading them.
        LessonsTestServer.waitFor(() -> courses.gridview2.getChildCount() == 2);
        assertEquals(2, courses.gridview2.getNumColumns());
        assertEquals(View.GONE, courses.nolessonsAll.getVisibility());
        View card = courses.gridview2.getChildAt(0);
        assertEquals("Phonics Adventures", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals("Level 2", ((TextView) card.findViewById(R.id.level_title)).getText().toString());
        // The bar's max is the course's total lesson count, 12 here.
        assertEquals(12, ((SeekBar) card.findViewById(R.id.seekBar)).getMax());
        ListView slots = card.findViewById(R.id.listView);
        assertEquals(2, slots.getChildCount());
        // Only the shape of a whole hour is checked, not a fixed time.
        assertTrue(((TextView) slots.getChildAt(0).findViewById(R.id.time)).getText().toString().matches("\\d\\d:00"));
        // Changing the bean and passing the first card back as the reused view checks that the
        // adapter rebinds it: 120 of 150 must replace the earlier max of 12.
        CoursesBean course = (CoursesBean) courses.gridview2.getAdapter().getItem(0);
        course.lessons = 120;
        course.lessons_total = 150;
        SeekBar reused = courses.gridview2.getAdapter().getView(0, card, courses.gridview2).findViewById(R.id.seekBar);
        assertEquals(120, reused.getProgress());
        assertEquals(150, reused.getMax());

        // The lock item shows a popup instead of leaving the screen; idling the main looper lets
        // queued UI work finish before the next click.
        courses.locklay.performClick();
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        courses.classroomLay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(courses).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("S2001", home.getStringExtra("student_sn"));
        assertEquals("Mia", home.getStringExtra("nickname"));
        assertTrue(courses.isFinishing());
    }

    /** No courses: the no-lessons panel. Offline: the network dialog, whose confirm loads once online. */
    @Test
    public void noCoursesAndOffline() throws Exception {
        // Created while still online, because newStudent talks to the server directly.
        String ava = newStudent();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        // The real network info is kept so it can be restored; a null active network is what the
        // activity sees as offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MyCourseActivity courses = open("Ava", ava);
        // Opening offline shows a dialog; its confirm button is taken now so it can be clicked
        // once back online.
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirm);
        assertEquals(View.VISIBLE, courses.scrollView.getVisibility());

        // Confirming after the network returns starts the load, and a student with no courses then
        // swaps the scroll view for the no-lessons panel.
        shadowOf(cm).setActiveNetworkInfo(online);
        confirm.performClick();
        LessonsTestServer.waitFor(() -> courses.nolessonsAll.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, courses.scrollView.getVisibility());
    }

    /** An expired sign-in (code 10001) forgets the user and goes to the password sign-in. */
    @Test
    public void expiredSignIn() {
        // Replacing the stored token makes the course request come back rejected.
        SPUtils.put(app, "access_token", "expired");
        MyCourseActivity courses = open("Mia", "S2001");
        // The rejection arrives asynchronously and finishes the screen, so wait for that.
        LessonsTestServer.waitFor(courses::isFinishing);
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(PasswordLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Your sign-in has expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
        // Expects an empty string under the key rather than the x fallback.
        assertEquals("", SPUtils.get(app, "access_token", "x"));
        assertNull(SPref.getObject(app, UserInfo.class, "userinfo"));
    }
}
