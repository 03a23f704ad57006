/*
 * Checks that StudentView puts a student's nickname into both its small and its big name field,
 * and that select, unSelect and null data each leave exactly one of its three panels visible.
 */
package com.lormeno.classoverstudents.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.DataListBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentViewTest {

    private static int[] panels(StudentView view) {
        // Returns the visibilities in the order small, big, empty. Here 0 is View.VISIBLE and 8 is
        // View.GONE, so "[8, 0, 8]" means only the big panel shows.
        return new int[]{view.findViewById(R.id.small).getVisibility(), view.findViewById(R.id.big).getVisibility(),
                view.findViewById(R.id.ll_empty).getVisibility()};
    }

    /** A student fills both panels; select and unSelect pick one; no student shows the empty panel. */
    @Test
    public void showsAStudentSelectedOrNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StudentView view = new StudentView(activity);
        DataListBean mia = new DataListBean();
        mia.nickname = "Mia";
        view.setData(mia);
        assertEquals("Mia", ((TextView) view.findViewById(R.id.name)).getText().toString());
        assertEquals("Mia", ((TextView) view.findViewById(R.id.name_big)).getText().toString());

        view.select();
        assertEquals("[8, 0, 8]", Arrays.toString(panels(view)));
        view.unSelect();
        // After unSelect, only the small panel shows.
        assertEquals("[0, 8, 8]", Arrays.toString(panels(view)));
        // Null data hides both student panels and shows the empty panel instead.
        view.setData(null);
        assertEquals("[8, 8, 0]", Arrays.toString(panels(view)));
    }
}
