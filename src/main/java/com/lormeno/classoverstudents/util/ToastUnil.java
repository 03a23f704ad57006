package com.lormeno.classoverstudents.util;

import android.widget.Toast;

import com.lormeno.classoverstudents.App;

public class ToastUnil {
    /**
     * Defaults to 0, which is Toast.LENGTH_SHORT.
     */
    private static int showOrLongs;
    private static Toast mToast;

    public static void setShowOrLong(int showOrLongs) {
        ToastUnil.showOrLongs = showOrLongs;
    }
    public static void show(String text){
        // Builds a new toast on the application context for each call.
        mToast = Toast.makeText(App.getApp(), text, showOrLongs);
        mToast.setText(text);
        mToast.show();
    }

}
