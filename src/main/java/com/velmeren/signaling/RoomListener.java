package com.velmeren.signaling;

/**
 * What a signalling connection reports to the room.
 */
public interface RoomListener {
    /** The connection dropped or was closed. */
    void onRoomDisconnected(String msg, String connectionType);

    /** An event from the room; isHistory marks state replayed from before this user joined. */
    void onRoomNotification(String event, Object[] args, String connectionType, boolean isHistory);

    /** The answer to a request, e.g. "imJoinRoom" once the connection is in the room. */
    void onRoomResponse(String name, Object error, Object result, Object request, String connectionType);

    /** The connection gave up and the user is out of the room. */
    void onRoomLeave(String connectionType);
}
