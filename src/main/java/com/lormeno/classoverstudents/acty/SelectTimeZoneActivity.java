/*
 * Country picker. loadCountries fills countries once from the server. filter then builds the shown
 * list from countries and the search text, both when that data arrives and after each edit. A
 * tapped row is read back from the adapter, so it is always one of the rows on screen, and pick
 * returns it to the caller.
 */
package com.lormeno.classoverstudents.acty;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.TextViewKt;

import cn.com.galtania.framework.AbsActivity;

import com.lormeno.classoverstudents.adapter.SelectTimeZoneAdapter;
import com.lormeno.classoverstudents.bean.ContriesBean;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.databinding.ActivitySelectTimezoneBinding;
import com.lormeno.classoverstudents.http.HttpUtil;
import com.lormeno.classoverstudents.util.ToastUnil;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Country picker: lists the server's countries with their dialling codes, filtered by the search
 * text. The pick goes back to the caller named by the extra "flag" as "title" (country name) and
 * "timeZone" (dialling code), with result code 1 for LoginActivity and 2 for PasswordLoginActivity.
 */
public class SelectTimeZoneActivity extends AbsActivity {
    private ActivitySelectTimezoneBinding binding;
    private SelectTimeZoneAdapter adapter;
    /**
     * The full list is kept apart from the adapter's list, so narrowing the search never loses
     * entries.
     */
    private final List<ContriesBean> countries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectTimezoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new SelectTimeZoneAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // position indexes the adapter's filtered list, not countries.
        binding.recyclerView.setOnItemClickListener((parent, view, position, id) -> pick(adapter.getItem(position)));
        binding.back.setOnClickListener(v -> finish());
        // doAfterTextChanged takes a Kotlin lambda, so from Java the block has to return
        // Unit.INSTANCE.
        TextViewKt.doAfterTextChanged(binding.searchContent, s -> {
            filter();
            return Unit.INSTANCE;
        });
        loadCountries();
    }

    private void loadCountries() {
        HttpUtil.get(HttpIp.COUNTRIES, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // On a non-200 code the message is shown and the list stays empty.
                if (response.optInt("code") != 200) {
                    ToastUnil.show(response.optString("msg"));
                    return;
                }
                JSONArray list = response.optJSONObject("data").optJSONArray("data");
                // Cleared before adding, so the list holds only this answer.
                countries.clear();
                // A missing inner "data" array gives an empty list.
                for (int i = 0; list != null && i < list.length(); i++) {
                    countries.add(new ContriesBean().fromJson(list.optJSONObject(i).toString()));
                }
                // Filtering at once applies any text typed before the answer arrived.
                filter();
            }
        });
    }

    /** Shows the countries whose name or dialling code contains the search text. */
    private void filter() {
        // The key is trimmed and lower-cased; an empty key matches every country, because
        // contains("") is true.
        String key = binding.searchContent.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<ContriesBean> shown = new ArrayList<>();
        for (ContriesBean c : countries) {
            // The name is compared without case, and the code as it stands: the key "chi" matches
            // "China", and "86" matches the code "86".
            if (c.title.toLowerCase(Locale.ROOT).contains(key) || c.country_code.contains(key)) {
                shown.add(c);
            }
        }
        // A new list is handed over each time, so countries itself is never changed by filtering.
        adapter.setDataSource(shown);
    }

    private void pick(ContriesBean country) {
        Intent data = new Intent();
        data.putExtra("title", country.title);
        data.putExtra("timeZone", country.country_code);
        // The flag "PasswordLoginActivity" gives result code 2; any other flag, or none, gives 1.
        setResult("PasswordLoginActivity".equals(getIntent().getStringExtra("flag")) ? 2 : 1, data);
        finish();
    }
}
