// Stand-in for the classroom SDK (not to be had): the room's settings.
package com.velmeren.room;

public class TKRoomManagerImpl {
    private static final TKRoomManagerImpl INSTANCE = new TKRoomManagerImpl();

    public static TKRoomManagerImpl getInstance() {
        return INSTANCE;
    }

    /** The kind of room; the rooms here are all of kind 0. */
    public int getRoomType() {
        return 0;
    }
}
