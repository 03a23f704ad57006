package com.lormeno.classoverstudents.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.galtania.util.SPref;

/**
 * Key/value settings (the access token among them), kept in SPref's store so that clear()
 * also forgets the stored user.
 */
public class SPUtils {

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = SPref.get(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.commit();
    }

    /** The stored value of the default's type, or the default when nothing is stored. */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = SPref.get(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static void clear(Context context) {
        SPref.get(context).edit().clear().commit();
    }
}
