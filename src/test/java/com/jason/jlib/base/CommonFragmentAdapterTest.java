/*
 * Puts three SampleFragments into a ViewPager through CommonFragmentAdapter in a bare activity. It
 * checks counts and titles, and how pages are created, dropped and re-created as the pager moves.
 * The pager's default offscreen limit of one page on each side decides which fragments are added
 * at each step.
 */
package com.jason.jlib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonFragmentAdapterTest {

    /** A pager pages the fragments in order under their titles; without titles they are empty.
     * A page paged away from and back to is set up again on its new view. */
    @Test
    public void pagesFragmentsWithTitles() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // A pager hosting fragments needs a view id the fragment manager can add them to.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        List<Fragment> pages = Arrays.asList(new SampleFragment(), new SampleFragment(), new SampleFragment());
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(activity.getSupportFragmentManager(), pages);
        // Before setTitles, a title lookup gives an empty string instead of failing.
        assertEquals("", adapter.getPageTitle(0));
        adapter.setTitles(Arrays.asList("Today", "Later", "Past"));
        pager.setAdapter(adapter);
        // Runs the fragment transactions the pager posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, adapter.getCount());
        assertEquals("Later", adapter.getPageTitle(1));
        assertTrue(pages.get(0).isResumed());
        // With item 0 current, only pages 0 and 1 are within the offscreen limit.
        assertFalse(pages.get(2).isAdded());

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.get(2).isAdded());
        assertEquals(Arrays.asList("initView", "initData"), ((SampleFragment) pages.get(2)).calls);
        // From page 2, page 0 is two pages away, so its view is destroyed.
        assertNull(pages.get(0).getView());

        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(pages.get(0).getView());
        // The same fragment instance returns, so its calls list keeps the first pair and adds a
        // second pair for the new view.
        assertEquals(Arrays.asList("initView", "initData", "initView", "initData"), ((SampleFragment) pages.get(0)).calls);
    }
}
