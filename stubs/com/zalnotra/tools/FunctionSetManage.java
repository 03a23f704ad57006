// Stand-in for the classroom SDK (not to be had): the app's settings for the classroom; keeps them.
package com.zalnotra.tools;

import android.content.Context;

public class FunctionSetManage {
    private static final FunctionSetManage INSTANCE = new FunctionSetManage();

    public int appName;
    public int appLogo;
    public String crashEnterprise;
    public boolean skipDeviceTesting;
    public boolean skipCrashHandleDialog;
    public boolean guide;
    public float maxVolume;

    public static FunctionSetManage getInstance() {
        return INSTANCE;
    }

    public void setAppName(int resId) {
        appName = resId;
    }

    public void setAppLogo(int resId) {
        appLogo = resId;
    }

    public void setCarshEnterprise(String enterprise) {
        crashEnterprise = enterprise;
    }

    public void setIsSkipDeviceTesting(Context context, boolean skip) {
        skipDeviceTesting = skip;
    }

    public void setIsSkipCrashHandleDialog(boolean skip) {
        skipCrashHandleDialog = skip;
    }

    public void setIsGuide(Context context, boolean isGuide) {
        guide = isGuide;
    }

    public void setMaxVolume(float volume) {
        maxVolume = volume;
    }
}
