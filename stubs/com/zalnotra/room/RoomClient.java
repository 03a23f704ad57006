// Stand-in for the classroom SDK (not to be had): the app's entry into a class room. It asks for
// the camera and the microphone, joins through TKRoomManager, opens ClassRoomActivity and reports
// the join and the leave to the interfaces the app registered.
package com.zalnotra.room;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velmeren.room.TKRoomManager;
import com.velmeren.signaling.RoomListener;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;

import java.util.Map;

public class RoomClient implements RoomListener {
    private static final RoomClient INSTANCE = new RoomClient();
    private JoinmeetingCallBack callBack;
    private MeetingNotify notify;
    private Map<String, Object> params;
    private boolean leaving;
    /** The open class room screen, if any. */
    ClassRoomActivity classRoom;

    public static RoomClient getInstance() {
        return INSTANCE;
    }

    public void regiestInterface(JoinmeetingCallBack callBack, MeetingNotify notify) {
        this.callBack = callBack;
        this.notify = notify;
    }

    /** params: serial, password, nickname, userrole (int), userid, clientType. */
    public void joinRoom(Activity activity, Map<String, Object> params) {
        this.params = params;
        TKRoomManager.getInstance().setMySelf(params);
        // The camera and the microphone are asked for first; the app hands back through
        // checkPermissionsFinishJoinRoom from its onRequestPermissionsResult.
        String[] needed = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, needed, 1);
                return;
            }
        }
        TKRoomManager.getInstance().getMySelf().setHasAudio(true);
        TKRoomManager.getInstance().getMySelf().setHasVideo(true);
        checkPermissionsFinishJoinRoom(activity);
    }

    public void checkPermissionsFinishJoinRoom(Activity activity) {
        leaving = false;
        TKRoomManager.getInstance().joinRoom(activity.getApplicationContext(), String.valueOf(params.get("serial")), this);
        activity.startActivity(new Intent(activity, ClassRoomActivity.class));
    }

    void leaveRoom() {
        leaving = true;
        TKRoomManager.getInstance().leaveRoom();
    }

    @Override
    public void onRoomResponse(String name, Object error, Object result, Object request, String connectionType) {
        if ("imJoinRoom".equals(name) && callBack != null) {
            callBack.joinRoomComplete();
        }
    }

    @Override
    public void onRoomNotification(String event, Object[] args, String connectionType, boolean isHistory) {
        if (classRoom != null) {
            classRoom.showUsers();
        }
    }

    @Override
    public void onRoomDisconnected(String msg, String connectionType) {
        if (leaving) {
            onRoomLeave(connectionType);
        }
    }

    @Override
    public void onRoomLeave(String connectionType) {
        leaving = false;
        if (classRoom != null) {
            classRoom.finish();
        }
        if (notify != null) {
            notify.onLeftRoomComplete();
        }
    }
}
