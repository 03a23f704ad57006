// Stand-in for the classroom SDK (not to be had): the whiteboard pens.
package com.classroomsdk.common;

public enum ToolsPenType {
    fountainPen
}
