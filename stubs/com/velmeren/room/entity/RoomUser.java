// Stand-in for the classroom SDK (not to be had): one user in a room.
package com.velmeren.room.entity;

import java.util.HashMap;
import java.util.Map;

public class RoomUser {
    public String peerId;
    public String nickName;
    /** 0, 1, 5 = super users, 2 = student, 98 = auditor. */
    public int role;
    /** 0 none, 1 audio, 2 video, 3 audio and video, 4 published but muted. */
    public int publishState;
    public boolean disableAudio;
    public boolean hasAudio;
    public boolean hasVideo;
    public final Map<String, Object> properties = new HashMap<>();

    public String getPeerId() {
        return peerId;
    }

    public int getRole() {
        return role;
    }

    public int getPublishState() {
        return publishState;
    }

    public boolean isDisableAudio() {
        return disableAudio;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }
}
