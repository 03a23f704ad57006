// Stand-in for the classroom SDK (not to be had): scales sizes given in its design unit; here the unit is the dp, which the
// layouts already use.
package com.classroomsdk.tools;

import android.content.res.Resources;
import android.view.View;

public class ScreenScale {
    /** The views' sizes are in dp already, so they stay as laid out. */
    public static void scaleView(View view, String tag) {
    }

    public static int getScaleValueByWidth(int value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
