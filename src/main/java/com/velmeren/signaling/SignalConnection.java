package com.velmeren.signaling;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A room's signalling connection: it joins the room's channel with the given parameters, sends
 * events to the other users and reports what arrives to a RoomListener.
 */
public abstract class SignalConnection<P extends SignalingParams> {
    /**
     * uuids of the messages already delivered, shared by every connection, so that a message that
     * comes both as a local echo and from the group reaches the listener once.
     */
    public static final Map<String, String> cacheMap = new ConcurrentHashMap<>();

    public abstract void init(Context context, P params, RoomListener listener);

    public abstract boolean connected();

    public abstract void disconnect();

    public abstract void close();

    public abstract void sendMessageToConnection(String event, Object ack, Object... args);

    public abstract String getConnectionType();

    public abstract void connect();

    public abstract void destory();

    public abstract void getGroupOnlineMemberCount(OnlineMemberCountCallback callback);
}
