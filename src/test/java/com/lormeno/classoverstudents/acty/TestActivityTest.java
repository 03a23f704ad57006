/*
 * Builds TestActivity through its full lifecycle and checks, by child count, column count and item
 * text, what its two grid views hold after setup.
 */
package com.lormeno.classoverstudents.acty;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lormeno.classoverstudents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /** The grid screen starts with its two grids filled, each in one row. */
    @Test
    public void startsWithBothGridsFilled() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(5, activity.gridview1.getChildCount());
        // Five children in five columns means the first grid's items all sit on one row.
        assertEquals(5, activity.gridview1.getNumColumns());
        assertEquals(2, activity.gridview2.getChildCount());
        assertEquals("grid14", ((TextView) activity.gridview1.getChildAt(4).findViewById(R.id.textView)).getText().toString());
        assertEquals("grid21", ((TextView) activity.gridview2.getChildAt(1).findViewById(R.id.textView)).getText().toString());
    }
}
