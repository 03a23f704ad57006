package com.velmeren.signaling;

/**
 * Answers a question for the number of users online in the room.
 */
public interface OnlineMemberCountCallback {
    void callback(int count);
}
