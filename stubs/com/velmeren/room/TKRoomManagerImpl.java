// Stand-in for the classroom SDK (not to be had): the room's settings.
package com.velmeren.room;

public class TKRoomManagerImpl {
    private static final TKRoomManagerImpl INSTANCE = new TKRoomManagerImpl();
    /** The kind of room; the rooms here are all of kind 0. */
    public int roomType;

    public static TKRoomManagerImpl getInstance() {
        return INSTANCE;
    }

    public int getRoomType() {
        return roomType;
    }
}
