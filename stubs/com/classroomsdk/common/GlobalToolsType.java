// Stand-in for the classroom SDK (not to be had): the pen in use.
package com.classroomsdk.common;

public class GlobalToolsType {
    public static ToolsPenType global_pentype = ToolsPenType.fountainPen;
}
