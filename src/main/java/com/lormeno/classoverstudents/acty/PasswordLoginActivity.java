/*
 * Password sign-in screen: the user picks a country code and enters a phone number and a password.
 * Tapping login checks the password format and connectivity, then posts the three values to the
 * login endpoint. A successful reply is stored in shared preferences, and the user moves on to the
 * main screen or a guide screen depending on the returned status. A small state machine (normal,
 * loading, error) controls which overlay is visible while the request runs. initLoading must run
 * after setContentView and before any show method, because those methods use the views it finds.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.galtania.framework.AbsActivity;
import cn.com.galtania.util.SPref;

import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.App;
import com.lormeno.classoverstudents.R;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.SPUtils;
import com.lormeno.classoverstudents.util.SharePreferenceUtils;
import com.lormeno.classoverstudents.util.ToastUnil;
import com.lormeno.classoverstudents.util.Utils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class PasswordLoginActivity extends AbsActivity{

    @BindView(R.id.edit_password)
    EditText mEditPassword;

    @BindView(R.id.hide)
    ImageView hide;

    @BindView(R.id.forgotPassword)
    TextView forgotPassword;

    @BindView(R.id.login)
    TextView login;

    @BindView(R.id.ed_phone)
    EditText ed_phone;

    @BindView(R.id.password_login)
    TextView pssword_login;

    @BindView(R.id.invalidPassword)
    TextView invalidPassword;

    @BindView(R.id.country)
    LinearLayout mCountry;//选择国家
    @BindView(R.id.country_code)
    TextView mCountryCode;//国家代码

    @BindView(R.id.lay)
    RelativeLayout lay;

    /**
     * True while the field is masked (as it starts), so the next tap on the eye icon reveals the
     * text.
     */
    private boolean isPwdHidden = true;
    private String TAG = "PasswordLoginActivity";

    /**
     * Looked up in initView rather than bound, so it is set only after initView runs;
     * onActivityResult writes the chosen country name into it.
     */
    private TextView tvCountryName;//国家名字
    /**
     * Holds the parsed login reply; it is replaced on each successful login and also saved under
     * the "userinfo" key.
     */
    private UserInfo userinfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_login);
        ButterKnife.bind(this);
        // Order matters here: binding fills the fields that initView uses, and initLoading needs
        // the content view already set so it can find normal_view.
        initView();
        initLoading();
    }

    private void initView() {

        tvCountryName = findViewById(R.id.tv_country_name);

        mEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The invalid-password hint is hidden only when the field becomes empty, for
                // example after deleting every character; it stays visible while a corrected
                // password is being typed.
                if (s.length() == 0) {
                    invalidPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled and the request code is ignored; the country picker is
        // expected to return 2 with "title" and "timeZone" extras.
        if (resultCode==2){

            String title = data.getStringExtra("title");
            // A missing or empty timeZone falls back to code "1" and the name "U.S.A", and any
            // returned title is discarded.
            if (data.getStringExtra("timeZone") != null && !data.getStringExtra("timeZone").equals("")) {
                mCountryCode.setText(data.getStringExtra("timeZone"));
                tvCountryName.setText(title);
            } else {
                mCountryCode.setText("1");
                tvCountryName.setText("U.S.A");
            }

        }
    }

    private void login() {
        RequestParams params = new RequestParams();
        // The phone number and country code are sent exactly as shown in their fields, with no
        // trimming or formatting.
        params.put("mobile",ed_phone.getText().toString());
        params.put("country_code",mCountryCode.getText().toString());
        params.put("password",mEditPassword.getText().toString());
        Log.e(TAG, "login: "+mCountryCode.getText() );
        // Both the success and failure handlers call showNormal, which clears the loading overlay
        // that isNetworkConnected showed before calling this method.
        HttpUtil.post(HttpIp.LOGIN, params, new HttpUtil.JsonHttpResponseUtil() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                showNormal();
                // Only a body code of 200 counts as success; any other code shows the server's msg
                // as a toast and does nothing else.
                if (response.optInt("code") == 200) {
                    JSONObject data = response.optJSONObject("data");
                    Log.e(TAG, "登录数据");
                    String token = data.optString("token");
                    userinfo = new UserInfo().fromJson(data.toString());
                    SharePreferenceUtils.saveToGlobalSp(PasswordLoginActivity.this, "country_code", mCountryCode.getText().toString());
                    SharePreferenceUtils.saveToGlobalSp(PasswordLoginActivity.this, "mobile", userinfo.mobile);
                    SharePreferenceUtils.saveToGlobalSp(PasswordLoginActivity.this, "user_sn", mCountryCode.getText().toString());
                    SharePreferenceUtils.saveToGlobalSp(PasswordLoginActivity.this, "email", userinfo.email);
                    SharePreferenceUtils.saveToGlobalSp(PasswordLoginActivity.this, "country_code", mCountryCode.getText().toString());
                    // This write replaces the country code stored under user_sn just above, so
                    // user_sn ends up holding the server's value. country_code is written twice
                    // with the same value.
                    SharePreferenceUtils.saveToGlobalSp(PasswordLoginActivity.this, "user_sn", userinfo.user_sn);
                    // The token goes to a different preference store, through the application
                    // context, than the profile fields above.
                    SPUtils.put(App.get(), "access_token", token);
                    SPref.setObject(PasswordLoginActivity.this, UserInfo.class, "userinfo", userinfo);

                    // Status 1 opens MainActivity with the last student's nickname, avatar and
                    // serial, then closes this screen. Any other status opens GuideActivity and
                    // leaves this screen on the back stack.
                    if (userinfo.status==1){
                        Intent intent = new Intent();
                        intent.putExtra("nickname",userinfo.last_student_nickname);
                        intent.putExtra("avatar",userinfo.last_student_avatar);
                        intent.putExtra("student_sn",userinfo.last_student_sn);
                        intent.setClass(PasswordLoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        startActivity(new Intent(PasswordLoginActivity.this,GuideActivity.class));
                    }
                    // Shown after navigation has started, in both status branches.
                    ToastUnil.show(response.optString("msg"));
                } else {
                    ToastUnil.show(response.optString("msg"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                // On transport failure the overlay is cleared, and nothing further is shown beyond
                // what the parent handler does.
                showNormal();
            }
        });
    }
    /**
     * Every login attempt goes through here. When offline it shows the blocking tips dialog; when
     * online it switches to the loading state first and then sends the request.
     */
    public void isNetworkConnected() {
        if (!Utils.isNetworkConnected()) {
            showTips(this);
        } else {
            showLoading();
            login();
        }

    }
    /**
     * A non-cancelable dialog whose only exit is the confirm button.
     */
    public void showTips(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        //获得自定义布局视图
        View view = layoutInflater.inflate(R.layout.show_error, null);
        TextView token_msg = view.findViewById(R.id.token_msg);
        TextView confirm = view.findViewById(R.id.confirm);
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .create();
        alertDialog.show();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry runs before dismiss, so if the device is still offline a new dialog
                // opens first and then this one closes, leaving exactly one dialog on screen.
                isNetworkConnected();
                alertDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.forgotPassword, R.id.login, R.id.hide,R.id.password_login,R.id.country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgotPassword:
                startActivity(new Intent(PasswordLoginActivity.this,ForgotPasswordActivity.class));
                break;
            case R.id.login:
                if (!ed_phone.getText().toString().equals("")){
                    // The password needs at least 8 characters, only ASCII letters and digits, and
                    // at least one of each. For example, "abc12345" passes, while "abcdefgh" (no
                    // digit) and "abc1234!" (a symbol) fail. The phone number only has to be
                    // non-empty.
                    if (mEditPassword.getText().toString().equals("")||!mEditPassword.getText().toString().matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$")) {
                        invalidPassword.setVisibility(View.VISIBLE);
                    }else {
                        invalidPassword.setVisibility(View.GONE);
                        isNetworkConnected();
                    }
                }else {
                    ToastUnil.show("Your phone number is wrong");
                }



                break;
            case R.id.hide://密码显示隐藏
                // isPwdHidden holds the state before this tap: true reveals the text and shows the
                // "show" icon, false masks the text again.
                if (isPwdHidden) {
                    //显示密码
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    hide.setImageResource(R.drawable.show);
                } else {
                    //隐藏密码
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    hide.setImageResource(R.drawable.hide);
                }
                // Changing the transformation method can move the cursor, so it is placed back at
                // the end of the text.
                mEditPassword.setSelection(mEditPassword.getText().toString().length());
                isPwdHidden = !isPwdHidden;
                break;
            case R.id.password_login:
                // Opens the other login screen and closes this one.
                startActivity(new Intent(PasswordLoginActivity.this,LoginActivity.class));
                finish();
                break;
            case R.id.country:
                //选择国家
                Intent intent = new Intent(PasswordLoginActivity.this, SelectTimeZoneActivity.class);
                intent.putExtra("flag", "PasswordLoginActivity");
                // Request code 1 is not checked in onActivityResult; only the result code is.
                startActivityForResult(intent, 1);
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Values for currentState; at most one of the three views is visible at a time.
     */
    public static final int ERROR_STATE = 2;//错误
    private static final int LOADING_STATE = 1;//加载中
    private static final int NORMAL_STATE = 0;//正常显示
    private ViewGroup mNormalView;//正常显示
    private View mErrorView;//错误
    private View mLoadingView;//加载中

    /**
     * 初始化
     */
    protected void initLoading() {

        // The content layout must contain a view with id normal_view; otherwise onCreate fails
        // with an exception.
        mNormalView = findViewById(R.id.normal_view);
        if (mNormalView == null) {
            throw new IllegalStateException("The subclass of BaseActivity must contain a View named 'mNormalView'.");
        }

        if (mNormalView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) mNormalView.getParent();
            // View.inflate with a parent attaches the layout to that parent and returns the
            // parent, not the new layout. That is why the groups are looked up by id below. Both
            // overlays become siblings of normal_view.
            View loadingView = View.inflate(this, R.layout.loading_view, parent);
            View errorView = View.inflate(this, R.layout.error_view, parent);

            mLoadingView = loadingView.findViewById(R.id.loading_group);
            mErrorView = errorView.findViewById(R.id.error_group);

            // The reload button runs the same connectivity check and login request as the login
            // button.
            TextView errorReloadTv = mErrorView.findViewById(R.id.error_reload_tv);
            errorReloadTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isNetworkConnected();
                }
            });

            // Starts in the normal arrangement to match the initial value of currentState.
            mErrorView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            mNormalView.setVisibility(View.VISIBLE);
        } else {
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        }


    }

    /**
     * 显示正在加载
     */
    public void showLoading() {
        // A show method does nothing if its state is already active. For example, in the normal
        // state showLoading hides normal_view and shows the loading group; the reply's showNormal
        // then hides the loading group and shows normal_view again.
        if (currentState == LOADING_STATE) {
            return;
        }
        hideCurrentView();
        currentState = LOADING_STATE;
        mLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示错误
     */
    public void showError() {
        if (currentState == ERROR_STATE) {
            return;
        }
        hideCurrentView();
        currentState = ERROR_STATE;
        mErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示正常view
     */
    public void showNormal() {
        if (currentState == NORMAL_STATE) {
            return;
        }
        hideCurrentView();
        currentState = NORMAL_STATE;
        mNormalView.setVisibility(View.VISIBLE);
    }

    /**
     * Set when the instance is created, so it is NORMAL_STATE before initLoading sets the matching
     * visibility.
     */
    private int currentState = NORMAL_STATE;

    /**
     * Hides only the view for the current state; the caller then sets the new state and shows its
     * view.
     */
    private void hideCurrentView() {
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
