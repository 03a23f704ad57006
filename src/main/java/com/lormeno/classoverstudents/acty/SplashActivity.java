/*
 * Shows the launch screen with a translucent status bar and a fixed version label, then routes the
 * user after a 3000 ms delay. The delayed goLogin reads the saved UserInfo and opens LoginActivity
 * when no usable session is stored. Otherwise it opens MainActivity with the last student's
 * details. It sets the shared Constants.flag to match the route and finishes the splash so Back
 * does not return to it.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import cn.com.galtania.anno.ViewLayoutId;
import cn.com.galtania.framework.AbsActivity;
import cn.com.galtania.util.SPref;

import com.jason.jlib.base.utils.StatusBarUtil;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.util.Constants;

@ViewLayoutId(R.layout.activity_splash)
public class SplashActivity extends AbsActivity {
    private static final long SPLASH_DELAY_MILLIS = 0;
    private static final int GO_LOGIN = 3000;

    boolean isFirstIn = false;

    /**
     * Created with the no-argument constructor while the activity is built, so it posts to the
     * main thread's looper and goLogin can start activities.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_LOGIN:
                    goLogin();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmerseStatusBar();
        init();
        TextView tv = findViewById(R.id.tv_Ver);
        // The version label is a fixed literal here, not read from the package.
        tv.setText("2.3.18");
    }
    public void setImmerseStatusBar() {
        // The layout is allowed under the status bar, which is then made translucent.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // 设置状态栏字体
        boolean isSuccess = StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Some systems cannot switch the status bar to dark text, so a translucent dark colour
        // keeps it readable instead.
        if (!isSuccess) {
            // 设置状态栏颜色
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A splash closed (Back) before the delay ends opens no next screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void init() {
        // Posts goLogin as a Runnable after 3000 ms; onDestroy removes it if the screen closes
        // first.
        mHandler.postDelayed(this::goLogin, 3000);
    }


    private void goLogin() {
        // Reads the object stored under the "userinfo" key; a null result means no saved login.
        UserInfo userInfo = SPref.getObject(this, UserInfo.class, "userinfo");
        // Reset first so the flag is 1 only when the MainActivity route is taken below.
        Constants.flag = 0;
        // A session needs a stored object, a non-empty token and a status other than 0; failing
        // any of these leads to LoginActivity.
        if (userInfo == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (userInfo.token == null || userInfo.token.equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            if (userInfo.status == 0) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                Constants.flag = 1;
                // MainActivity receives the last chosen student's nickname, avatar and student_sn
                // as extras.
                Intent intent = new Intent();
                intent.putExtra("nickname", userInfo.last_student_nickname);
                intent.putExtra("avatar", userInfo.last_student_avatar);
                intent.putExtra("student_sn", userInfo.last_student_sn);
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

}
