// Stand-in for the classroom SDK (not to be had): only its dp to px helper is called.
package com.zalnotra.tools;

import android.content.Context;

public class KeyBoardUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
