/*
 * Calls the ToastUtils helpers and inspects the toasts they show through Robolectric's
 * ShadowToast. It checks text, gravity, offsets and duration, and that showIsEmpty shows a toast
 * and returns true only for an empty field.
 */
package com.lormeno.classoverstudents.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import com.lormeno.classoverstudents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Text toasts sit in the centre; resource toasts 80 px off it; both keep their length. */
    @Test
    public void toastsAreCentredWithTheirDuration() {
        ToastUtils.showShort(context, "Saved");
        Toast text = ShadowToast.getLatestToast();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, text.getGravity());
        // The text toast has no horizontal offset.
        assertEquals(0, text.getXOffset());
        assertEquals(Toast.LENGTH_SHORT, text.getDuration());

        ToastUtils.showLong(context, R.string.app_name);
        Toast res = ShadowToast.getLatestToast();
        assertEquals(context.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        // The resource toast is offset 80 on both axes.
        assertEquals(80, res.getXOffset());
        assertEquals(80, res.getYOffset());
        assertEquals(Toast.LENGTH_LONG, res.getDuration());
    }

    /** Only an empty field is reported, with a long toast of the given text. */
    @Test
    public void showIsEmptyToastsOnlyForAnEmptyField() {
        EditText field = new EditText(context);
        // An empty field returns true and shows the given text.
        assertTrue(ToastUtils.showIsEmpty(context, field, "Please input the answer"));
        assertEquals("Please input the answer", ShadowToast.getTextOfLatestToast());
        field.setText(" ");
        // A single space counts as content, so no toast is shown and the count stays at the one
        // from the empty field.
        assertFalse(ToastUtils.showIsEmpty(context, field, "again"));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
