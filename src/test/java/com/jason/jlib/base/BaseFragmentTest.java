/*
 * Drives BaseFragment through SampleFragment inside a plain FragmentActivity. Each test starts
 * with the fragment committed into the content view. The tests then check inflation and set-up
 * order, the double-tap guard on activity launches, the loading dialog and the error toasts.
 * Robolectric's shadows record started activities, dialogs and toasts for the asserts.
 */
package com.jason.jlib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jason.jlib.R;
import com.jason.jlib.base.widget.LoadingDialog;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {
    private FragmentActivity activity;
    private SampleFragment fragment;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new SampleFragment();
        // commitNow runs the transaction before returning, so the view and the initView and
        // initData calls already exist when a test body starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The fragment shows its layout, then sets up its views and its data, once. */
    @Test
    public void bindLayoutIsInflatedThenViewsThenData() {
        // progressBae is a view in the spinner layout SampleFragment returns from setLayoutId.
        assertNotNull(fragment.getView().findViewById(R.id.progressBae));
        assertEquals(Arrays.asList("initView", "initData"), fragment.calls);
    }

    /** A second launch within 500 ms of the last one is dropped, whichever form makes it. */
    @Test
    public void goToActivityIgnoresADoubleTap() {
        fragment.goToActivity(Activity.class);
        fragment.goToActivity(Activity.class, new Bundle());
        // getNextStartedActivity removes the intent it returns, so the null that follows shows
        // that the second call, with its Bundle, started nothing.
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Moves the recorded launch time 501 ms back, just past the 500 ms window, so the next
        // launch goes through and its extras can be read.
        fragment.lastTime -= 501;
        Bundle extras = new Bundle();
        extras.putString("student_sn", "S2001");
        fragment.goToActivity(Activity.class, extras);
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals("S2001", second.getStringExtra("student_sn"));
    }

    /** One spinner dialog is shown while loading and dismissed after. */
    @Test
    public void showLoadingShowsOneSpinnerUntilHidden() {
        fragment.showLoading();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof LoadingDialog);
        assertTrue(spinner.isShowing());
        fragment.showLoading();
        // A second showLoading while the spinner is up makes no new dialog.
        assertSame(spinner, ShadowDialog.getLatestDialog());
        fragment.hideLoading();
        assertFalse(spinner.isShowing());
    }

    /** An error is toasted while the fragment is attached, and dropped once it is gone. */
    @Test
    public void showErrorToastsOnlyWhileAttached() {
        fragment.showError("Network error");
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());

        // Once the fragment is removed it is no longer attached, and the count staying at 1 shows
        // the late error made no toast.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        fragment.showError("Late error");
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
