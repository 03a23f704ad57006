/*
 * Static helpers: a connectivity check through the application context, and a parser from a local
 * date-time string to epoch milliseconds.
 */
package com.lormeno.classoverstudents.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lormeno.classoverstudents.App;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and an absent active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** "yyyy-MM-dd HH:mm:ss" in the device's time zone to epoch milliseconds, as a String. */
    public static String dateToStamp(String date) {
        try {
            // Locale.US keeps parsing independent of the device locale; "1970-01-01 00:00:00" on a
            // UTC+8 device gives "-28800000".
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date).getTime());
        } catch (ParseException e) {
            // A malformed string becomes an unchecked exception that carries the input text.
            throw new IllegalArgumentException(date, e);
        }
    }
}
