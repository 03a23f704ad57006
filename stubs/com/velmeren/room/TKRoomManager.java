// Stand-in for the classroom SDK (not to be had): the room a user is in.
package com.velmeren.room;

import com.velmeren.room.entity.RoomUser;

public class TKRoomManager {
    private static final TKRoomManager INSTANCE = new TKRoomManager();
    private RoomUser mySelf = new RoomUser();

    public static TKRoomManager getInstance() {
        return INSTANCE;
    }

    public RoomUser getMySelf() {
        return mySelf;
    }

    public int changeUserProperty(String peerId, String toId, String key, Object value) {
        return 0;
    }
}
