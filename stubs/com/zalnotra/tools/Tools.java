// Stand-in for the classroom SDK (not to be had): only the tablet check is called.
package com.zalnotra.tools;

import android.content.Context;
import android.content.res.Configuration;

public class Tools {
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
