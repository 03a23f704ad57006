/*
 * Shows msg in a short toast; as with any Toast, call it on the main thread.
 */
package com.jason.jlib.base.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void normalToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
