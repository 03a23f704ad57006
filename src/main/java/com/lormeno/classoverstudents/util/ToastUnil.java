/*
 * Shows a toast on the application context with a duration set through setShowOrLong; until then
 * it is 0, the value of Toast.LENGTH_SHORT.
 */
package com.lormeno.classoverstudents.util;

import android.widget.Toast;

import com.lormeno.classoverstudents.App;

public class ToastUnil {
    private static int duration;
    private static Toast mToast;

    public static void setShowOrLong(int duration) {
        ToastUnil.duration = duration;
    }
    public static void show(String text){
        mToast = Toast.makeText(App.getApp(), text, duration);
        mToast.setText(text);
        mToast.show();
    }

}
