/*
 * Drives VideoItem.setVolumeStatus with RoomUsers of different publish states and audio flags. It
 * reads back whether the volume badge is gone and, if not, which drawable resource its icon was
 * created from. It also checks when the spacer view next to the badge is visible.
 */
package com.zalnotra.ui.holder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.velmeren.room.entity.RoomUser;
import com.zalnotra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoItemTest {
    /**
     * The same item is used by every call within one test, so each call starts from the badge
     * state the previous call left. JUnit builds a new one for each test method.
     */
    private final VideoItem item = new VideoItem(Robolectric.setupActivity(Activity.class));

    /** "gone", or the badge's icon, after setVolumeStatus with this publish state. */
    private String badge(int publishState, boolean disableAudio) {
        RoomUser user = new RoomUser();
        user.publishState = publishState;
        user.disableAudio = disableAudio;
        item.setVolumeStatus(item.parent.getContext(), user);
        if (item.cl_volume.getVisibility() == View.GONE) {
            return "gone";
        }
        // Robolectric's shadow drawable gives the resource id the drawable was created from, which
        // is compared with the three volume icons.
        int icon = shadowOf(item.img_volume.getDrawable()).getCreatedFromResId();
        return icon == R.drawable.tk_volume_open ? "open" : icon == R.drawable.tk_volume_off ? "off"
                : icon == R.drawable.tk_volume_unused ? "unused" : "other";
    }

    @Test
    public void volumeBadgePerPublishState() {
        // States 1 and 3 show the open icon, and states 2 and 4 show the off icon.
        assertEquals("open", badge(1, false));
        assertEquals("off", badge(2, false));
        assertEquals("open", badge(3, false));
        assertEquals("off", badge(4, false));
        // An unknown state leaves the badge as it was.
        assertEquals("off", badge(7, false));
        assertEquals("gone", badge(0, false));
        // With audio disabled, state 3 shows the unused icon, while state 0 still hides the badge.
        assertEquals("unused", badge(3, true));
        assertEquals("gone", badge(0, true));
    }

    @Test
    public void spacerHidesOnlyWithoutBadgeAndName() {
        item.txt_name.setVisibility(View.GONE);
        badge(0, false);
        // With both the name and the badge gone, the spacer is gone too.
        assertEquals(View.GONE, item.view_spcae.getVisibility());
        badge(1, false);
        // Showing the badge again brings back the spacer even though the name is still gone.
        assertEquals(View.VISIBLE, item.view_spcae.getVisibility());
        badge(0, false);
        item.txt_name.setVisibility(View.VISIBLE);
        // With the badge gone but the name visible, setViewSpcaeVisible shows the spacer.
        item.setViewSpcaeVisible();
        assertEquals(View.VISIBLE, item.view_spcae.getVisibility());
    }
}
