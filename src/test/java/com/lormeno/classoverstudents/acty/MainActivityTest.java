/*
 * Tests the main lessons screen against LessonsTestServer, with a parent signed in over HTTP
 * before each test. start builds MainActivity as SplashActivity would, with the student's extras
 * and Constants.flag. It keeps the controller so tearDown can stop the screen's timers. The tests
 * read the today and later lists, enter an open lesson and rate it, meet a lesson not yet open,
 * the update offer, the parent lock and an expired token. The last test joins the classroom while
 * a second IM connection plays the teacher. Server answers arrive on the main looper, so each wait
 * runs it through LessonsTestServer.waitFor.
 */
package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.com.galtania.util.SPref;

import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.adapter.ClassRoomLessonsAdapter2;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.util.Constants;
import com.lormeno.classoverstudents.util.SPUtils;
import com.lormeno.classoverstudents.widget.RxDialogEditSureCancel;
import com.lormeno.classoverstudents.widget.RxDialogSure2;
import com.lormeno.classoverstudents.widget.RxDialogSureCancel;
import com.velmeren.room.TKRoomManager;
import com.velmeren.signaling.RoomListener;
import com.velmeren.signaling.SignalConnectionIMImp;
import com.velmeren.tkwebview.TKIMAdapterInterface;
import com.zalnotra.room.ClassRoomActivity;

import io.intercom.android.sdk.Intercom;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LessonsServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private UserInfo user;

    @Before
    public void setUp() throws Exception {
        LessonsTestServer.start();
        // signIn stores the token and user info the screen reads, so MainActivity starts signed in
        // as the data file's parent.
        user = LessonsTestServer.signIn(app);
    }

    @After
    public void tearDown() {
        // Stops the clock and the minute timer, so no reload reaches the next test's server.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** MainActivity as SplashActivity starts it for the stored user's last student. */
    private MainActivity start(String studentSn, int flag) {
        // Constants.flag is static and is read while the screen is created, so it must be set
        // before the build. The first test shows 0, the fresh-sign-in case, turning into 1.
        Constants.flag = flag;
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("nickname", user.last_student_nickname)
                .putExtra("avatar", user.last_student_avatar)
                .putExtra("student_sn", studentSn);
        // setup takes the activity through create, start and resume; the controller is kept for
        // later pause, resume and teardown.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        return main;
    }

    /** The bound card at position 0 of a list, once the server's answer has filled it. */
    private static RecyclerView.ViewHolder firstCard(RecyclerView list) {
        // The adapter's count rises only when the server's answer has been applied on the main
        // looper.
        LessonsTestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // RecyclerView creates and binds holders only during layout, so the list is measured 1080
        // wide and up to 1600 tall and laid out by hand before position 0 is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(0);
    }

    private static TextView enterButton(RecyclerView list) {
        return firstCard(list).itemView.findViewById(R.id.enter_room);
    }

    private Dialog waitForDialog(Dialog before) {
        // A dialog counts only once it is not the one passed in and is showing; passing null
        // accepts the first showing dialog.
        LessonsTestServer.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTodaysAndLaterLessonsAndNavigates() {
        // The shown list is cleared so the carousel check sees only what this test started.
        Intercom.client().shown.clear();
        start(user.last_student_sn, 0);
        // A fresh sign-in (flag 0) starts the onboarding carousel once.
        assertEquals("unidentified", Intercom.client().user);
        assertTrue(Intercom.client().shown.contains("carousel:20650487"));
        // After the carousel, the flag reads 1, so the onboarding does not repeat on a later
        // start.
        assertEquals(1, Constants.flag);
        assertEquals("Mia", ((TextView) main.findViewById(R.id.name)).getText().toString());
        String clock = ((TextView) main.findViewById(R.id.tv_time)).getText().toString();
        // The clock shows two two-digit fields split by a slash, a four-digit year, then hours,
        // minutes and AM or PM.
        assertTrue(clock, clock.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d [AP]M"));

        RecyclerView today = main.findViewById(R.id.recyclerView1), later = main.findViewById(R.id.recyclerView2);
        TextView open = enterButton(today);
        // The first of today's lessons is open, so its button is enabled and reads as the
        // enter-classroom string; the first later lesson's button is not.
        assertTrue(open.isEnabled());
        assertEquals(main.getString(R.string.enter_classroom), open.getText().toString());
        assertFalse(enterButton(later).isEnabled());
        assertEquals(View.VISIBLE, main.findViewById(R.id.after_lay).getVisibility());
        // The data file gives this student two later lessons, so the later section is visible.
        assertEquals(2, later.getAdapter().getItemCount());

        main.findViewById(R.id.img_refresh).performClick();
        // The spinner shows as soon as refresh is tapped and hides once the reload's answer
        // arrives.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_loading).getVisibility());
        LessonsTestServer.waitFor(() -> main.findViewById(R.id.rl_loading).getVisibility() == View.GONE);

        main.findViewById(R.id.img_setting).performClick();
        // Each started intent is taken with getNextStartedActivity, so every assert below sees
        // only the launch from its own tap.
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.constrain).performClick();
        Intent students = shadowOf(main).getNextStartedActivity();
        assertEquals(AddStudentActivity.class.getName(), students.getComponent().getClassName());
        assertEquals(1, students.getIntExtra("type", 0));
        main.findViewById(R.id.mycourselay).performClick();
        Intent courses = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), courses.getComponent().getClassName());
        assertEquals(user.last_student_sn, courses.getStringExtra("student_sn"));
        // Opening the course list also finishes the main screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aStudentWithoutLessonsGetsTheNoLessonsRow() throws Exception {
        // Creates a second student over the API with the signed-in token; the server gives this
        // new student no lessons.
        HttpURLConnection http = (HttpURLConnection) new URL(LessonsTestServer.server.root() + "/api/students").openConnection();
        http.setRequestProperty("Authorization", "Bearer " + user.token);
        http.setDoOutput(true);
        http.getOutputStream().write("nickname=Ivy&avatar=/img/avatar-cat.png&birth_date=2017-04-01".getBytes(StandardCharsets.UTF_8));
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The new student's sn comes from the reply's data object, and flag 1 skips the
        // onboarding.
        start(new JSONObject(reply).getJSONObject("data").getString("student_sn"), 1);
        RecyclerView today = main.findViewById(R.id.recyclerView1);
        // Called for its wait and layout; the row it binds is checked by type below.
        firstCard(today);
        assertEquals(1, today.getAdapter().getItemCount());
        // With no lessons today the list holds a single placeholder row of TYPE_NO_LESSON, and the
        // later section is hidden.
        assertEquals(ClassRoomLessonsAdapter2.TYPE_NO_LESSON, today.getAdapter().getItemViewType(0));
        assertEquals(View.GONE, main.findViewById(R.id.after_lay).getVisibility());
    }

    @Test
    public void entersTheOpenLessonWithTheCameraOnlyAndRatesItAfterLeaving() {
        start(user.last_student_sn, 1);
        enterButton(main.findViewById(R.id.recyclerView1)).performClick();
        // judeLessonStatus says open, studentJoinRoom gives the room; the SDK asks for the camera
        // and microphone, and the app hands back whatever the answer.
        LessonsTestServer.waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        // The answer follows the order asked: the first permission granted and the second denied,
        // which the asserts below read as video on and audio off.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        main.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertTrue(TKRoomManager.getInstance().getMySelf().hasVideo);
        assertFalse(TKRoomManager.getInstance().getMySelf().hasAudio);
        // The room nickname is the student's, taken from the nickname extra start puts on the
        // intent.
        assertEquals("Mia", TKRoomManager.getInstance().getMySelf().nickName);
        assertEquals(ClassRoomActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // joined turns true once the app has confirmed the room join to the server.
        LessonsTestServer.waitFor(() -> LessonsTestServer.server.joined("L4003"));

        // The SDK reports the room left: the app asks whether to rate the lesson.
        TKRoomManager.getInstance().leaveRoom();
        // Invoked directly, as the SDK does after leaveRoom.
        main.onLeftRoomComplete();
        Dialog ask = waitForDialog(null);
        // Agreeing opens the rating dialog at once, so the latest dialog can be read without a
        // wait.
        ask.findViewById(R.id.tv_sure).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RxDialogSure2);
        // These two taps set the two scores the server later records as 4 and 5.
        rate.findViewById(R.id.iv_04).performClick();
        rate.findViewById(R.id.iv_class_05).performClick();
        ((TextView) rate.findViewById(R.id.et)).setText("Great fun ");
        // The typed comment ends with a space and the stored one does not, so the text is trimmed
        // before it is sent.
        rate.findViewById(R.id.tv_submit).performClick();
        // The thanks dialog appears after the server takes the rating, and by then the rating
        // dialog is closed.
        Dialog thanks = waitForDialog(rate);
        assertFalse(rate.isShowing());
        // Exactly one comment is on record, for lesson L4003 and student S2001.
        assertEquals(List.of(new LessonsServer.Comment("L4003", "S2001", "Great fun", 4, 5)), LessonsTestServer.server.comments());
        thanks.findViewById(R.id.send).performClick();
        assertFalse(thanks.isShowing());

        // A rated lesson is not asked about again.
        main.onLeftRoomComplete();
        // Gives the second departure 1.5 s of main-looper time before checking that no new dialog
        // appeared.
        long until = System.currentTimeMillis() + 1500;
        LessonsTestServer.waitFor(() -> System.currentTimeMillis() > until);
        assertTrue(ShadowDialog.getLatestDialog() == thanks);
    }

    @Test
    public void aLessonNotYetOpenShowsTheServersMessage() {
        start(user.last_student_sn, 1);
        RecyclerView later = main.findViewById(R.id.recyclerView2);
        // The card itself is tapped, not its disabled enter button.
        firstCard(later).itemView.performClick();
        Dialog message = waitForDialog(null);
        String text = ((TextView) message.findViewById(R.id.token_msg)).getText().toString();
        // The dialog shows the message text the server sent for the lesson.
        assertTrue(text, text.startsWith("The classroom opens 5 minutes before the lesson starts"));
        // The closed lesson gets neither a permission request nor a join.
        assertTrue(shadowOf(main).getLastRequestedPermission() == null && !LessonsTestServer.server.joined("L4005"));
        message.findViewById(R.id.confirm).performClick();
        assertFalse(message.isShowing());
    }

    @Test
    public void offersTheUpdateOnlyForANewerVersion() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Registers a package under the store's package name; the update intent is later aimed at
        // it.
        shadowOf(app.getPackageManager()).installPackage(store);
        start(user.last_student_sn, 1);
        LessonsTestServer.server.setAppVersion("2.3.9");
        // Pausing and resuming makes the screen check the server's version again.
        controller.pause().resume();
        long until = System.currentTimeMillis() + 1500;
        LessonsTestServer.waitFor(() -> System.currentTimeMillis() > until);
        // No dialog for 2.3.9 while 2.4.0 below gives one, so the installed version lies between
        // them.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        LessonsTestServer.server.setAppVersion("2.4.0");
        controller.pause().resume();
        Dialog update = waitForDialog(null);
        // Only the update dialog is showing, since the earlier resume showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        update.findViewById(R.id.update).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        // The store link carries the app's package id and is addressed to the store package.
        assertEquals("market://details?id=com.example.studentapp", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
    }

    @Test
    public void parentLockAsksASumBeforeSigningOut() {
        start(user.last_student_sn, 1);
        main.findViewById(R.id.locklay).performClick();
        // The popup is found through the application shadow, which records the latest popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.logout).performClick();
        RxDialogEditSureCancel lock = (RxDialogEditSureCancel) ShadowDialog.getLatestDialog();
        // An empty answer is refused with a toast.
        lock.getEnter().performClick();
        assertEquals("Please input the answer", ShadowToast.getTextOfLatestToast());
        // A question such as 3+4=? loses its =? and splits on the plus into 3 and 4, so right is
        // 7.
        String[] sum = lock.getQuestion().getText().toString().replace("=?", "").split("\\+");
        int right = Integer.parseInt(sum[0]) + Integer.parseInt(sum[1]);
        // One above the right sum must be refused without leaving the screen.
        lock.getAnswer().setText(String.valueOf(right + 1));
        lock.getEnter().performClick();
        assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        lock.getAnswer().setText(String.valueOf(right));
        lock.getEnter().performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Signing out clears the stored user's token while the user object itself stays saved.
        assertNull(SPref.getObject(app, UserInfo.class, "userinfo").token);
    }

    @Test
    public void anExpiredSignInGoesBackToPasswordSignIn() {
        // Overwrites the stored token with one the server does not recognise, so the screen's
        // first authenticated request comes back as an expired sign-in.
        SPUtils.put(app, "access_token", "0123456789abcdef");
        start(user.last_student_sn, 1);
        LessonsTestServer.waitFor(main::isFinishing);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PasswordLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Your sign-in has expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
        // The user info is removed and the token emptied; the default x tells an empty string
        // apart from a missing key.
        assertNull(SPref.getObject(app, UserInfo.class, "userinfo"));
        assertEquals("", SPUtils.get(app, "access_token", "x"));
        // After another 1.5 s no second launch has happened, so later failing answers do not open
        // password sign-in again.
        long until = System.currentTimeMillis() + 1500;
        LessonsTestServer.waitFor(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void enteringAnOpenLessonJoinsTheRoomAndLeavingAsksForARating() throws Exception {
        // With both permissions granted beforehand, entering needs no permission answer and the
        // classroom starts directly.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        start(user.last_student_sn, 1);
        enterButton(main.findViewById(R.id.recyclerView1)).performClick();
        LessonsTestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassRoomActivity.class.getName(), next.getComponent().getClassName());
        // The IM group answered the join, so MainActivity confirmed it to the server.
        LessonsTestServer.waitFor(() -> LessonsTestServer.server.joined("L4003"));

        // The teacher joins the lesson's group on a connection of their own and announces herself.
        List<String> teacherHeard = new ArrayList<>();
        TKIMAdapterInterface.resetInstance();
        SignalConnectionIMImp teacher = new SignalConnectionIMImp();
        // The listener records notifications as the event with its first argument, and responses
        // by name, for the waits below.
        teacher.init(app, new SignalConnectionIMImp.Params("T1", "731203", "", "", "731203", "T1", 0, 0), new RoomListener() {
            @Override
            public void onRoomDisconnected(String msg, String connectionType) {
            }

            @Override
            public void onRoomNotification(String event, Object[] args, String connectionType, boolean isHistory) {
                teacherHeard.add(event + " " + args[0]);
            }

            @Override
            public void onRoomResponse(String name, Object error, Object result, Object request, String connectionType) {
                teacherHeard.add(name);
            }

            @Override
            public void onRoomLeave(String connectionType) {
            }
        });
        // The teacher sends only after its imJoinRoom response has come back.
        LessonsTestServer.waitFor(() -> teacherHeard.contains("imJoinRoom"));
        // Addressed to every member but the sender, so the student's connection receives the
        // announcement.
        teacher.sendMessageToConnection("participantJoined", null, new JSONObject().put("id", "T1")
                .put("nickname", "Ms. Lane").put("role", 0).put("publishState", 3).put("toID", "__allExceptSender"));

        // The classroom is built from the very intent MainActivity started.
        ClassRoomActivity room = Robolectric.buildActivity(ClassRoomActivity.class, next).setup().get();
        // Two tiles: the student's own and the teacher's, added once the announcement arrives.
        LessonsTestServer.waitFor(() -> room.videos.getChildCount() == 2);
        // The tile's name view uses the classroom module's R, not the app's.
        TextView second = room.videos.getChildAt(1).findViewById(com.zalnotra.R.id.txt_name);
        assertEquals("Ms. Lane", second.getText().toString());

        // Opening the pen tools publishes this user's colour to the room, the teacher too.
        room.pen.performClick();
        // The student's colour change reaches the teacher as a setProperty notification.
        LessonsTestServer.waitFor(() -> teacherHeard.stream().anyMatch(h -> h.startsWith("setProperty")));
        assertEquals("#000000", TKRoomManager.getInstance().getMySelf().properties.get("primaryColor"));

        // The dialog already showing before the tap, so the wait below takes only a newer one.
        Dialog before = ShadowDialog.getLatestDialog();
        room.leave.performClick();
        Dialog prompt = waitForDialog(before);
        // Leaving brings up a sure-or-cancel dialog, and the classroom is finishing.
        assertTrue(prompt instanceof RxDialogSureCancel);
        assertTrue(room.isFinishing());
        // Closes the teacher's connection so it does not carry over into the next test.
        teacher.disconnect();
    }
}
