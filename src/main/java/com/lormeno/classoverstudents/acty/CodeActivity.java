/*
 * Second step of signing in by SMS. onCreate reads countryCode and phone from the intent and
 * starts the countdown, since a code has just been sent. When the code is complete, login posts
 * it. On a 200 answer, login stores the contact fields, the token and the serialized UserInfo,
 * then opens the home screen or the guide. resend asks for a new code and restarts the countdown
 * only when the server answers 200.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import cn.com.galtania.framework.AbsActivity;
import cn.com.galtania.util.SPref;

import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.App;
import com.lormeno.classoverstudents.bean.UserInfo;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.databinding.ActivityCodeBinding;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.SPUtils;
import com.lormeno.classoverstudents.util.SharePreferenceUtils;
import com.lormeno.classoverstudents.util.ToastUnil;
import com.lormeno.classoverstudents.widget.VerifyCodeView;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * SMS code entry, opened by LoginActivity with the extras "countryCode" and "phone" once a code
 * was sent. The sixth digit signs in; "resend" asks for a new code once the countdown has ended.
 */
public class CodeActivity extends AbsActivity {
    /**
     * Sixty seconds must pass before another code may be asked for.
     */
    private static final long RESEND_MILLIS = 60_000;
    private ActivityCodeBinding binding;
    private CountDownTimer timer;
    private String countryCode;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        countryCode = getIntent().getStringExtra("countryCode");
        phone = getIntent().getStringExtra("phone");
        // The dialling code is shown with a leading "+", but it is sent to the server without one.
        binding.countryCode.setText("+" + countryCode);
        binding.phone.setText(phone);
        binding.back.setOnClickListener(v -> finish());
        binding.resend.setOnClickListener(v -> resend());
        // invalidContent hides the invalidCode notice that login shows after a rejected code.
        binding.verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete(String code) {
                login(code);
            }

            @Override
            public void invalidContent() {
                binding.invalidCode.setVisibility(View.GONE);
            }
        });
        startCountdown();
    }

    /** Counts down to the moment a new code may be asked for; "resend" is off until then. */
    private void startCountdown() {
        binding.resend.setEnabled(false);
        binding.timeContent.setVisibility(View.VISIBLE);
        binding.time.setVisibility(View.VISIBLE);
        // Each call makes a new timer, but resend is only enabled after the previous one has
        // finished, so timers never overlap.
        timer = new CountDownTimer(RESEND_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never reads 0s before onFinish: 59020 ms gives (59020 +
                // 999) / 1000 = 60, so it shows "60s", and 1 ms shows "1s".
                binding.time.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.timeContent.setVisibility(View.GONE);
                binding.time.setVisibility(View.GONE);
                binding.resend.setEnabled(true);
            }
        }.start();
    }

    private void resend() {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("country_code", countryCode);
        // Asks for a six-digit code, the length the code view takes.
        params.put("length", 6);
        // Disabled while the request runs so a second tap can't send twice; each failure path
        // below turns it back on.
        binding.resend.setEnabled(false);
        HttpUtil.post(HttpIp.SEND_CODE, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.optInt("code") == 200) {
                    // On success the new countdown keeps resend disabled for another minute.
                    startCountdown();
                } else {
                    binding.resend.setEnabled(true);
                    ToastUnil.show(response.optString("msg"));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                binding.resend.setEnabled(true);
            }
        });
    }

    /** Signs in with the code and stores the session as PasswordLoginActivity does. */
    private void login(String code) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("country_code", countryCode);
        params.put("code", code);
        HttpUtil.post(HttpIp.SEND_CODE_LOGIN, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A rejected code leaves the user on this screen with the notice shown.
                if (response.optInt("code") != 200) {
                    binding.invalidCode.setVisibility(View.VISIBLE);
                    return;
                }
                JSONObject data = response.optJSONObject("data");
                UserInfo userinfo = new UserInfo().fromJson(data.toString());
                // The country code comes from the intent; mobile, user_sn and email come from the
                // server's UserInfo.
                SharePreferenceUtils.saveToGlobalSp(CodeActivity.this, "country_code", countryCode);
                SharePreferenceUtils.saveToGlobalSp(CodeActivity.this, "mobile", userinfo.mobile);
                SharePreferenceUtils.saveToGlobalSp(CodeActivity.this, "user_sn", userinfo.user_sn);
                SharePreferenceUtils.saveToGlobalSp(CodeActivity.this, "email", userinfo.email);
                // The token goes through SPUtils with the application Context, not through the
                // activity.
                SPUtils.put(App.get(), "access_token", data.optString("token"));
                SPref.setObject(CodeActivity.this, UserInfo.class, "userinfo", userinfo);
                // A status of 1 opens MainActivity with the last student used and closes this
                // screen. Any other status opens GuideActivity and leaves this screen on the back
                // stack.
                if (userinfo.status == 1) {
                    Intent intent = new Intent(CodeActivity.this, MainActivity.class);
                    intent.putExtra("nickname", userinfo.last_student_nickname);
                    intent.putExtra("avatar", userinfo.last_student_avatar);
                    intent.putExtra("student_sn", userinfo.last_student_sn);
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(new Intent(CodeActivity.this, GuideActivity.class));
                }
                // The server's message is shown on every 200 answer, whichever screen opens.
                ToastUnil.show(response.optString("msg"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to this screen's views; timer was set in
        // onCreate, so it is not null here.
        timer.cancel();
    }
}
