package cn.com.galtania;

import android.util.Log;

/**
 * Log lines tagged with the caller's class name, written only while Debug.LOG is on.
 */
public class L {
    public static void i(Class<?> tag, String msg) {
        if (Debug.LOG) {
            Log.i(tag.getSimpleName(), msg);
        }
    }

    public static void e(Class<?> tag, String msg, Throwable tr) {
        if (Debug.LOG) {
            Log.e(tag.getSimpleName(), msg, tr);
        }
    }
}
