/*
 * Application class whose onCreate only delegates to AbsApp's own setup.
 */
package cn.com.galtania;

import cn.com.galtania.framework.AbsApp;

public class App extends AbsApp {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
