/*
 * Walks TimeZoneUtil through one stored zone in a fixed order. It starts with nothing stored, then
 * takes a zone from a server response body. Next come inputs that leave it as it is, and finally a
 * change of id. Each step relies on the value the previous one left, so the steps cannot be
 * reordered.
 */
package com.lormeno.classoverstudents.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lormeno.classoverstudents.bean.TimeZoneBean;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneUtilTest {

    /**
     * Without a stored zone the device's is given; a server body's nested time_zone is found past
     * its other values, and a new id drops the old text.
     */
    @Test
    public void storesTheZoneFoundInAServerBody() {
        TimeZoneBean.TimeZoneItemBean fallback = TimeZoneUtil.getTimeZone();
        assertEquals(TimeZone.getDefault().getID(), fallback.getId());
        // The device-zone fallback carries no display text.
        assertNull(fallback.getContent());

        TimeZoneUtil.setTimeZoneForJson("{\"code\":200,\"msg\":\"success\",\"status\":true,\"data\":{\"user_sn\":\"U1001\","
                + "\"time_zone\":\"Asia/Tokyo\",\"time_zone_content\":\"(GMT+09:00) Tokyo\"}}");
        assertEquals("Asia/Tokyo", TimeZoneUtil.getTimeZone().getId());
        assertEquals("(GMT+09:00) Tokyo", TimeZoneUtil.getTimeZone().getContent());

        // A body without time_zone and text that is not JSON both leave the stored zone alone, and
        // setting the same id keeps its text.
        TimeZoneUtil.setTimeZoneForJson("{\"code\":200,\"data\":{\"user_sn\":\"U1001\"}}");
        TimeZoneUtil.setTimeZoneForJson("not json");
        TimeZoneUtil.setTimeZone("Asia/Tokyo");
        assertEquals("(GMT+09:00) Tokyo", TimeZoneUtil.getTimeZone().getContent());

        TimeZoneUtil.setTimeZone("Europe/London");
        assertEquals("Europe/London", TimeZoneUtil.getTimeZone().getId());
        // A different id clears the display text to "".
        assertEquals("", TimeZoneUtil.getTimeZone().getContent());
    }
}
