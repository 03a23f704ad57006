package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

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

    /** The picker lists the server's countries, filters them, and answers each caller with its own result code. */
    @Test
    public void pickerAnswersEachCaller() {
        String[] callers = {"LoginActivity", "PasswordLoginActivity"};
        for (int i = 0; i < callers.length; i++) {
            Intent request = new Intent().putExtra("flag", callers[i]);
            SelectTimeZoneActivity picker = Robolectric.buildActivity(SelectTimeZoneActivity.class, request).setup().get();
            ListView list = picker.findViewById(R.id.recyclerView);
            LessonsTestServer.waitFor(() -> list.getAdapter().getCount() == 10);
            ((EditText) picker.findViewById(R.id.search_content)).setText("kingdom");
            assertEquals(1, list.getAdapter().getCount());
            shadowOf(list).performItemClick(0);
            ShadowActivity answer = shadowOf(picker);
            assertEquals(i + 1, answer.getResultCode());
            assertEquals("United Kingdom", answer.getResultIntent().getStringExtra("title"));
            assertEquals("44", answer.getResultIntent().getStringExtra("timeZone"));
        }
    }
}
