// Stand-in for the classroom SDK (not to be had): the hidden web view whose page is the IM
// service's client. Here the page is played in-process: it answers the commands of
// window.nativeToIMadapterAction through the bridge given to addJavascriptInterface, with one
// in-memory group per group id (members who joined; a message goes to the other members).
package com.velmeren.tkwebview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TKWebView extends WebView {
    private static final Map<String, List<TKWebView>> GROUPS = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> events = new HashSet<>();
    private TKIMAdapterInterface bridge;
    private String userID;
    private String groupID;

    public TKWebView(Context context) {
        super(context);
    }

    @Override
    public void addJavascriptInterface(Object object, String name) {
        if (object instanceof TKIMAdapterInterface) {
            bridge = (TKIMAdapterInterface) object;
        }
    }

    /** Loading the page makes it ready. */
    @Override
    public void loadUrl(String url) {
        // Android's WebView loads the page at url. This stub ignores url, loads nothing, and only
        // posts the ready reply through the bridge.
        answer("IMadapter_ready", true, null);
    }

    public void onLoadJavascript(String js, ValueCallback<String> callback) {
        try {
            JSONObject cmd = new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
            String type = cmd.getString("type");
            JSONObject data = cmd.optJSONObject("data");
            switch (type) {
                case "IMadapter_create":
                    answer(type, true, null);
                    break;
                case "IMadapter_on":
                    events.add(data.getString("eventType"));
                    break;
                case "IMadapter_login":
                    userID = data.getString("userID");
                    answer(type, true, null);
                    break;
                case "IMadapter_joinGroup":
                    synchronized (GROUPS) {
                        leaveGroup();
                        groupID = data.getString("groupID");
                        List<TKWebView> members = GROUPS.get(groupID);
                        if (members == null) {
                            GROUPS.put(groupID, members = new ArrayList<>());
                        }
                        members.add(this);
                    }
                    answer(type, true, null);
                    break;
                case "IMadapter_getGroupProfile":
                    answer(type, true, new JSONObject().put("group", new JSONObject().put("groupCustomField", new JSONArray())));
                    break;
                case "IMadapter_getGroupOnlineMemberCount":
                    synchronized (GROUPS) {
                        List<TKWebView> members = GROUPS.get(data.getString("groupID"));
                        answer(type, true, new JSONObject().put("memberCount", members == null ? 0 : members.size()));
                    }
                    break;
                case "IMadapter_sendTextMessage":
                case "IMadapter_sendCustomMessage":
                    send(type, data);
                    break;
                case "IMadapter_destroy":
                    synchronized (GROUPS) {
                        leaveGroup();
                    }
                    userID = null;
                    answer(type, true, null);
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(js, e);
        }
    }

    /** The message goes to the other members of the group; the sender gets it back as the result. */
    private void send(String command, JSONObject data) throws JSONException {
        if (userID == null) {
            answer(command, false, null);
            return;
        }
        String content = new JSONObject().put("msgType", data.getString("type")).put("msg", data.get("data")).toString();
        JSONObject payload = new JSONObject().put("IMadapter_sendTextMessage".equals(command) ? "text" : "data", content);
        JSONObject message = new JSONObject().put("payload", payload).put("from", userID)
                .put("time", System.currentTimeMillis() / 1000);
        synchronized (GROUPS) {
            List<TKWebView> members = GROUPS.get(data.getString("groupID"));
            if (members != null) {
                for (TKWebView member : members) {
                    if (member != this && member.events.contains("onMessageReceived")) {
                        member.answer("IMadapter_on_onMessageReceived", true, new JSONArray().put(message));
                    }
                }
            }
        }
        answer(command, true, new JSONObject().put("message", message));
    }

    @Override
    public void destroy() {
        synchronized (GROUPS) {
            leaveGroup();
        }
        super.destroy();
    }

    private void leaveGroup() {
        List<TKWebView> members = groupID == null ? null : GROUPS.get(groupID);
        if (members != null) {
            members.remove(this);
        }
        groupID = null;
    }

    /**
     * Replies as the page does, later on the main thread: {type, command, data: {code, data}}; a
     * failed send carries error code 2024 (not logged in).
     */
    private void answer(String command, boolean ok, Object result) {
        final JSONObject reply = new JSONObject();
        try {
            reply.put("type", ok ? "IMadapter_result" : "IMadapter_error").put("command", command);
            reply.put("data", ok ? new JSONObject().put("code", 0).put("data", result)
                    : new JSONObject().put("error", new JSONObject().put("code", 2024)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final TKIMAdapterInterface to = bridge;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (to != null) {
                    to.IMadapterAction(reply.toString());
                }
            }
        });
    }
}
