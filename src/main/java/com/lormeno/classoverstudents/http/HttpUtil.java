/*
 * Sends the app's HTTP calls through one shared asynchronous client. A static block sets up that
 * client once, with a 30-second timeout and, in debuggable builds, a proxy. Most get, post, put
 * and delete overloads first reload the saved access token and store it in access_token. They then
 * set it as a Bearer Authorization header on the client before passing the request and handler to
 * the library. The header lives on the client, not on one request, so later calls keep it,
 * including calls that never set it themselves.
 */
package com.lormeno.classoverstudents.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lormeno.classoverstudents.App;
import com.lormeno.classoverstudents.util.SPUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class HttpUtil {
    /**
     * Every method and getClient share this one instance, so a setting or header changed through
     * any of them affects all later requests.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Holds the token last read from storage; it stays null until the first overload that reloads
     * it has run.
     */
    public static String access_token;
    static {
        // The static block runs when the class is first used, so App.getApp() must already return
        // the application by then; the timeout is in milliseconds.
        client.setTimeout(30000);
        // debug builds are routed through a local proxy
        if(isApkInDebug(App.getApp())){
            client.setProxy("192.168.31.44", 8888);
        }

    }
    
    
        

        /**
         * Reports a debuggable build by testing FLAG_DEBUGGABLE in the application flags; any
         * exception, such as from a null context, is swallowed and yields false.
         */
        public static boolean isApkInDebug(Context context) {
            boolean flag=false;
            try {
                ApplicationInfo info = context.getApplicationInfo();

                if( ( info.flags & ApplicationInfo.FLAG_DEBUGGABLE ) != 0 ) {
                    flag=true;
                }
            } catch(Exception e) {}
            return flag;
        }
    
    


    public static void get(String url, AsyncHttpResponseHandler responseHandler) {
        // The token is reread on every call, so a token saved after login takes effect without
        // restarting.
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.get(url, responseHandler);
    }
    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.get(url, params, responseHandler);
    }
    public static void get(String url, JsonHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.get(url, responseHandler);
    }
    public static void get(String url, RequestParams params, JsonHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.get(url, params, responseHandler);
    }
    /**
     * Unlike most overloads this one does not reload the token; it sends whatever access_token
     * holds, which prints as "null" if no other call has set it yet.
     */
    public static void get(String url, BinaryHttpResponseHandler responseHandler) {
        client.addHeader("Authorization","Bearer "+access_token);
        client.get(url,  responseHandler);
    }




    public static void post(String url, RequestParams params, JsonHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.post(url, params, responseHandler);
    }
    /**
     * Typed for JsonHttpResponseUtil, whose failure callbacks do nothing unless the caller
     * overrides them.
     */
    public static void post(String url, RequestParams params, JsonHttpResponseUtil responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.post(url, params, responseHandler);
    }
    /**
     * Sets no header itself, so the request carries whatever Authorization header an earlier call
     * left on the shared client.
     */
    public static void post2(String url, RequestParams params, JsonHttpResponseUtil responseHandler) {
        client.post(url, params, responseHandler);
    }


    public static void delete(String url, AsyncHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.delete(url, responseHandler);
    }
    public static void delete(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.delete(url, params, responseHandler);
    }
    public static void delete(String url, JsonHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.delete(url, responseHandler);
    }
    public static void delete(String url, RequestParams params, JsonHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.delete(url, params, responseHandler);
    }
    public static void delete(String url, BinaryHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.delete(url,  responseHandler);
    }



    public static void put(String url, AsyncHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.put(url, responseHandler);
    }
    public static void put(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.put(url, params, responseHandler);
    }
    /**
     * Like the binary get, this reuses the cached access_token instead of reloading it.
     */
    public static void put(String url, JsonHttpResponseHandler responseHandler) {
        client.addHeader("Authorization","Bearer "+access_token);
        client.put(url, responseHandler);
    }
    public static void put(String url, RequestParams params, JsonHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.put(url, params, responseHandler);
    }
    public static void put(String url, BinaryHttpResponseHandler responseHandler) {
        access_token = SPUtils.get(App.getApp(),"access_token","")+"";
        client.addHeader("Authorization","Bearer "+access_token);
        client.put(url,  responseHandler);
    }


    /**
     * Callers get the shared instance itself, so anything they configure on it applies to every
     * request made here.
     */
    public static AsyncHttpClient getClient() {
        return client;
    }


    /**
     * Both failure callbacks are empty, so a failed request produces nothing unless a subclass
     * overrides them, as Constants.start does.
     */
    public static class JsonHttpResponseUtil extends JsonHttpResponseHandler{

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        }
    }


}
