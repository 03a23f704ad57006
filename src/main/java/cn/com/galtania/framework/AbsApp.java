package cn.com.galtania.framework;

import android.app.Application;

/**
 * Base Application: remembers the running instance for code that has no Context at hand.
 */
public abstract class AbsApp extends Application {
    private static AbsApp sApp;

    public static AbsApp getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
    }
}
