package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.com.galtania.util.SPref;

import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.util.Constants;
import com.lormeno.classoverstudents.util.SPUtils;

import io.intercom.android.sdk.Intercom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private UserInfo user;

    @Before
    public void setUp() throws Exception {
        LessonsTestServer.start();
        user = LessonsTestServer.signIn(app);
    }

    @After
    public void tearDown() {
        // Stops the clock and the minute timer, so no reload reaches the next test's server.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** MainActivity as SplashActivity starts it for the stored user's last student. */
    private MainActivity start(String studentSn, int flag) {
        Constants.flag = flag;
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("nickname", user.last_student_nickname)
                .putExtra("avatar", user.last_student_avatar)
                .putExtra("student_sn", studentSn);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        return main;
    }

    /** The bound card at position 0 of a list, once the server's answer has filled it. */
    private static RecyclerView.ViewHolder firstCard(RecyclerView list) {
        LessonsTestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(0);
    }

    private static TextView enterButton(RecyclerView list) {
        return firstCard(list).itemView.findViewById(R.id.enter_room);
    }

    private Dialog waitForDialog(Dialog before) {
        LessonsTestServer.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTodaysAndLaterLessonsAndNavigates() {
        start(user.last_student_sn, 0);
        // A fresh sign-in (flag 0) starts the onboarding carousel once.
        assertEquals("unidentified", Intercom.client().user);
        assertTrue(Intercom.client().shown.contains("carousel:20650487"));
        assertEquals(1, Constants.flag);
        assertEquals("Mia", ((TextView) main.findViewById(R.id.name)).getText().toString());

        RecyclerView today = main.findViewById(R.id.recyclerView1), later = main.findViewById(R.id.recyclerView2);
        TextView open = enterButton(today);
        assertTrue(open.isEnabled());
        assertEquals(main.getString(R.string.enter_classroom), open.getText().toString());
        assertFalse(enterButton(later).isEnabled());
        assertEquals(View.VISIBLE, main.findViewById(R.id.after_lay).getVisibility());
        assertEquals(2, later.getAdapter().getItemCount());

        main.findViewById(R.id.img_refresh).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_loading).getVisibility());
        LessonsTestServer.waitFor(() -> main.findViewById(R.id.rl_loading).getVisibility() == View.GONE);

        main.findViewById(R.id.img_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.constrain).performClick();
        Intent students = shadowOf(main).getNextStartedActivity();
        assertEquals(AddStudentActivity.class.getName(), students.getComponent().getClassName());
        assertEquals(1, students.getIntExtra("type", 0));
        main.findViewById(R.id.mycourselay).performClick();
        Intent courses = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), courses.getComponent().getClassName());
        assertEquals(user.last_student_sn, courses.getStringExtra("student_sn"));
        assertTrue(main.isFinishing());
    }
}
