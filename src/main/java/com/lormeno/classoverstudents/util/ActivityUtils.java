/*
 * Navigation helpers that end the current activity: one returns to login in a fresh task and wipes
 * SPUtils storage, the other opens the main screen carrying Constants.student_sn.
 */
package com.lormeno.classoverstudents.util;

import android.app.Activity;
import android.content.Intent;

import com.lormeno.classoverstudents.acty.LoginActivity;
import com.lormeno.classoverstudents.acty.MainActivity;

public class ActivityUtils {
    public static void startLoginActivity(Activity activity){
        Intent intent=new Intent(activity.getBaseContext(), LoginActivity.class);
        // Clearing the task removes every activity behind login, so Back cannot return to earlier
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        SPUtils.clear(activity.getBaseContext());
        activity.finish();
    }
    public static void startMainActivity(Activity activity){
        Intent intent=new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("student_sn",Constants.student_sn);
        activity.startActivity(intent);
        activity.finish();
    }

}
