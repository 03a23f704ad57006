// Stand-in for the classroom SDK (not to be had): the toIDs of room messages.
package com.classroomsdk.manage;

public class RoomPubMsgToIdUtil {
    private static final RoomPubMsgToIdUtil INSTANCE = new RoomPubMsgToIdUtil();

    public static RoomPubMsgToIdUtil getInstance() {
        return INSTANCE;
    }

    /** Everyone but the auditors. */
    public String getToExauditor() {
        return "__allExceptAuditor";
    }
}
