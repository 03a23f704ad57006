/*
 * Reads and writes key-value settings in one preferences file opened with MODE_MULTI_PROCESS,
 * shared by every method here, including the two history lists. Writes go through commit, which
 * saves synchronously on the calling thread. Each history is kept under one key as a comma-joined
 * string, newest first and capped at eight entries, and is split back into a list on read.
 */
package com.lormeno.classoverstudents.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePreferenceUtils {

    /**
     * Both history keys live in the global file, so clearing it through getFromGlobaDeleteSP
     * erases them too.
     */
    private static final String SEARCH_HISTORY = "linya_history";
    private static final String SEARCH_LOCATION = "Location_CityHistory";
    private static String PREFERENCE_NAME = "preferences";

    /**
     * Names the shared file and also serves as the lock object for the synchronized String writes.
     */
    private final static String GLOBAL_NAME = "YAO_YAO_XIAN_CHE";

    public static SharedPreferences getGlobalSP(Context context) {
        return context.getSharedPreferences(GLOBAL_NAME, Context.MODE_MULTI_PROCESS);
    }


    public static boolean putBoolean (Context context, String key, boolean value){
        SharedPreferences.Editor editor = getGlobalSP(context).edit();
        editor.putBoolean(key, value);
        // Returns commit's result, so false means the value was not written.
        return editor.commit();
    }

    public static boolean getBoolean (Context context, String key, boolean defValue){
        SharedPreferences pref = getGlobalSP(context);
        return pref.getBoolean(key, defValue);
    }

    public static void saveToGlobalSp(Context context, HashMap<String, String> map) {
        // Only the String writes take this lock; the int and boolean writes do not, so it does not
        // order them.
        synchronized (GLOBAL_NAME) {
            SharedPreferences.Editor editor = getGlobalSP(context)
                    .edit();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
            editor.commit();
        }
    }



    public static void saveToGlobalSp(Context context, String key, int value) {
        SharedPreferences.Editor editor = getGlobalSP(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }
    public static int getintFromGlobaSP(Context context, String key){
        SharedPreferences sp = getGlobalSP(context);
        // A missing key reads as 0, which cannot be told apart from a stored 0.
        return sp.getInt(key,0);
    }

    public static void saveToGlobalSp(Context context, String key, String value) {

        synchronized (GLOBAL_NAME) {
            SharedPreferences.Editor editor = getGlobalSP(
                    context).edit();
            editor.putString(key, value);
            editor.commit();
        }

    }

    public static String getFromGlobaSP(Context context, String key){
        SharedPreferences sp = getGlobalSP(context);
        return sp.getString(key,"");

    }

    /**
     * Wipes every key in the global file, histories included, and returns true whatever commit
     * reports.
     */
    public static Boolean getFromGlobaDeleteSP(Context context){
        SharedPreferences sp = getGlobalSP(context);
        sp.edit().clear().commit();
        return true;
    }


    public static String getFromGlobalSp(Context context, String key,
                                         String defValue) {
        SharedPreferences sp = getGlobalSP(context);
        return sp.getString(key, defValue);
    }


    /**
     * Moves history to the front, dropping an earlier copy, and keeps at most eight entries;
     * entries must not contain commas, since a comma splits them on read. With nothing saved,
     * "".split gives [""], so saving "math" stores "math,," and a later read drops the trailing
     * empties to give ["math"].
     */
    public static void saveSearchHistory(Context context, String history) {
        SharedPreferences preferences = getGlobalSP(context);
        if (TextUtils.isEmpty(history)){
            return;
        }
        String longhistory = preferences.getString(SEARCH_HISTORY, "");
        String[] tmpHistory = longhistory.split(",");
        List<String> historytList = new ArrayList<>(Arrays.asList(tmpHistory));
        SharedPreferences.Editor editor = preferences.edit();
        int maxHistoryNum = 8;
        if (historytList.size() > 0) {
            for ( int k = 0; k < historytList.size(); k++) {
                if(history.equals(historytList.get(k))) {
                    // Only the first equal entry is removed before the new one goes to the front.
                    historytList.remove(k);
                    break;
                }
            }
            historytList.add( 0, history);
            // Each call adds one entry, so one removal keeps the cap: nine entries after adding
            // lose the last, oldest one.
            if (historytList.size() > maxHistoryNum) {
                historytList.remove(historytList.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historytList.size(); i++) {
                sb.append(historytList.get(i) + ",");
            }
            editor.putString(SEARCH_HISTORY, sb.toString());
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, history + ",");
            editor.commit();
        }
    }

    /**
     * Returns a new mutable list; an empty stored value splits to [""], which is cleared so the
     * caller gets an empty list.
     */
    public static List<String> getSearchHistory(Context context){
        SharedPreferences preferences = getGlobalSP(context);
        String longhistory = preferences.getString(SEARCH_HISTORY, "");
        String[] tmpHistory = longhistory.split(",");
        List<String> historytList = new ArrayList<>(Arrays.asList(tmpHistory));
        if (historytList.size()==1 && historytList.get(0).equals("")){
            historytList.clear();
        }
        return historytList;
    }


    /**
     * Same rules as saveSearchHistory, under the separate location-city key.
     */
    public static void saveLocationCityHistory(Context context, String history) {
        SharedPreferences preferences = getGlobalSP(context);
        if (TextUtils.isEmpty(history)){
            return;
        }
        String longhistory = preferences.getString(SEARCH_LOCATION, "");
        String[] tmpHistory = longhistory.split(",");
        List<String> historytList = new ArrayList<>(Arrays.asList(tmpHistory));
        SharedPreferences.Editor editor = preferences.edit();
        int maxHistoryNum = 8;
        if (historytList.size() > 0) {
            for ( int k = 0; k < historytList.size(); k++) {
                if(history.equals(historytList.get(k))) {
                    historytList.remove(k);
                    break;
                }
            }
            historytList.add( 0, history);
            if (historytList.size() > maxHistoryNum) {
                historytList.remove(historytList.size() - 1);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historytList.size(); i++) {
                sb.append(historytList.get(i) + ",");
            }
            editor.putString(SEARCH_LOCATION, sb.toString());
            editor.commit();
        } else {
            editor.putString(SEARCH_LOCATION, history + ",");
            editor.commit();
        }
    }

    public static List<String> getLocationCityHistory(Context context){
        SharedPreferences preferences = getGlobalSP(context);
        String longhistory = preferences.getString(SEARCH_LOCATION, "");
        String[] tmpHistory = longhistory.split(",");
        List<String> historytList = new ArrayList<>(Arrays.asList(tmpHistory));
        if (historytList.size()==1 && historytList.get(0).equals("")){
            historytList.clear();
        }
        return historytList;
    }

}
