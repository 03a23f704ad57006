/*
 * Runs a phone-number sign-in screen. The user picks a country code on a child screen, enters a
 * number and asks the server to send a verification code. Tapping send checks that the number is
 * not empty and that the network is up, then posts the number, the country code and a length of 6
 * to HttpIp.SEND_CODE. A response code of 200 opens CodeActivity with the number, 400 opens
 * GuideActivity, and any other code shows the server's message. While the request runs, a loading
 * view added by initLoading replaces the form, and showLoading, showError and showNormal switch
 * views through the shared currentState.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.galtania.framework.AbsActivity;

import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.ToastUnil;
import com.lormeno.classoverstudents.util.Utils;
import com.lormeno.classoverstudents.widget.FontBoldView;
import com.lormeno.classoverstudents.widget.FontView;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends AbsActivity {
    private String TAG = "LoginActivity";
    @BindView(R.id.country)
    LinearLayout mCountry;
    @BindView(R.id.country_code)
    FontView mCountryCode;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.password_login)
    FontView mPasswordLogin;
    @BindView(R.id.send_code)
    FontView mSendCode;
    @BindView(R.id.textView)
    FontBoldView title;
    @BindView(R.id.normal_view)
    ConstraintLayout normalView;
    /**
     * These are the three values of currentState; after initLoading, only the view that matches
     * the current state is visible.
     */
    private static final int NORMAL_STATE = 0;//正常状态通用常量
    private static final int LOADING_STATE = 1;//加载中
    public static final int ERROR_STATE = 2;//加载失败
    @BindView(R.id.lesson_card)
    RelativeLayout lessonCard;
    /**
     * Starts as NORMAL_STATE to match initLoading, which leaves only mNormalView visible, so
     * showNormal does nothing until another state is entered.
     */
    private int currentState = NORMAL_STATE;
    /**
     * Looked up by hand in initLoading rather than bound, so onActivityResult relies on
     * initLoading having run.
     */
    private TextView tvCountryName;
    /**
     * Refers to the same view as normalView, since both use R.id.normal_view, but it is looked up
     * separately in initLoading.
     */
    private ViewGroup mNormalView;//需要显示的界面

    private View mLoadingView;//加载中界面
    private View mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because the views are looked up in the window's
        // content; initLoading then adds the loading and error views beside the form.
        ButterKnife.bind(this);
        title.setText("Sign in");
        initLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled, whatever the request code; a non-empty "timeZone" extra
        // becomes the shown code with "title" as the name, while a missing or empty one falls back
        // to "1" and "U.S.A".
        if (resultCode == 1) {
            String countryName = data.getStringExtra("title");
            if (data.getStringExtra("timeZone") != null && !data.getStringExtra("timeZone").equals("")) {
                mCountryCode.setText(data.getStringExtra("timeZone"));
                tvCountryName.setText(countryName);
            } else {
                mCountryCode.setText("1");
                tvCountryName.setText("U.S.A");
            }

        }
    }

    private void sendCode() {
        RequestParams params = new RequestParams();
        params.put("mobile", ed_phone.getText().toString());
        params.put("country_code", mCountryCode.getText().toString());
        params.put("length", 6);
        // Loading is shown on start, and normal is shown on success, failure and finish; once the
        // state is NORMAL_STATE, the later showNormal calls return at once.
        HttpUtil.post(HttpIp.SEND_CODE, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onStart() {
                showLoading();
                super.onStart();
            }

            @Override
            public void onFinish() {
                showNormal();
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                showNormal();
                // optInt gives 0 when "code" is absent, so such a response ends in the final
                // branch and shows "msg".
                int code = response.optInt("code");
                Log.e(TAG, "onSuccess111: " + code);
                if (code == 200) {
                    Intent intent = new Intent(LoginActivity.this, CodeActivity.class);
                    intent.putExtra("countryCode", mCountryCode.getText().toString());
                    intent.putExtra("phone", ed_phone.getText().toString());
                    startActivity(intent);
                } else if (code == 400) {
                    startActivity(new Intent(LoginActivity.this, GuideActivity.class));
                }else {
                    ToastUnil.show(response.optString("msg"));
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                showNormal();
            }
        });
    }

    /**
     * When offline, it opens the showTips dialog instead of sending, and its confirm button calls
     * this method again; the error view's reload button also comes here.
     */
    public void isNetworkConnected() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", ed_phone.getText().toString());
        params.put("country_code", mCountryCode.getText().toString());
        params.put("length", 6);
        if (!Utils.isNetworkConnected()) {
            showTips( LoginActivity.this);
        } else {
            // sendCode's onStart calls showLoading again. That second call returns early because
            // the state is already LOADING_STATE.
            showLoading();
            sendCode();
        }
    }
    public void showTips(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.show_error,null);
        TextView token_msg = view.findViewById(R.id.token_msg);
        TextView confirm = view.findViewById(R.id.confirm);
        // The dialog cannot be cancelled, so confirm is the only way to close it.
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .create();
        alertDialog.show();

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs again before this dialog is dismissed, so if the device is still
                // offline a new dialog opens while this one closes.
                isNetworkConnected();
                alertDialog.dismiss();
            }
        });
    }
    @OnClick({R.id.country, R.id.password_login, R.id.send_code})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.country:
                Intent intent = new Intent(this, SelectTimeZoneActivity.class);
                intent.putExtra("flag", "LoginActivity");
                // Request code 1 is not checked in onActivityResult, which keys only on result
                // code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.password_login:
                startActivity(new Intent(this, PasswordLoginActivity.class));
                // This screen is finished after the password screen starts, so going back does not
                // return here.
                finish();
                break;
            case R.id.send_code:
                // Only an empty field is rejected; any other text, including only spaces, is sent
                // to the server.
                if (!ed_phone.getText().toString().equals("")) {
                    isNetworkConnected();
                } else {
                    ToastUnil.show("Your phone number is wrong");
                }
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * Throws IllegalStateException when normal_view is missing or its parent is not a ViewGroup,
     * because the loading and error layouts are added to that parent.
     */
    protected void initLoading() {
        tvCountryName = findViewById(R.id.tv_country_name);
        /** 获取需要显示的界面 必须赋值且不为null -> 默认显示正常界面 */
        mNormalView = findViewById(R.id.normal_view);
        if (mNormalView == null) {
            throw new IllegalStateException(
                    "The subclass of BaseActivity must contain a View named 'mNormalView'.");
        }
        if (!(mNormalView.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }

        ViewGroup parent = (ViewGroup) mNormalView.getParent();
        // 加载加载界面
        View loadingView = View.inflate(this, R.layout.loading_view, parent);
        // 加载加载失败界面
        View errorView = View.inflate(this, R.layout.error_view, parent);

        // Because loadingView and errorView are the shared parent, these lookups search the whole
        // parent for the two groups.
        mLoadingView = loadingView.findViewById(R.id.loading_group);

        mErrorView = errorView.findViewById(R.id.error_group);
        TextView errorReloadBtn = mErrorView.findViewById(R.id.error_reload_tv);
        errorReloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNetworkConnected();
            }
        });
        // Sets all three views to match the starting state, NORMAL_STATE.
        mErrorView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.GONE);
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * 切换显示加载中
     */
    public void showLoading() {
        if (currentState == LOADING_STATE) {
            return;
        }
        // Hiding must come before currentState changes, because hideCurrentView picks the view to
        // hide from the old state.
        hideCurrentView();
        currentState = LOADING_STATE;
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 切换显示加载失败
     */
    public void showError() {
        if (currentState == ERROR_STATE) {
            return;
        }
        // As in showLoading, the old view is hidden while currentState still names it.
        hideCurrentView();
        currentState = ERROR_STATE;
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * 切换显示正常界面
     */
    public void showNormal() {
        if (currentState == NORMAL_STATE) {
            return;
        }
        // The old view is hidden first, while currentState still names it.
        hideCurrentView();
        currentState = NORMAL_STATE;
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * 将当前显示的界面关闭
     */
    private void hideCurrentView() {
        // Any value other than the three constants hides nothing.
        switch (currentState) {
            case NORMAL_STATE:
                mNormalView.setVisibility(View.GONE);
                break;
            case LOADING_STATE:
                mLoadingView.setVisibility(View.GONE);
                break;
            case ERROR_STATE:
                mErrorView.setVisibility(View.GONE);
                break;
        }
    }

}
