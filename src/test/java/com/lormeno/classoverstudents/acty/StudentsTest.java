/*
 * Drives student choosing and adding through AddStudentActivity, AddActivity and PictureActivity
 * under Robolectric, with a fresh server and sign-in before each test. The intent one screen
 * starts is fed into the next, as the app would do. click() idles the main looper after each tap
 * so posted work and server answers land. item() waits for a list to reach a count, then measures
 * and lays it out so its view holders exist. Server answers arrive asynchronously, so tests wait
 * on conditions with LessonsTestServer.waitFor rather than idling for a fixed time.
 */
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
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.util.Constants;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        // After sign-in the chooser lists the account's students plus an add row: three items for
        // Mia, Leo and add.
        LessonsTestServer.signIn(context);
    }

    /** Clicks, then lets ButterKnife's debounce and the answers on the main looper run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item at position, once the list holds count items. */
    private static View item(RecyclerView list, int count, int position) {
        // Positions only mean something once the server's answer has filled the adapter; after an
        // add, waiting for 4 items confirms the list reloaded.
        LessonsTestServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // RecyclerView creates view holders only during layout. A 1200 by 1600 pass binds these
        // short lists fully, so findViewHolderForAdapterPosition does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** AddStudentActivity as MainActivity's profile area opens it. */
    private AddStudentActivity chooser() {
        // The nickname marks which student is current: its row is drawn in white.
        Intent intent = new Intent(context, AddStudentActivity.class).putExtra("type", 1).putExtra("nickname", "Mia");
        return Robolectric.buildActivity(AddStudentActivity.class, intent).setup().get();
    }

    /** Opens the picker as AddActivity does and taps a picture; answers what it returned. */
    private static Intent pickAvatar(Intent request, int position) {
        assertEquals(PictureActivity.class.getName(), request.getComponent().getClassName());
        PictureActivity picker = Robolectric.buildActivity(PictureActivity.class, request).setup().get();
        // The picker lists eight pictures; tapping one closes it with a result.
        click(item(picker.recyclerView, 8, position).findViewById(R.id.picture));
        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        // Result code 2 is the one AddActivity is later handed through receiveResult.
        assertEquals(2, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    /** The account's students, the current one marked; Start opens home for the one picked. */
    @Test
    public void chooseStudent() {
        AddStudentActivity chooser = chooser();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        TextView mia = item(list, 3, 0).findViewById(R.id.name);
        assertEquals("Mia", mia.getText().toString());
        assertEquals(Color.WHITE, mia.getCurrentTextColor());

        // Tapping Leo moves the white highlight from Mia to Leo.
        click(item(list, 3, 1));
        assertEquals(Color.WHITE, ((TextView) item(list, 3, 1).findViewById(R.id.name)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) item(list, 3, 0).findViewById(R.id.name)).getCurrentTextColor());
        click(chooser.findViewById(R.id.start));
        Intent home = shadowOf(chooser).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Leo", home.getStringExtra("nickname"));
        assertEquals("S2002", home.getStringExtra("student_sn"));
        assertTrue(home.getStringExtra("avatar").endsWith("/img/avatar-owl.png"));
        // Choosing also sets the shared Constants.student_sn, not only the extras.
        assertEquals("S2002", Constants.student_sn);
        assertTrue(chooser.isFinishing());
    }

    /** Each empty field has its own toast; a full form adds the student on the server, and the chooser reloads. */
    @Test
    public void addStudentWithPickedAvatarAndBirthday() {
        AddStudentActivity chooser = chooser();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        // Position 2 is the add row; its add button opens AddActivity.
        click(item(list, 3, 2).findViewById(R.id.add));
        AddActivity add = Robolectric.buildActivity(AddActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        // Submitting an empty form reports the picture first. The later toasts show the checks run
        // in order: picture, name, birthday.
        click(add.add);
        assertEquals("Please choose a picture", ShadowToast.getTextOfLatestToast());

        click(add.add_picture);
        ShadowActivity.IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(1, request.requestCode);
        Intent picked = pickAvatar(request.intent, 1);
        assertTrue(picked.getStringExtra("url").endsWith("/img/avatar-owl.png"));
        // Delivers the picker's result back to AddActivity as if returning from it, with the
        // request intent and code 2.
        shadowOf(add).receiveResult(request.intent, 2, picked);

        click(add.add);
        assertEquals("Name cannot be empty", ShadowToast.getTextOfLatestToast());
        add.student_name.setText("Ava");
        click(add.add);
        assertEquals("Birthday cannot be empty", ShadowToast.getTextOfLatestToast());

        click(add.student_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May and the field reads "2017-05-09".
        picker.updateDate(2017, 4, 9);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2017-05-09", add.student_birthday.getText().toString());

        click(add.add);
        // The add is sent asynchronously, and the screen finishes only after the server accepts
        // it.
        LessonsTestServer.waitFor(add::isFinishing);
        List<String> names = LessonsTestServer.server.studentNicknames(LessonsTestServer.PHONE);
        assertEquals(List.of("Mia", "Leo", "Ava"), names);
        // The chooser reloads on its own: four items, with Ava at position 2 ahead of the add row.
        assertEquals("Ava", ((TextView) item(list, 4, 2).findViewById(R.id.name)).getText().toString());
    }

    /**
     * The server's refusal is shown and the form stays; offline, the submit waits behind the network
     * dialog and is sent once from it, not again on a later return; a failed submit leaves the form;
     * the picker shows the network dialog too.
     */
    @Test
    public void refusalAndOffline() throws Exception {
        // Built without extras, since only the form's checks and sending are exercised here.
        ActivityController<AddActivity> screen = Robolectric.buildActivity(AddActivity.class).setup();
        AddActivity add = screen.get();
        click(add.add_picture);
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        // Hands a picture result straight in, skipping the picker.
        shadowOf(add).receiveResult(request, 2, new Intent().putExtra("url", "x.png"));
        add.student_name.setText("Ava");
        // A birthday in the future passes the form's own checks and is refused by the server,
        // whose message appears as a toast.
        add.student_birthday.setText("2999-01-01");
        click(add.add);
        LessonsTestServer.waitFor(() -> "The birthday can't be in the future.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the next submit opens the network dialog instead of sending.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The offline submit, once sent from the dialog, must add exactly one toast to this count.
        int toasts = ShadowToast.shownToastCount();
        click(add.add);
        // The network comes back before confirm, so the dialog's confirm can send the held submit.
        shadowOf(cm).setActiveNetworkInfo(online);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        LessonsTestServer.waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
        // A pause and resume must not send the held submit a second time. settle lets any such
        // request finish before the count is checked unchanged.
        screen.pause().resume();
        LessonsTestServer.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // The next request is answered with a bad-gateway failure.
        LessonsTestServer.badGateway();
        click(add.add);
        // After the failure the loading group hides and the form view is visible again, so the
        // user can retry.
        LessonsTestServer.waitFor(() -> add.findViewById(R.id.loading_group).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, add.findViewById(R.id.normal_view).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(null);
        Activity picker = Robolectric.buildActivity(PictureActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.confirm).isShown());
        // Offline, the picker shows the network dialog and never sets an adapter on its list.
        assertEquals(null, ((PictureActivity) picker).recyclerView.getAdapter());
    }
}
