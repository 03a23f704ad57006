// Stand-in for the classroom SDK (not to be had): the room's settings; the rooms here have no
// watermark.
package com.zalnotra.room;

public class RoomInfo {
    private static final RoomInfo INSTANCE = new RoomInfo();

    public static RoomInfo getInstance() {
        return INSTANCE;
    }

    public String getPosition() {
        return null;
    }

    public String getWatermark_path() {
        return null;
    }

    public String getOpacity() {
        return null;
    }

    public String getImgsize() {
        return null;
    }
}
