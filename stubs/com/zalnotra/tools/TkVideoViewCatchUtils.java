// Stand-in for the classroom SDK (not to be had): rounds a video view's corners.
package com.zalnotra.tools;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class TkVideoViewCatchUtils {
    private static final TkVideoViewCatchUtils INSTANCE = new TkVideoViewCatchUtils();

    public static TkVideoViewCatchUtils getmInstance() {
        return INSTANCE;
    }

    public void onSetRadius(View view, final int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
