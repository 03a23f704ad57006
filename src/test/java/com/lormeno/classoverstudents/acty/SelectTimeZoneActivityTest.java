/*
 * Checks that SelectTimeZoneActivity serves both LoginActivity and PasswordLoginActivity.
 * pickUnitedKingdom taps the caller's country field, builds the picker from the intent started for
 * a result, waits for the server's ten countries, filters them down to one and picks it. It then
 * hands the picker's result back to the caller and reads the code and name the caller shows. The
 * picker is given only the request, so the differing result codes, 1 and 2, must come from what
 * each caller put into it.
 */
package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lormeno.classoverstudents.LessonsTestServer;
import com.lormeno.classoverstudents.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectTimeZoneActivityTest {

    @Before
    public void setUp() throws Exception {
        LessonsTestServer.start();
    }

    /** Each sign-in screen opens the picker, which lists the server's countries, filters them and answers with that caller's result code. */
    @Test
    public void pickerAnswersEachCaller() {
        pickUnitedKingdom(Robolectric.buildActivity(LoginActivity.class).setup().get(), 1);
        pickUnitedKingdom(Robolectric.buildActivity(PasswordLoginActivity.class).setup().get(), 2);
    }

    private void pickUnitedKingdom(Activity caller, int resultCode) {
        caller.findViewById(R.id.country).performClick();
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        SelectTimeZoneActivity picker = Robolectric.buildActivity(SelectTimeZoneActivity.class, request).setup().get();
        ListView list = picker.findViewById(R.id.recyclerView);
        // The list fills from the server, so wait for all ten rows before filtering.
        LessonsTestServer.waitFor(() -> list.getAdapter().getCount() == 10);
        ((EditText) picker.findViewById(R.id.search_content)).setText("kingdom");
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);

        ShadowActivity answer = shadowOf(picker);
        assertEquals(resultCode, answer.getResultCode());
        // Robolectric does not route results between activities; receiveResult hands the picker's
        // answer to the caller.
        shadowOf(caller).receiveResult(request, answer.getResultCode(), answer.getResultIntent());
        assertEquals("44", ((TextView) caller.findViewById(R.id.country_code)).getText().toString());
        assertEquals("United Kingdom", ((TextView) caller.findViewById(R.id.tv_country_name)).getText().toString());
    }
}
