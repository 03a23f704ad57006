package com.lormeno.classoverstudents;

/**
 * The app's Application: start-up work comes from cn.com.galtania's AbsApp; get() and getApp()
 * both give the running instance.
 */
public class App extends cn.com.galtania.App {

    public static App get() {
        return (App) getApp();
    }
}
