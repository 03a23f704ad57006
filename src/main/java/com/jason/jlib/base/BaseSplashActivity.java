/*
 * Splash screen that shows a logo and name, sets an immersive white status bar with dark icons,
 * and can move to another activity after a delay. onCreate sets the status bar after
 * super.onCreate. setImmerseStatusBar makes the bar translucent and falls back to a
 * semi-transparent colour when dark status icons are unsupported. gotoActivityDelay starts the
 * target activity after two seconds and closes the splash.
 */
package com.jason.jlib.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.jason.jlib.R;
import com.jason.jlib.base.utils.StatusBarUtil;

public class BaseSplashActivity extends BaseMvpActivity {
    public ImageView iv_logo;
    public TextView tv_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmerseStatusBar();
        // Runs after setImmerseStatusBar, so the white colour and the light-status-bar flag are
        // applied last.
        setStatusBarColor(getResources().getColor(R.color.white));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_splash;
    }


    @Override
    protected void initCreate() {
        // Views come from the ids iv and tv in activity_splash, the layout returned by bindLayout.
        iv_logo = findViewById(R.id.iv);
        tv_name = findViewById(R.id.tv);
    }

    /****
     * 延时跳转activity
     * @param cls
     */

    public void gotoActivityDelay(final Class cls) {
        final Intent intent = new Intent(this, cls);
        // The Handler posts to the creating thread's looper; the intent is built now but started
        // two seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the target does
                // not return here.
                finish();
            }
        }, 2 * 1000);
    }

    @Override
    public void setImmerseStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    @Override
    public void setStatusBarColor(int statusColor) {
        try {
            // Window status bar colour and the light-status-bar flag are used only from Lollipop
            // up; older devices keep their default, and any exception is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(statusColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String message) {

    }
}
