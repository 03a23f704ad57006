/*
 * Checks the RecyclerView adapter for today's lesson cards. Its lessons come from
 * LessonListAdaptersTest.lesson, which places start times relative to now, and its first card uses
 * that class's assertCountingDown check. Cards are created and bound by calling the adapter
 * directly with a throwaway parent rather than through a laid-out list. A tap on a card's enter
 * button passes the bound item to the listener.
 */
package com.lormeno.classoverstudents.adapter;

import static com.lormeno.classoverstudents.adapter.LessonListAdaptersTest.assertCountingDown;
import static com.lormeno.classoverstudents.adapter.LessonListAdaptersTest.lesson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.LessonsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's today cards (RecyclerView). */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomLessonsAdapter2Test {

    /** is_class 1 opens the room whatever the time; otherwise 5 minutes before the start until the end. */
    @Test
    public void todaysCardsOpenByIsClassOrByTheTimes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LessonsBean open = lesson(210, 25);
        open.is_class = 1;
        LessonsBean none = new LessonsBean();
        none.showNoLesson = true;
        // In order: 210 min ahead (counting down); 3 min ahead (inside the 5-minute window, open);
        // 10 min into a 25-minute lesson (open); started 60 min ago so ended 35 min ago (shut);
        // is_class 1 though 210 min ahead (open); and a no-lesson placeholder.
        List<LessonsBean> list = Arrays.asList(lesson(210, 25), lesson(3, 25), lesson(-10, 25), lesson(-60, 25), open, none);
        ClassRoomLessonsAdapter2 adapter = new ClassRoomLessonsAdapter2(activity, list);
        List<Object> entered = new ArrayList<>();
        adapter.setOnItemClickListener((view, item, position) -> entered.add(item));
        // Only the first five rows are bound as cards; the placeholder at 5 is checked by its view
        // type alone.
        View[] cards = new View[5];
        for (int i = 0; i < cards.length; i++) {
            // Each holder is created for its row's view type, as a RecyclerView would do.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            cards[i] = holder.itemView;
        }
        assertCountingDown(cards[0]);
        // The counting-down card, recycled for the lesson about to start, reads "Enter classroom".
        RecyclerView.ViewHolder reused = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(reused, 0);
        // Binding row 0, then row 1 onto the same holder, shows a rebind replaces the countdown
        // text instead of keeping it.
        adapter.onBindViewHolder(reused, 1);
        assertEquals(activity.getString(R.string.enter_classroom), ((TextView) reused.itemView.findViewById(R.id.enter_room)).getText().toString());
        assertTrue(cards[1].findViewById(R.id.enter_room).isEnabled());
        assertTrue(cards[2].findViewById(R.id.enter_room).isEnabled());
        assertFalse(cards[3].findViewById(R.id.enter_room).isEnabled());
        TextView enter = cards[4].findViewById(R.id.enter_room);
        assertTrue(enter.isEnabled());
        assertEquals(activity.getString(R.string.enter_classroom), enter.getText().toString());
        enter.performClick();
        // Only the is_class lesson reached the listener, and it arrives as the bean itself.
        assertEquals(Arrays.asList(open), entered);
        assertEquals(ClassRoomLessonsAdapter2.TYPE_NO_LESSON, adapter.getItemViewType(5));
    }
}
