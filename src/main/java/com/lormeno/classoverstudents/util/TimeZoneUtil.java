/*
 * Keeps the user's chosen time zone as a Gson-serialized item under one key in the global
 * preferences. Items come from server JSON, searched for the first object with a time_zone field,
 * or from a bare zone ID. getTimeZone reads the item back, falling back to the device's default
 * zone when nothing is saved.
 */
package com.lormeno.classoverstudents.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lormeno.classoverstudents.App;
import com.lormeno.classoverstudents.bean.TimeZoneBean;

import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeZoneUtil {
    private static final String KEY = "TimeZoneUtilItemKey";


    public static void setTimeZone(TimeZoneBean.TimeZoneItemBean item) {
        SharePreferenceUtils.saveToGlobalSp(App.getApp().getApplicationContext(), KEY, new Gson().toJson(item));
    }

    public static void setTimeZoneForJson(String json) {
        try {
            // Malformed JSON is only logged; JSON with no time_zone field saves nothing and keeps
            // the earlier choice.
            TimeZoneBean.TimeZoneItemBean item = findTimeZone(json);
            if (item != null) {
                setTimeZone(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first object holding "time_zone", searching nested objects in keys() order; it
     * returns null when none is found.
     */
    private static TimeZoneBean.TimeZoneItemBean findTimeZone(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("time_zone")) {
            TimeZoneBean.TimeZoneItemBean item = new TimeZoneBean.TimeZoneItemBean();
            item.setId(jsonObject.optString("time_zone"));
            // optString gives "" when time_zone_content is absent.
            item.setContent(jsonObject.optString("time_zone_content"));
            return item;
        }
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext()) {
            String k = it.next();
            JSONObject v = jsonObject.optJSONObject(k);
            // Only nested objects are searched; arrays and plain values give null from
            // optJSONObject and are skipped.
            TimeZoneBean.TimeZoneItemBean found = v == null ? null : findTimeZone(v.toString());
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Skips the write when id equals the current choice; with nothing saved that is the device
     * default, so passing the device zone stores nothing. Otherwise content is cleared because it
     * described the previous zone.
     */
    public static void setTimeZone(String id) {
        TimeZoneBean.TimeZoneItemBean item = getTimeZone();
        if (TextUtils.equals(id, item.getId())) {
            return;
        }
        item.setId(id);
        item.setContent("");
        SharePreferenceUtils.saveToGlobalSp(App.getApp().getApplicationContext(), KEY, new Gson().toJson(item));
    }


    public static TimeZoneBean.TimeZoneItemBean getTimeZone() {
        String json = SharePreferenceUtils.getFromGlobaSP(App.getApp().getApplicationContext(), KEY);
        if (TextUtils.isEmpty(json)) {
            TimeZoneBean.TimeZoneItemBean item = new TimeZoneBean.TimeZoneItemBean();
            item.setId(TimeZone.getDefault().getID());
            return item;
        }
        return new Gson().fromJson(json, TimeZoneBean.TimeZoneItemBean.class);
    }


}
