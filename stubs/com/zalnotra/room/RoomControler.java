// Stand-in for the classroom SDK (not to be had): the room's switches.
package com.zalnotra.room;

public class RoomControler {
    /** Whether students draw with the room's default pen size; the rooms here leave it to them. */
    public static boolean paintPenSizeDefault() {
        return false;
    }
}
