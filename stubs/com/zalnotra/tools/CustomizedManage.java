// Stand-in for the classroom SDK (not to be had): the icons a customer may replace.
package com.zalnotra.tools;

import com.zalnotra.R;

public class CustomizedManage {
    private static final CustomizedManage INSTANCE = new CustomizedManage();

    public static CustomizedManage getInstance() {
        return INSTANCE;
    }

    public int getAudioIconOpen() {
        return R.drawable.tk_volume_open;
    }

    public int getAudioIconOff() {
        return R.drawable.tk_volume_off;
    }
}
