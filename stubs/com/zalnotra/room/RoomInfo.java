// Stand-in for the classroom SDK (not to be had): the room's settings; the rooms here have no watermark.
package com.zalnotra.room;

public class RoomInfo {
    private static final RoomInfo INSTANCE = new RoomInfo();
    public String position;
    public String watermarkPath;
    public String opacity;
    public String imgsize;

    public static RoomInfo getInstance() {
        return INSTANCE;
    }

    public String getPosition() {
        return position;
    }

    public String getWatermark_path() {
        return watermarkPath;
    }

    public String getOpacity() {
        return opacity;
    }

    public String getImgsize() {
        return imgsize;
    }
}
