/*
 * Shows toasts at a fixed gravity, either from text or from a string resource ID, where showLong
 * and showShort only choose the duration. The int overloads pass message as a resource ID, so a
 * number meant to be displayed must be turned into a String first.
 */
package com.lormeno.classoverstudents.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.Toast;

public class ToastUtils {
    private static int GRAVITY = Gravity.CENTER;

    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, int message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, int message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(GRAVITY,0,0);
        toast.show();
    }

    public static void show(Context context, int message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        // The resource overload shifts the toast 80 pixels on each axis from the gravity point,
        // while the text overload uses no offset.
        toast.setGravity(GRAVITY,80,80);
        toast.show();
    }

    /**
     * Shows message and returns true only when the field is exactly empty; whitespace counts as
     * input.
     */
    public static boolean showIsEmpty(Context context, EditText field, String message){
        String textStr = field.getText().toString();
        if(textStr.equals("") || textStr == null){
            showLong(context,message);
            return true;
        }
        return false;
    }


}
