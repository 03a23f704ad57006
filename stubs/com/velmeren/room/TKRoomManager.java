// Stand-in for the classroom SDK (not to be had): the room a user is in. It joins through the
// IM signalling connection (SignalConnectionIMImp), keeps the users who announced themselves and
// the properties they set, and passes what the connection reports on to its observer.
package com.velmeren.room;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.velmeren.room.entity.RoomUser;
import com.velmeren.signaling.RoomListener;
import com.velmeren.signaling.SignalConnectionIMImp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TKRoomManager implements RoomListener {
    private static final TKRoomManager INSTANCE = new TKRoomManager();
    private RoomUser mySelf = new RoomUser();
    private final Map<String, RoomUser> users = new LinkedHashMap<>();
    private SignalConnectionIMImp connection;
    private RoomListener observer;

    static {
        XLog.init();
    }

    public static TKRoomManager getInstance() {
        return INSTANCE;
    }

    public RoomUser getMySelf() {
        return mySelf;
    }

    /** Everyone in the room, this user first. */
    public Map<String, RoomUser> getUsers() {
        return users;
    }

    /** The user who is about to join: params as RoomClient.joinRoom got them. */
    public void setMySelf(Map<String, Object> params) {
        mySelf = new RoomUser();
        mySelf.peerId = String.valueOf(params.get("userid"));
        mySelf.nickName = String.valueOf(params.get("nickname"));
        mySelf.role = (Integer) params.get("userrole");
    }

    /** Joins room serial as mySelf; the connection's reports go to observer too. */
    public void joinRoom(Context context, String serial, RoomListener observer) {
        this.observer = observer;
        mySelf.publishState = (mySelf.hasAudio ? 1 : 0) + (mySelf.hasVideo ? 2 : 0);
        users.clear();
        users.put(mySelf.peerId, mySelf);
        connection = new SignalConnectionIMImp();
        connection.init(context, new SignalConnectionIMImp.Params(mySelf.peerId, serial, "", "",
                serial, mySelf.peerId, 0, mySelf.role), this);
        connection.connect();
    }

    public void leaveRoom() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Sends {id, toID, properties: {key: value}} as setProperty; it comes back to set it here too. */
    public int changeUserProperty(String peerId, String toId, String key, Object value) {
        if (connection == null) {
            return -1;
        }
        try {
            connection.sendMessageToConnection("setProperty", null, new JSONObject().put("id", peerId)
                    .put("toID", toId).put("properties", new JSONObject().put(key, value)));
        } catch (JSONException e) {
            return -1;
        }
        return 0;
    }

    private void announce(String toId) {
        try {
            connection.sendMessageToConnection("participantJoined", null, new JSONObject().put("id", mySelf.peerId)
                    .put("toID", toId).put("nickname", mySelf.nickName).put("role", mySelf.role)
                    .put("publishState", mySelf.publishState));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onRoomResponse(String name, Object error, Object result, Object request, String connectionType) {
        if ("imJoinRoom".equals(name)) {
            announce("__allExceptSender");
        }
        observer.onRoomResponse(name, error, result, request, connectionType);
    }

    /** participantJoined adds a user (and, if it was a broadcast, answers it); setProperty sets one. */
    @Override
    public void onRoomNotification(String event, Object[] args, String connectionType, boolean isHistory) {
        JSONObject msg = args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject();
        if ("participantJoined".equals(event)) {
            RoomUser user = new RoomUser();
            user.peerId = msg.optString("id");
            user.nickName = msg.optString("nickname");
            user.role = msg.optInt("role");
            user.publishState = msg.optInt("publishState");
            users.put(user.peerId, user);
            if ("__allExceptSender".equals(msg.optString("toID"))) {
                announce(user.peerId);
            }
        } else if ("setProperty".equals(event)) {
            RoomUser user = users.get(msg.optString("id"));
            JSONObject properties = msg.optJSONObject("properties");
            if (user != null && properties != null) {
                for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    user.properties.put(key, properties.opt(key));
                }
            }
        }
        observer.onRoomNotification(event, args, connectionType, isHistory);
    }

    @Override
    public void onRoomDisconnected(String msg, String connectionType) {
        observer.onRoomDisconnected(msg, connectionType);
    }

    @Override
    public void onRoomLeave(String connectionType) {
        observer.onRoomLeave(connectionType);
    }
}
