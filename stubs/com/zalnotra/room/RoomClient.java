// Stand-in for the classroom SDK (not to be had): the app's entry into a class room.
package com.zalnotra.room;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;

import java.util.Map;

public class RoomClient {
    private static final RoomClient INSTANCE = new RoomClient();
    private JoinmeetingCallBack callBack;
    private MeetingNotify notify;
    private Map<String, Object> params;

    public static RoomClient getInstance() {
        return INSTANCE;
    }

    public void regiestInterface(JoinmeetingCallBack callBack, MeetingNotify notify) {
        this.callBack = callBack;
        this.notify = notify;
    }

    public void joinRoom(Activity activity, Map<String, Object> params) {
        this.params = params;
        // The camera and the microphone are asked for first; the app hands back through
        // checkPermissionsFinishJoinRoom from its onRequestPermissionsResult.
        String[] needed = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, needed, 1);
                return;
            }
        }
        checkPermissionsFinishJoinRoom(activity);
    }

    public void checkPermissionsFinishJoinRoom(Activity activity) {
    }
}
