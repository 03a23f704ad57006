/*
 * Fetches the signed-in user's profile from the server, hands it to the Intercom SDK, and opens
 * its conversation list. start() sends the device time-zone ID through HttpUtil. On success it
 * turns the returned data object into custom attributes and passes them to showIntercom.
 * showIntercom adds contact details read from the global preferences before registering the user.
 * The class also holds process-wide static values such as student_sn.
 */
package com.lormeno.classoverstudents.util;

import android.app.Activity;
import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.config.HttpIp;
import com.lormeno.classoverstudents.http.HttpUtil;

import cz.msebera.android.httpclient.Header;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class Constants {
    public static int flag = 2;
    /**
     * Shared across screens; ActivityUtils.startMainActivity passes it to MainActivity as the
     * student_sn extra.
     */
    public static String student_sn = "";


    public static void start(final Activity activity) {
        // Captured by the callback, so the ID stored in the attributes is the same one sent with
        // the request.
        TimeZone timeZone = TimeZone.getDefault();

        RequestParams params = new RequestParams();
        params.put("time_zone", timeZone.getID());
        // HttpUtil.get reloads the saved token and sets the Authorization header before sending.
        HttpUtil.get(HttpIp.INTERCOM_USER, params, new HttpUtil.JsonHttpResponseUtil() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    int code = response.getInt("code");
                    if (code == 200) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        Map<String, Object> map = new HashMap<>();
                        map.put("Kid Name", jsonObject.getString("kid_name"));
                        map.put("Credit balance", jsonObject.getString("credit_balance"));
                        // The same ID that was sent as time_zone.
                        map.put("Timezone", timeZone.getID());
                        // Any value other than 0 counts as paid, so 1 and 2 both map to true; a
                        // missing key throws and ends in the catch below.
                        if (jsonObject.getInt("paid_user") == 0) {
                            map.put("Paid user", false);
                        } else {
                            map.put("Paid user", true);
                        }
                        showIntercom(activity, map);
                    } else if (code == 10001) {
                        ToastUnil.show(response.getString("msg"));
                    } else {
                        ToastUnil.show(response.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                ToastUnil.show("连接错误");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A JSON body, or none (a timeout), fails here: the same message.
                onFailure(statusCode, headers, (String) null, throwable);
            }
        });

    }

    /**
     * Adds the phone number to the caller's map, then identifies the user to Intercom by the saved
     * user_sn, using the saved email as both email and name. A missing key reads as "", so
     * country_code "44" and mobile "7700900123" give "+44 7700900123", while both missing give "+
     * ". After registering, it hides the launcher and opens the conversation list.
     */
    public static void showIntercom(Context context, Map<String, Object> map) {
        map.put("Phone Number", "+" + SharePreferenceUtils.getFromGlobaSP(context, "country_code") + " " + SharePreferenceUtils.getFromGlobaSP(context, "mobile"));
        Registration registration = Registration.create().withUserId(SharePreferenceUtils.getFromGlobaSP(context, "user_sn"));
        UserAttributes userAttributes = new UserAttributes.Builder()
                .withEmail(SharePreferenceUtils.getFromGlobaSP(context, "email"))
                .withPhone("+" + SharePreferenceUtils.getFromGlobaSP(context, "country_code") + " " + SharePreferenceUtils.getFromGlobaSP(context, "mobile"))
                .withName(SharePreferenceUtils.getFromGlobaSP(context, "email"))
                .withCustomAttributes(map)
                .build();
        registration.withUserAttributes(userAttributes);
        Intercom.client().updateUser(userAttributes);
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);
        Intercom.client().registerIdentifiedUser(registration);
        Intercom.client().handlePushMessage();
        Intercom.client().displayConversationsList();
    }
}
