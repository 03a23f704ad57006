// Stand-in for the classroom SDK (not to be had): the whiteboard's settings; keeps the pen.
package com.classroomsdk.manage;

import com.classroomsdk.common.ToolsPenType;

public class WhiteBoradConfig {
    private static final WhiteBoradConfig INSTANCE = new WhiteBoradConfig();
    public ToolsPenType toolsPenType = ToolsPenType.fountainPen;

    public static WhiteBoradConfig getsInstance() {
        return INSTANCE;
    }

    public void setmToolsPenType(ToolsPenType type) {
        toolsPenType = type;
    }
}
