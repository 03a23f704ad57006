/*
 * Tests two ListView adapters for lesson cards, using LessonsBean values whose start and end are
 * computed from the current clock. Each lesson falls a known distance from now. lesson() and
 * assertCountingDown are also used by ClassRoomLessonsAdapter2Test. Rows come from calling getView
 * directly, sometimes with an earlier row passed as convertView to check rebinding. The enter
 * listener records which positions it receives.
 */
package com.lormeno.classoverstudents.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.LessonsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ListView lesson cards: the enter button opens by the lesson's start and end times. */
@RunWith(RobolectricTestRunner.class)
public class LessonListAdaptersTest {
    /**
     * One minute in milliseconds.
     */
    private static final long MIN = 60 * 1000L;
    private AppCompatActivity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    /** A lesson starting startMin minutes (and 30 s) from now, lasting lengthMin minutes. */
    static LessonsBean lesson(long startMin, long lengthMin) {
        // Locale.US keeps the formatted digits ASCII whatever the default locale; the default time
        // zone is used, so times read as local wall-clock text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The extra 30 s gives slack. The time between building a lesson and binding it cannot
        // drop a 210-minute lesson below 210 whole minutes, which would change "3 hours 30 mins".
        long start = System.currentTimeMillis() + startMin * MIN + 30 * 1000L;
        LessonsBean bean = new LessonsBean();
        bean.start_at = format.format(new Date(start));
        bean.end_at = format.format(new Date(start + lengthMin * MIN));
        bean.course_title = "Phonics";
        // Lesson 3 of 48 shows as "3/48" on the card.
        bean.lesson_no = 3;
        bean.total_lessons = 48;
        // showItem false gives a row without the card's title view, as the absent lesson shows.
        bean.showItem = true;
        return bean;
    }

    private static TextView button(View card) {
        return card.findViewById(R.id.enter_room);
    }

    private static String tips(View card) {
        return ((TextView) card.findViewById(R.id.enter_room_tips)).getText().toString();
    }

    /** The first row, 3.5 hours ahead: shut, counting down, with the tip. */
    static void assertCountingDown(View card) {
        assertFalse(button(card).isEnabled());
        // 210 minutes ahead reads 3 hours 30 minutes.
        assertEquals("3 hours 30 mins", button(card).getText().toString());
        assertEquals("Enter 5 mins Before Class Start", tips(card));
    }

    /** Today's cards: open from 5 minutes before the start until the end (a reused row too); far, ended and absent lessons stay shut. */
    @Test
    public void todaysCardsOpenFromFiveMinutesBeforeUntilTheEnd() {
        LessonsBean absent = lesson(3, 25);
        absent.showItem = false;
        ClassRoomLessonsAdapter adapter = new ClassRoomLessonsAdapter(activity);
        // Offsets in minutes: 210 ahead, 3 ahead, 10 into a 25-minute lesson, ended 35 ago, 72
        // hours ahead, and an absent row.
        adapter.setDataSource(Arrays.asList(lesson(210, 25), lesson(3, 25), lesson(-10, 25), lesson(-60, 25),
                lesson(72 * 60, 25), absent));
        List<Integer> entered = new ArrayList<>();
        adapter.setOnItemEnterClickListener(entered::add);

        View later = adapter.getView(0, null, parent);
        assertCountingDown(later);
        assertEquals("3/48", ((TextView) later.findViewById(R.id.lessons)).getText().toString());

        // Passing the first row as convertView checks that a reused row is rebound from countdown
        // to open.
        View soon = adapter.getView(1, later, parent);
        assertTrue(button(soon).isEnabled());
        button(soon).performClick();
        // The listener gets the position, 1, not the bean.
        assertEquals(Arrays.asList(1), entered);

        assertTrue(button(adapter.getView(2, null, parent)).isEnabled());
        assertFalse(button(adapter.getView(3, null, parent)).isEnabled());
        // A lesson three days ahead stays shut like any outside the window.
        assertFalse(button(adapter.getView(4, null, parent)).isEnabled());
        assertNull(adapter.getView(5, null, parent).findViewById(R.id.fv_title));
    }

    /** Later cards: open only in the last 5 minutes before the start, rebinding a reused row. */
    @Test
    public void laterCardsOpenOnlyJustBeforeTheStart() {
        // Unlike today's adapter, this one keeps a lesson already under way shut.
        ClassRoomAfterLessonsAdapter adapter = new ClassRoomAfterLessonsAdapter(activity);
        LessonsBean soon = lesson(3, 25);
        soon.message = "Bring a pencil";
        adapter.setDataSource(Arrays.asList(lesson(210, 25), soon, lesson(-10, 25), lesson(72 * 60, 25)));
        List<Integer> entered = new ArrayList<>();
        adapter.setOnItemEnterClickListener(entered::add);

        View row = adapter.getView(0, null, parent);
        assertCountingDown(row);

        // getView hands back the same view, so the row is reused rather than inflated again.
        assertEquals(row, adapter.getView(1, row, parent));
        assertTrue(button(row).isEnabled());
        assertEquals(activity.getString(R.string.enter_classroom), button(row).getText().toString());
        // The tip text is cleared when the row is rebound to an open lesson.
        assertEquals("", tips(row));
        assertEquals("Bring a pencil", ((TextView) row.findViewById(R.id.message)).getText().toString());
        button(row).performClick();
        assertEquals(Arrays.asList(1), entered);

        assertFalse(button(adapter.getView(2, null, parent)).isEnabled());
        assertFalse(button(adapter.getView(3, null, parent)).isEnabled());
    }
}
