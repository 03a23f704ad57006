/*
 * Collects the parent's e-mail address, checks it against the platform e-mail pattern, and posts
 * it to SAVE_EMAIL. On a 200 answer it opens AddActivity and finishes, so back doesn't return
 * here.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import cn.com.galtania.framework.AbsActivity;

import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.databinding.ActivityAccountInformationBinding;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.ToastUnil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Guide for an account that has no student yet (or a phone the server doesn't know): the parent
 * saves an e-mail address, then adds the first student.
 */
public class GuideActivity extends AbsActivity {
    private ActivityAccountInformationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        binding.next.setOnClickListener(v -> saveEmail());
    }

    private void saveEmail() {
        String email = binding.editEmailAddress.getText().toString().trim();
        // An address that fails the pattern shows the notice and sends no request.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.invalideEmailAddress.setVisibility(View.VISIBLE);
            return;
        }
        // Hides a notice left over from an earlier failed try.
        binding.invalideEmailAddress.setVisibility(View.GONE);
        RequestParams params = new RequestParams();
        params.put("email", email);
        HttpUtil.post(HttpIp.SAVE_EMAIL, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.optInt("code") == 200) {
                    startActivity(new Intent(GuideActivity.this, AddActivity.class));
                    finish();
                } else {
                    // With any other code the screen stays open with the server's message, and the
                    // address can be changed and sent again.
                    ToastUnil.show(response.optString("msg"));
                }
            }
        });
    }
}
