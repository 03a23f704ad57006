// Stand-in for the classroom SDK (not to be had): what the room client tells the app while in a room.
package com.zalnotra.interfaces;

public interface MeetingNotify {
    void onWarning(int what);

    void onCameraDidOpenError();

    void onKickOut(int reason, String userid);

    void onOpenEyeProtection(boolean isopen);

    void onLeftRoomComplete();

    void onClassDismiss();

    void onClassBegin();
}
