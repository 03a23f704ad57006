// Stand-in for the classroom SDK (not to be had): the bridge through which the IM page answers.
package com.velmeren.tkwebview;

import android.webkit.JavascriptInterface;

public class TKIMAdapterInterface {
    private static TKIMAdapterInterface instance;
    private IWBCallback callback;

    public static synchronized TKIMAdapterInterface getInstance() {
        if (instance == null) {
            instance = new TKIMAdapterInterface();
        }
        return instance;
    }

    /** The next getInstance() gives a new bridge; a page keeps the one it was given. */
    public static synchronized void resetInstance() {
        instance = null;
    }

    public void setWBCallBack(IWBCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void IMadapterAction(String msg) {
        if (callback != null) {
            callback.IMadapterAction(msg);
        }
    }

    public interface IWBCallback {
        void IMadapterAction(String msg);
    }
}
