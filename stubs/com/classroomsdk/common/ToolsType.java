// Stand-in for the classroom SDK (not to be had): the whiteboard tools.
package com.classroomsdk.common;

public enum ToolsType {
    pen, font, form, eraser, defaule
}
