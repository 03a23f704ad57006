// Stand-in for the classroom SDK (not to be had): only its division helper is called.
package com.zalnotra.setting;

public class NetworkStatusPopupWindow {
    /** a / b. */
    public static double chuFa(long a, int b) {
        return (double) a / b;
    }
}
