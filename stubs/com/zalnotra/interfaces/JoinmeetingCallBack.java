// Stand-in for the classroom SDK (not to be had): how the room client answers a join.
package com.zalnotra.interfaces;

public interface JoinmeetingCallBack {
    void callBack(int what);

    void onEnterRoomFailed(int reason, String userid);

    void joinRoomComplete();
}
