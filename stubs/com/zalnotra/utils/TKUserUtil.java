// Stand-in for the classroom SDK (not to be had): who this user is.
package com.zalnotra.utils;

import com.velmeren.room.TKRoomManager;
import com.velmeren.room.entity.RoomUser;

public class TKUserUtil {
    public static RoomUser mySelf() {
        return TKRoomManager.getInstance().getMySelf();
    }

    public static boolean mySelf_isStudent() {
        return mySelf().getRole() == 2;
    }
}
