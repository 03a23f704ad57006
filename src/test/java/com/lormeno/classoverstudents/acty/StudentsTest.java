package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing and adding a student, with the avatar picker, against the lessons server. */
@RunWith(RobolectricTestRunner.class)
public class StudentsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        LessonsTestServer.start();
        LessonsTestServer.signIn(context);
    }

    /** Clicks, then lets ButterKnife's debounce and the answers on the main looper run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker as AddActivity does and taps a picture; answers what it returned. */
    private static Intent pickAvatar(Intent request, int position) {
        assertEquals(PictureActivity.class.getName(), request.getComponent().getClassName());
        PictureActivity picker = Robolectric.buildActivity(PictureActivity.class, request).setup().get();
        LessonsTestServer.waitFor(() -> picker.recyclerView.getAdapter() != null);
        RecyclerView grid = picker.recyclerView;
        assertEquals(8, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1200, 1600);
        click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.picture));
        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(2, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    /** Each empty field has its own toast; a full form adds the student on the server. */
    @Test
    public void addStudentWithPickedAvatarAndBirthday() {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        click(add.add);
        assertEquals("Please choose a picture", ShadowToast.getTextOfLatestToast());

        click(add.add_picture);
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        Intent picked = pickAvatar(request.intent, 1);
        assertTrue(picked.getStringExtra("url").endsWith("/img/avatar-owl.png"));
        shadowOf(add).receiveResult(request.intent, 2, picked);

        click(add.add);
        assertEquals("Name cannot be empty", ShadowToast.getTextOfLatestToast());
        add.student_name.setText("Ava");
        click(add.add);
        assertEquals("Birthday cannot be empty", ShadowToast.getTextOfLatestToast());

        click(add.student_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2017, 4, 9);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2017-05-09", add.student_birthday.getText().toString());

        click(add.add);
        LessonsTestServer.waitFor(add::isFinishing);
        List<String> names = LessonsTestServer.server.studentNicknames(LessonsTestServer.PHONE);
        assertEquals(List.of("Mia", "Leo", "Ava"), names);
    }

    /** The server's refusal is shown and the form stays; offline, the picker shows the network dialog. */
    @Test
    public void refusalAndOffline() {
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        click(add.add_picture);
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(request, 2, new Intent().putExtra("url", "x.png"));
        add.student_name.setText("Ava");
        add.student_birthday.setText("2999-01-01");
        click(add.add);
        LessonsTestServer.waitFor(() -> "The birthday can't be in the future.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity picker = Robolectric.buildActivity(PictureActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.confirm).isShown());
        assertEquals(null, ((PictureActivity) picker).recyclerView.getAdapter());
    }
}
