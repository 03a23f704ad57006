/*
 * Exercises SharePreferenceUtils against Robolectric's preferences, which start empty for each
 * test. One test stores a map, a string, an int and a boolean, reads them back, then deletes
 * everything and reads the defaults. The other fills the search and city histories, checking their
 * length cap, order and handling of repeats. The two histories are kept apart, so writing one
 * leaves the other as it was.
 */
package com.lormeno.classoverstudents.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharePreferenceUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Strings, ints and booleans come back as stored, missing ones as their defaults, and delete clears all. */
    @Test
    public void valuesComeBackUntilDeleted() {
        HashMap<String, String> login = new HashMap<>();
        login.put("mobile", "5550100");
        login.put("country_code", "1");
        // Each map entry is stored under its own key, as the later reads show.
        SharePreferenceUtils.saveToGlobalSp(context, login);
        SharePreferenceUtils.saveToGlobalSp(context, "user_sn", "U1001");
        SharePreferenceUtils.saveToGlobalSp(context, "flag", 2);
        assertTrue(SharePreferenceUtils.putBoolean(context, "guided", true));

        assertEquals("5550100", SharePreferenceUtils.getFromGlobaSP(context, "mobile"));
        assertEquals("1", SharePreferenceUtils.getFromGlobalSp(context, "country_code", "44"));
        assertEquals("U1001", SharePreferenceUtils.getFromGlobaSP(context, "user_sn"));
        assertEquals(2, SharePreferenceUtils.getintFromGlobaSP(context, "flag"));
        assertTrue(SharePreferenceUtils.getBoolean(context, "guided", false));
        // A missing string comes back as "" from the getter that takes no default.
        assertEquals("", SharePreferenceUtils.getFromGlobaSP(context, "email"));

        // Delete reports success. Afterwards the reads give the caller's default "44", an int 0
        // and a boolean false.
        assertTrue(SharePreferenceUtils.getFromGlobaDeleteSP(context));
        assertEquals("44", SharePreferenceUtils.getFromGlobalSp(context, "country_code", "44"));
        assertEquals(0, SharePreferenceUtils.getintFromGlobaSP(context, "flag"));
        assertFalse(SharePreferenceUtils.getBoolean(context, "guided", false));
    }

    /** Each history keeps its eight newest entries, newest first; a repeat moves to the front. */
    @Test
    public void historiesKeepEightNewestFirst() {
        assertEquals(Collections.emptyList(), SharePreferenceUtils.getSearchHistory(context));
        for (int i = 1; i <= 9; i++) {
            SharePreferenceUtils.saveSearchHistory(context, "s" + i);
        }
        // Nine saves push out s1, the oldest beyond eight. Saving s5 again moves it to the front
        // without a second copy, and the empty string is not stored.
        SharePreferenceUtils.saveSearchHistory(context, "s5");
        SharePreferenceUtils.saveSearchHistory(context, "");
        assertEquals(Arrays.asList("s5", "s9", "s8", "s7", "s6", "s4", "s3", "s2"), SharePreferenceUtils.getSearchHistory(context));

        SharePreferenceUtils.saveLocationCityHistory(context, "London");
        SharePreferenceUtils.saveLocationCityHistory(context, "Tokyo");
        SharePreferenceUtils.saveLocationCityHistory(context, "London");
        // Saving London again moves it ahead of Tokyo, and the search history still holds eight.
        assertEquals(Arrays.asList("London", "Tokyo"), SharePreferenceUtils.getLocationCityHistory(context));
        assertEquals(8, SharePreferenceUtils.getSearchHistory(context).size());
    }
}
