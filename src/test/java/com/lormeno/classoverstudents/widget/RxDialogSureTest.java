/*
 * Shows RxDialogSure on a started activity and checks that its getters return the same views found
 * by id in its layout. Taps on its send view and on RxDialogSure2's submit view must both reach
 * the listener given to setSureListener. One counter is shared by both dialogs, so the second
 * check expects 2.
 */
package com.lormeno.classoverstudents.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.classoverstudents.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RxDialogSureTest {

    /** The rating dialog opens on its own layout, and send reaches the caller's listener; so does the feedback dialog's submit. */
    @Test
    public void opensWithItsViewsAndSends() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RxDialogSure dialog = new RxDialogSure(activity);
        AtomicInteger sent = new AtomicInteger();
        dialog.setSureListener(v -> sent.incrementAndGet());
        dialog.show();

        // The dialog itself is the latest one shown.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertSame(dialog.findViewById(R.id.star_comments), dialog.getStar_comments());
        assertSame(dialog.findViewById(R.id.edit_comments), dialog.getEdit_comments());
        assertSame(dialog.findViewById(R.id.img_close), dialog.getImg_close());
        // Rating and text are filled in before send, but only the listener call is counted.
        dialog.getStar_comments().setRating(4);
        dialog.getEdit_comments().setText("Great lesson");
        dialog.getSend().performClick();
        assertEquals(1, sent.get());

        // The feedback dialog's sure listener is its submit button's.
        RxDialogSure2 feedback = new RxDialogSure2(activity);
        feedback.setSureListener(v -> sent.incrementAndGet());
        // The feedback dialog is never shown; a click on its submit view still runs the listener.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(2, sent.get());
    }
}
