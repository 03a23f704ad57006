package com.velmeren.signaling;

import static com.lormeno.classoverstudents.LessonsTestServer.settle;
import static com.lormeno.classoverstudents.LessonsTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.velmeren.room.TKRoomManager;
import com.velmeren.room.entity.RoomUser;
import com.velmeren.tkwebview.TKIMAdapterInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignalConnectionIMImpTest {
    /** What one connection reports: "imJoinRoom", "event:text" per message, "disconnected". */
    static class Heard implements RoomListener {
        final List<String> log = new ArrayList<>();

        @Override
        public void onRoomDisconnected(String msg, String connectionType) {
            log.add("disconnected");
        }

        @Override
        public void onRoomNotification(String event, Object[] args, String connectionType, boolean isHistory) {
            log.add(event + ":" + ((JSONObject) args[0]).optString("text"));
        }

        @Override
        public void onRoomResponse(String name, Object error, Object result, Object request, String connectionType) {
            log.add(name);
        }

        @Override
        public void onRoomLeave(String connectionType) {
            log.add("left");
        }
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    private SignalConnectionIMImp join(String user, Heard heard) {
        // One room per process in the SDK: each connection gets the bridge of its own page.
        TKIMAdapterInterface.resetInstance();
        SignalConnectionIMImp connection = new SignalConnectionIMImp();
        connection.init(context, new SignalConnectionIMImp.Params(user, "room-1", "1400", "sig", "room-1", user, 0, 2), heard);
        return connection;
    }

    private static JSONObject msg(String toId, String text) throws Exception {
        return new JSONObject().put("toID", toId).put("text", text);
    }

    @Test
    public void twoConnectionsInOneGroupSeeEachOthersMessagesByToId() throws Exception {
        // The filters read the room's own user, here the student S2001.
        RoomUser me = TKRoomManager.getInstance().getMySelf();
        me.peerId = "S2001";
        me.role = 2;
        Heard student = new Heard();
        Heard teacher = new Heard();
        SignalConnectionIMImp a = join("S2001", student);
        SignalConnectionIMImp b = join("T1", teacher);
        waitFor(() -> student.log.contains("imJoinRoom") && teacher.log.contains("imJoinRoom"));
        int[] count = {0};
        a.getGroupOnlineMemberCount(n -> count[0] = n);
        waitFor(() -> count[0] == 2);

        a.sendMessageToConnection("pubMsg", null, msg("__allExceptSender", "hello"));
        a.sendMessageToConnection("pubMsg", null, msg("__allSuperUsers", "for teachers"));
        b.sendMessageToConnection("pubMsg", null, msg("S2001", "to you"));
        b.sendMessageToConnection("pubMsg", null, msg("T2", "to another"));
        b.sendMessageToConnection("sendMessage", null, msg("__all", "chat"));
        // Not sent: an event without a JSON object.
        b.sendMessageToConnection("pubMsg", null, "plain");
        waitFor(() -> student.log.contains("sendMessage:chat") && teacher.log.contains("pubMsg:hello"));

        assertEquals("[imJoinRoom, pubMsg:to you, sendMessage:chat]", student.log.toString());
        // The teacher's connection filters as this process's own user, a student: __allSuperUsers
        // is dropped there too.
        assertFalse(teacher.log.contains("pubMsg:for teachers"));

        // Leaving while its sender is idle ends that sender.
        Field field = SignalConnectionIMImp.class.getDeclaredField("mWorkThread");
        field.setAccessible(true);
        Thread sender = (Thread) field.get(a);
        settle();
        a.disconnect();
        waitFor(() -> student.log.contains("disconnected"));
        assertFalse(a.connected());
        sender.join(5000);
        assertFalse(sender.isAlive());
        b.getGroupOnlineMemberCount(n -> count[0] = n);
        waitFor(() -> count[0] == 1);
        b.disconnect();
    }

    private static String netState(String state) throws Exception {
        return new JSONObject().put("type", "IMadapter_result").put("command", "IMadapter_on_netStateChange")
                .put("data", new JSONObject().put("data", new JSONObject().put("state", state))).toString();
    }

    /** A message sent while the connection is down goes out; once it is back, later ones do too. */
    @Test
    public void messagesStillGoOutAfterTheConnectionDropsAndReturns() throws Exception {
        TKRoomManager.getInstance().getMySelf().peerId = "S2001";
        Heard student = new Heard();
        Heard teacher = new Heard();
        SignalConnectionIMImp a = join("S2001", student);
        SignalConnectionIMImp b = join("T1", teacher);
        waitFor(() -> student.log.contains("imJoinRoom") && teacher.log.contains("imJoinRoom"));

        a.handleCallback(netState("disconnected"));
        assertFalse(a.connected());
        a.sendMessageToConnection("pubMsg", null, msg("__allExceptSender", "while down"));
        waitFor(() -> teacher.log.contains("pubMsg:while down"));
        // By now the sender has taken the reply and stopped, as the drop asked.
        settle();
        a.handleCallback(netState("connected"));
        assertEquals("[imJoinRoom, disconnected, imJoinRoom]", student.log.toString());
        a.sendMessageToConnection("pubMsg", null, msg("__allExceptSender", "back again"));
        waitFor(() -> teacher.log.contains("pubMsg:back again"));
        // Without a listener, the drop's 30 s check has nothing left to do.
        a.destory();
        b.disconnect();
        waitFor(() -> teacher.log.contains("disconnected"));
    }
}
