package com.lormeno.classoverstudents.util;

import java.util.TimeZone;

public class TimeUtil {

    /** The device's current offset from UTC in whole hours, e.g. "8" or "-5". */
    public static String getTimeDifference() {
        return String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (1000 * 60 * 60));
    }
}
