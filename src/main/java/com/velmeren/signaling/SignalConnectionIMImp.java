/*
 * Connects a room's signaling to a group-messaging service that runs as JavaScript inside a hidden
 * web view, talking to it through JSON commands and JSON replies. init loads the page; the page's
 * ready reply leads to create, create's reply subscribes to three events and logs in, a successful
 * login joins the group, and the join reply fetches the group profile, whose custom fields are
 * replayed to the listener. Outgoing room messages are wrapped in a msgType/msg envelope, routed
 * by name, and put on a bounded queue that one worker thread sends one at a time, waiting for each
 * send's reply or 30 s. Send replies and incoming messages are filtered by addressee and role,
 * deduplicated by uuid through a shared cache, and passed to the RoomListener. Network-state
 * events, failed logins and kicked-out events drive the disconnect and leave reports.
 */
package com.velmeren.signaling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.velmeren.room.TKRoomManager;
import com.velmeren.room.TKRoomManagerImpl;
import com.velmeren.tkwebview.TKIMAdapterInterface;
import com.velmeren.tkwebview.TKWebView;
import com.velmeren.utils.NetUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elvishew.xlog.XLog;

/**
 * 通信类IM实现类
 */

public class SignalConnectionIMImp extends SignalConnection<SignalConnectionIMImp.Params> {
    /**
     * Hosts the JavaScript adapter page. Created in init and destroyed and nulled on the main
     * thread by destroyWebView; after that, loadJavaScript calls find it null and send nothing.
     */
    private TKWebView tkWebView;
    /**
     * Handler on the main looper, used to post script calls and the one-second login retries;
     * assigned in init under mainHandlerLock.
     */
    private Handler mainHandler;
    private Context mContext;
    private RoomListener mListener;
    /**
     * Set when the page confirms destroy, so a later disconnect tears down locally instead of
     * asking the page to destroy again.
     */
    private boolean isDestroyIM;
    /**
     * Set by login success and by a "connected" state after login; cleared by disconnect and by
     * the first connetError, which uses it to report a loss only once per outage.
     */
    private boolean isConnected = false;
    /**
     * Gates connectSuccess, so a "connected" network state that arrives before login does not mark
     * the connection as up.
     */
    private boolean isLoginSuccess = false;
    private String mUserAccount;
    private String mGroupId;
    private WorkThread mWorkThread;
    private String userId;
    private int role;
    /**
     * Bounded to 10000 entries in init; addMessageTask blocks its caller while the queue is full.
     */
    private ArrayBlockingQueue<SendMessage> mArrayBlockingQueue;
    private final static String TAG = "SignalConnectionIMImp";
    /**
     * Subtracted from the local clock to stamp messages in seconds; for example, local time
     * 1,700,000,500 ms with a difference of 500 ms gives ts 1,700,000.
     */
    private long mDifferenceTime;
    /**
     * Only the most recently registered callback receives the count from onMemberCount.
     */
    private OnlineMemberCountCallback onlineMemberCountCallback;
    /**
     * Compared with the "type" of a reply to tell success from failure for ready, login and send
     * replies.
     */
    private static final String JS_SUCCESS = "IMadapter_result";
    private static final String JS_ERROR = "IMadapter_error";
    /**
     * Event names passed to the page through the on command; the page reports these events back
     * with the IMadapter_on_ prefixed commands below.
     */
    private static final String SEND_ON_KICKED_OUT = "kickedOut";
    private static final String SEND_ON_MESSAGE_RECEIVED = "onMessageReceived";
    private static final String SEND_ON_NET_STATE_CHANGE = "netStateChange";

    private static final String ON_KICKED_OUT = "IMadapter_on_kickedOut";
    private static final String ON_MESSAGE_RECEIVED = "IMadapter_on_onMessageReceived";
    private static final String ON_NET_STATE_CHANGE = "IMadapter_on_netStateChange";
    /**
     * Sent as the "type" of a script call and matched against the "command" field of the page's
     * reply in handleCallback.
     */
    private static final String COMMAND_READY = "IMadapter_ready";
    private static final String COMMAND_CREATE = "IMadapter_create";
    private static final String COMMAND_LOGIN = "IMadapter_login";
    private static final String COMMAND_ON = "IMadapter_on";
    private static final String COMMAND_OFF = "IMadapter_off";
    private static final String COMMAND_LOGOUT = "IMadapter_logout";
    private static final String COMMAND_JOIN_GROUP = "IMadapter_joinGroup";
    private static final String COMMAND_QUIT_GROUP = "IMadapter_quitGroup";
    private static final String COMMAND_GET_GROUP_PROFILE = "IMadapter_getGroupProfile";
    private static final String COMMAND_GET_GROUP_ONLINE_MEMBER_COUNT = "IMadapter_getGroupOnlineMemberCount";
    private static final String COMMAND_SEND_TEXT_MESSAGE = "IMadapter_sendTextMessage";
    private static final String COMMAND_SEND_CUSTOM_MESSAGE = "IMadapter_sendCustomMessage";
    private static final String COMMAND_DESTROY = "IMadapter_destroy";
    /**
     * Used only for the 30 s check that follows a connection loss; created once and reused across
     * init calls.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Stays 0 when appId is empty; a non-numeric appId makes Integer.parseInt throw
     * NumberFormatException out of init.
     */
    private int sdkAppID;
    private String mUserSig;

    public SignalConnectionIMImp() {
        isDestroyIM = false;
    }

    @Override
    public void init(Context context, Params params, RoomListener listener) {
        mListener = listener;
        mContext = context;
        mUserAccount = params.userAccount;
        mGroupId = params.groupId;
        // An empty appId leaves sdkAppID unchanged.
        if(!TextUtils.isEmpty(params.appId)){
            sdkAppID = Integer.parseInt(params.appId);
        }
        mUserSig = params.userSign;
        mDifferenceTime = params.differenceTime;
        userId = params.userId;
        role = params.role;
        // A new queue and worker are made for each init, so messages queued in an earlier session
        // are not carried into this one.
        mArrayBlockingQueue = new ArrayBlockingQueue<>(10000);
        mWorkThread = new WorkThread();
        mWorkThread.requestStart();
        isDestroyIM = false;
        // Assigned under the same lock that runOnUiThread holds while posting, so a post never
        // uses a handler that is being replaced.
        synchronized (mainHandlerLock) {
            mainHandler = new Handler(mContext.getMainLooper());
        }
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }

        tkWebView = new TKWebView(mContext);
        // Not focusable, so the hidden view does not take input focus.
        tkWebView.setFocusable(false);
        tkWebView.setFocusableInTouchMode(false);
        // The page calls back through the adapter singleton under the name AndroidSDKInterface;
        // the callback set below receives each message string it forwards.
        tkWebView.addJavascriptInterface(TKIMAdapterInterface.getInstance(), "AndroidSDKInterface");
        tkWebView.loadUrl("file:///android_asset/dist/index.html");
        XLog.i("webIM load", TAG, 0);
        TKIMAdapterInterface.getInstance().setWBCallBack(new TKIMAdapterInterface.IWBCallback() {
            @Override
            public void IMadapterAction(String msg) {
                handleCallback(msg);
            }
        });
    }

    @Override
    public boolean connected() {
        return isConnected;
    }


    @Override
    public void disconnect() {
        XLog.i("disconnect onSuccess ", TAG, 0);
        isConnected = false;
        if (isDestroyIM || (mContext != null && NetUtil.getNetWorkState(mContext) == -1)) {
            clearRoom();
        } else {
            destroyIM();
        }
    }

    /**
     * Local teardown: drops the web view and the adapter callback, resets the login state and
     * retry count, stops the worker, discards queued sends and reports the disconnect. interrupt
     * is needed because requestStop only signals the condition, which does not wake a worker
     * blocked in take().
     */
    private void clearRoom() {
        destroyWebView();
        isLoginSuccess = false;
        reLoginCount = 0;
        if (mWorkThread != null) {
            mWorkThread.requestStop();
            mWorkThread.interrupt();
            mWorkThread = null;
        }
        if (mArrayBlockingQueue != null) {
            mArrayBlockingQueue.clear();
        }
        if (mListener != null) {
            mListener.onRoomDisconnected("连接已断开", getConnectionType());
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void sendMessageToConnection(final String event, final Object ack, final Object... args) {
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(event);
        if (args != null) {
            for (Object arg : args) {
                jsonArray.put(arg);
            }
        }

        SendMessage sendMessage = interceptSendMessage(jsonArray);
        checkGroupCacheAndSendMessage(sendMessage);

    }

    @Override
    public String getConnectionType() {
        return "signalConnection_im";
    }

    @Override
    public void connect() {

    }

    @Override
    public void destory() {
        mListener = null;
        disconnect();
    }

    /**
     * put blocks while 10000 messages wait; if the caller is interrupted while blocked, the
     * message is dropped.
     */
    private void addMessageTask(final SendMessage sendMessage) {
        Log.i(TAG, "addMessageTask");
        try {
            /**
             * 将消息添加到阻塞队列中
             * */
            mArrayBlockingQueue.put(sendMessage);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the envelope {"msgType": name, "msg": body}, adding fromID and a ts in seconds to the
     * caller's body object itself. Priority starts as high for role 0 and normal for any other
     * role, then the event overrides it: sendMessage becomes low and RecordSignInfo becomes high.
     * For example, role 2 sending RecordSignInfo gives high, and role 0 sending sendMessage gives
     * low.
     */
    private SendMessage interceptSendMessage(JSONArray jsonArray) {
        SendMessage sendMessage = null;
        try {
            String name = jsonArray.getString(0);
            Object data = jsonArray.get(1);
            Log.i(TAG, "interceptSendMessage,name = " + name + ",data = " + data);
            if (data instanceof JSONObject) {
                JSONObject body = (JSONObject) data;
                sendMessage = new SendMessage();
                JSONObject envelope = new JSONObject();
                body.put("fromID", userId);
                body.put("ts", (System.currentTimeMillis() - mDifferenceTime) / 1000);
                envelope.put("msgType", name);
                envelope.put("msg", body);
                sendMessage.groupID = mGroupId;
                if (role == 0)
                    sendMessage.priority = "high";
                else
                    sendMessage.priority = "normal";
                if ("sendMessage".equals(name)) {
                    sendMessage.priority = "low";
                } else if ("RecordSignInfo".equals(name)) {
                    sendMessage.priority = "high";
                }
                sendMessage.message = envelope.toString();
                sendMessage.event = name;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sendMessage;
    }

    /**
     * Routes by the body's "name". ClassBegin and EveryoneBanChat are queued only in room type 7
     * and dropped otherwise. UpdateTime is never sent: it is re-stamped and delivered straight to
     * the local listener. Everything else, including bodies without a name, goes to the queue.
     */
    private void checkGroupCacheAndSendMessage(final SendMessage sendMessage) {
        if (sendMessage == null)
            return;
        try {
            JSONObject jsonObject = new JSONObject(sendMessage.message);
            JSONObject msgObj = new JSONObject(jsonObject.optString("msg"));
            if (msgObj.has("name")) {
                String name = msgObj.getString("name");
                // ClassBegin 和 EveryoneBanChat 仅在房间类型为 7 时发送
                if ("ClassBegin".equals(name) || "EveryoneBanChat".equals(name)) {
                    if (TKRoomManagerImpl.getInstance().getRoomType() == 7) {
                        Map<String, Object> param = new HashMap<>();
                        Iterator<?> it = msgObj.keys();
                        while (it.hasNext()) {
                            String key = it.next().toString();
                            param.put(key, msgObj.get(key));
                        }
                        addMessageTask(sendMessage);
                    }
                } else if ("UpdateTime".equals(name)) {
                    // The listener gets the outgoing event name and the body with ts replaced by
                    // the current corrected time.
                    ReceiveMessage receiveMessage = updateBoxing(sendMessage);
                    if (mListener != null && !TextUtils.isEmpty(receiveMessage.message)) {
                        JSONObject jsonData = null;
                        try {
                            jsonData = new JSONObject(receiveMessage.message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mListener.onRoomNotification(receiveMessage.event, new Object[]{jsonData}, getConnectionType(), false);
                    }
                } else {
                    addMessageTask(sendMessage);
                }
            } else {
                addMessageTask(sendMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes ts from the clock at delivery time rather than reusing the stamp from
     * interceptSendMessage. If parsing fails, message stays null, TextUtils.isEmpty treats it as
     * empty, and the caller delivers nothing.
     */
    private ReceiveMessage updateBoxing(final SendMessage sendMessage) {
        long ts = System.currentTimeMillis() - mDifferenceTime;
        ReceiveMessage receiveMessage = new ReceiveMessage();
        try {
            JSONObject jsonObject = new JSONObject(sendMessage.message);
            JSONObject msgObj = new JSONObject(jsonObject.optString("msg"));
            msgObj.put("ts", ts / 1000);
            receiveMessage.message = msgObj.toString();
            receiveMessage.event = sendMessage.event;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return receiveMessage;
    }

    /**
     * Runs only on the worker thread. Only the msg part of the envelope is forwarded: the
     * sendMessage event goes as a text message without priority, and any other event goes as a
     * custom message carrying the event name as its type, plus the priority.
     */
    private void sendMessage(SendMessage sendMessage) {
        if (sendMessage == null)
            return;
        try {
            JSONObject jsonObject = new JSONObject(sendMessage.message);
            JSONObject msgObj = new JSONObject(jsonObject.optString("msg"));
            if (sendMessage.event.equals("sendMessage")) {
                sendTextMessage(msgObj);
            } else {
                sendCustomMessage(sendMessage.event, msgObj, sendMessage.priority);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Decides whether a message this client sent is echoed to its own listener after the page
     * replies to the send. Special targets contain "__": __allSuperUsers is echoed only to super
     * users, __allExceptAuditor is dropped for role 98, and __none, __allExceptAuditorAndSender
     * and __allExceptSender are never echoed. Any other special target, such as "__all", is
     * delivered. A direct toID is echoed only when it equals our own peer id. A setProperty whose
     * id is our own peer id is always delivered.
     */
    private boolean checkMsgHandlerOnSend(String action, JSONObject msgObj) {
        String toid = msgObj.optString("toID");
        String selfid = msgObj.optString("id");
        boolean deliver = true;

        // Role and peer id come from the room manager on each call, not from the role field set in
        // init.
        int role = TKRoomManager.getInstance().getMySelf().getRole();
        String peerId = TKRoomManager.getInstance().getMySelf().getPeerId();

        if (toid.contains("__")) {
            switch (toid) {
                case "__allSuperUsers":
                    // Dropped when isNotSuperUser is true, that is when the role is none of 0, 1
                    // or 5.
                    if (isNotSuperUser(role)) {
                        deliver = false;
                    }
                    break;
                case "__allExceptAuditor":
                    if (role == 98) {
                        deliver = false;
                    }

                    break;
                case "__none":
                case "__allExceptAuditorAndSender":
                case "__allExceptSender":
                    deliver = false;
                    break;
            }
        } else {
            if (!TextUtils.equals(peerId, toid)) {
                deliver = false;
            }
        }
        if ("setProperty".equals(action)) {
            if (peerId.equals(selfid))
                deliver = true;
        }
        return deliver;
    }

    /**
     * The same rules as checkMsgHandlerOnSend, seen from the receiver. __allExceptAuditorAndSender
     * is dropped only for role 98, and __allExceptSender is delivered, because the receiver is not
     * the sender.
     */
    private boolean checkMsgHandlerOnRecv(String action, JSONObject msgObj) {
        String toid = msgObj.optString("toID");
        String selfid = msgObj.optString("id");
        boolean deliver = true;

        int role = TKRoomManager.getInstance().getMySelf().getRole();
        String peerId = TKRoomManager.getInstance().getMySelf().getPeerId();

        if (toid.contains("__")) {
            switch (toid) {
                case "__allSuperUsers":
                    if (isNotSuperUser(role)) {
                        deliver = false;
                    }
                    break;
                case "__allExceptAuditor":
                case "__allExceptAuditorAndSender":
                    if (role == 98) {
                        deliver = false;
                    }

                    break;
                case "__none":
                    deliver = false;
                    break;
            }
        } else {
            if (!TextUtils.equals(peerId, toid)) {
                deliver = false;
            }
        }
        if ("setProperty".equals(action)) {
            if (peerId.equals(selfid))
                deliver = true;
        }
        return deliver;
    }

    /**
     * analysisMessage sets message to empty for a uuid already seen, so the listener is not called
     * for it. The payload is passed as a JSONObject when msg parses, and as the raw string
     * otherwise.
     */
    private void handleReceiveMessage(String data, long ts) {
        ReceiveMessage receiveMessage = new ReceiveMessage();
        receiveMessage.analysisMessage(data, ts);
        if (mListener != null && !TextUtils.isEmpty(receiveMessage.message)) {
            JSONObject jsonData = null;
            try {
                jsonData = new JSONObject(receiveMessage.message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mListener.onRoomNotification(receiveMessage.event, new Object[]{jsonData == null ? receiveMessage.message : jsonData}, getConnectionType(), false);
        }
    }

    @Override
    public void getGroupOnlineMemberCount(OnlineMemberCountCallback callback) {
        onlineMemberCountCallback = callback;
        getGroupOnlineMemberCount();

    }

    /**
     * Sends queued messages strictly one at a time. It takes one message, sends it, then waits on
     * the condition until requestNotify from a send reply, requestStop, or a 30 s timeout lets it
     * take the next.
     */
    private class WorkThread extends Thread {
        /**
         * Volatile because connetError, connectSuccess and requestStop write it from other
         * threads, and run() reads it at each loop.
         */
        private volatile boolean work;
        private ReentrantLock mMessageWorkLock = new ReentrantLock();
        private Condition mMessageWorkCondition = mMessageWorkLock.newCondition();

        void requestStart() {
            XLog.i("imConnect   WorkThread requestStart", TAG, 0);
            work = true;
            // Thread.start throws IllegalThreadStateException on a second call, so each WorkThread
            // is started once; connectSuccess makes a new one when the old one has ended.
            start();
        }

        /**
         * Clearing work and signalling only ends a worker that is waiting after a send; a worker
         * blocked in take() also needs the interrupt that clearRoom gives it.
         */
        void requestStop() {
            work = false;
            mMessageWorkLock.lock();
            try {
                mMessageWorkCondition.signal();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mMessageWorkLock.unlock();
            }
        }

        /**
         * Wakes the worker from its wait after a send. Taking the lock means a reply that arrives
         * while the worker is still inside sendMessage waits until the worker has entered await
         * and released the lock.
         */
        void requestNotify() {
            Log.i(TAG, "WorkThread Notify");
            mMessageWorkLock.lock();
            try {
                mMessageWorkCondition.signal();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mMessageWorkLock.unlock();
            }
        }

        @Override
        public void run() {
            // When work is cleared, the loop ends after its current wait and the thread exits;
            // connectSuccess starts a replacement.
            while (work) {
                Log.i(TAG, "WorkThread wait get message");
                SendMessage sendMessage = null;
                try {
                    /** 阻塞从队列中取元素，如果队列为空，会阻塞调用线程
                     * */
                    sendMessage = mArrayBlockingQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Interrupted by a stop while idle: the loop checks work again.
                    continue;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If take fails with another exception, sendMessage stays null and
                // sendMessage(null) returns at once, so the loop still goes on to the timed wait.
                Log.i(TAG, "WorkThread get message = " + sendMessage);
                // Locked before sending, so a reply that comes before the await below waits for it
                // instead of signalling nobody.
                mMessageWorkLock.lock();
                sendMessage(sendMessage);

                Log.i(TAG, "WorkThread wait");
                try {
                    // A reply that never comes holds the queue up to the 30 s a lost connection gets.
                    mMessageWorkCondition.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    mMessageWorkLock.unlock();
                }
            }
        }
    }

    /**
     * Releases the worker first, so a failed send does not hold the queue until the timeout. Code
     * 2024 (logged as not logged in) ends handling. Otherwise the original envelope is recovered
     * from the data or text field of error.data.message.payload and, if the send filter allows,
     * echoed to the listener as if it had just been received.
     */
    private void onSendMessageError(JSONObject obj) {
        if (mWorkThread != null) {
            mWorkThread.requestNotify();
        }
        if (obj == null)
            return;
        JSONObject data = obj.optJSONObject("data");
        JSONObject errorObject = data.optJSONObject("error");
        int code = errorObject.optInt("code");
        if (2024 == code) {
            XLog.i("用户未登录，不能发送消息", TAG, 0);
            return;
        }
        String errormsg = errorObject.optString("message");
        JSONObject errorData = errorObject.optJSONObject("data");
        if (!errorData.has("message"))
            return;
        JSONObject messageObject = errorData.optJSONObject("message");
        JSONObject payloadObj = messageObject.optJSONObject("payload");
        String sendData;
        if (payloadObj.has("data")) {
            sendData = payloadObj.optString("data");
        } else if (payloadObj.has("text")) {
            sendData = payloadObj.optString("text");
        } else {
            sendData = "";
        }
        if (TextUtils.isEmpty(sendData))
            return;
        try {
            JSONObject envelope = new JSONObject(sendData);
            String msgType = envelope.optString("msgType");
            String msg = envelope.optString("msg");
            JSONObject msgObj = new JSONObject(msg);
            // With code 80001, an inner "message" string is parsed, marked with suggestion "block"
            // and put back as an object; for example, {"message":"{\"t\":1}"} becomes
            // {"message":{"t":1,"suggestion":"block"}}.
            if (msgObj.has("message") && code == 80001) {
                String message = msgObj.optString("message");
                if (!TextUtils.isEmpty(message)) {
                    JSONObject msgContent = new JSONObject(message);
                    msgContent.put("suggestion", "block");
                    msgObj.put("message", msgContent);
                    envelope.put("msg", msgObj);
                }
            }
            boolean deliver = checkMsgHandlerOnSend(msgType, msgObj);
            if (deliver) {
                handleReceiveMessage(envelope.toString(), System.currentTimeMillis());
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        Log.i(TAG, "onSendMessageError： code= " + code + "  message= " + errormsg);
    }

    /**
     * Notifies the worker before anything else, like the error path. It reads the envelope from
     * the data or text field of data.data.message.payload and echoes it to the listener when
     * checkMsgHandlerOnSend allows; parse failures are logged and ignored.
     */
    private void onSendMessageSuccess(JSONObject obj) {
        try {
            if (mWorkThread != null) {
                mWorkThread.requestNotify();
            }
            if (obj == null)
                return;
            JSONObject data = obj.optJSONObject("data");
            int code = data.optInt("code");
            JSONObject messageObject = data.optJSONObject("data").optJSONObject("message");
            JSONObject payloadObj = messageObject.optJSONObject("payload");
            String sendData = "";
            if (payloadObj.has("data")) {
                sendData = payloadObj.optString("data");
            } else if (payloadObj.has("text")) {
                sendData = payloadObj.optString("text");
            }
            if (TextUtils.isEmpty(sendData))
                return;
            JSONObject envelope = new JSONObject(sendData);
            String msgType = envelope.optString("msgType");
            String msg = envelope.optString("msg");
            JSONObject msgObj = new JSONObject(msg);
            boolean deliver = checkMsgHandlerOnSend(msgType, msgObj);
            if (deliver) {
                handleReceiveMessage(envelope.toString(), System.currentTimeMillis());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.i(TAG, e.toString());
        }
    }

    /**
     * Both "disconnected" and "connecting" count as a loss; any other state string is ignored.
     */
    private void onConnectState(String state) {
        if ("disconnected".equals(state)) {
            connetError();
        } else if ("connecting".equals(state)) {
            connetError();
        } else if ("connected".equals(state)) {
            connectSuccess();
        }
    }

    /**
     * Acts only on the first loss while connected. It stops the worker loop, reports the
     * disconnect, and schedules a check 30 s later; if the connection is still down and a listener
     * remains, that check tears down and reports leave. Further loss states during the same outage
     * do nothing, because isConnected is already false.
     */
    void connetError() {
        if (isConnected) {
            isConnected = false;
            if (mWorkThread != null) {
                mWorkThread.work = false;
            }
            if (mListener != null) {
                mListener.onRoomDisconnected("连接已断开", getConnectionType());
            }
            scheduledExecutorService.schedule(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null && !isConnected) {
                        disconnect();
                        mListener.onRoomLeave("signalConnection_im");
                    }
                }
            }, 30 * 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Ignored until login has succeeded. It re-enables the worker, starting a new one if the old
     * thread has ended, and reports imJoinRoom again. When clearRoom has already nulled the
     * worker, none is created.
     */
    void connectSuccess() {
        if (!isLoginSuccess)
            return;
        isConnected = true;
        if (mWorkThread != null) {
            mWorkThread.work = true;
            // A worker that ended while the connection was lost is replaced.
            if (!mWorkThread.isAlive()) {
                mWorkThread = new WorkThread();
                mWorkThread.requestStart();
            }
        }
        if (mListener != null) {
            mListener.onRoomResponse("imJoinRoom", null, null, null, getConnectionType());
        }
    }

    /**
     * The count is read from data.data.memberCount; optInt gives 0 when the field is absent.
     */
    private void onMemberCount(JSONObject obj) {
        JSONObject data = obj.optJSONObject("data");
        JSONObject groupData = data.optJSONObject("data");
        int memberCount = groupData.optInt("memberCount");
        if (onlineMemberCountCallback != null) {
            onlineMemberCountCallback.callback(memberCount);
        }
    }

    private final Object mainHandlerLock = new Object();


    /**
     * Runs on the create reply whatever its type. The event subscriptions are sent before login,
     * so events that arrive after login are already routed.
     */
    void onCreateIM() {
        on(SEND_ON_MESSAGE_RECEIVED);
        on(SEND_ON_NET_STATE_CHANGE);
        on(SEND_ON_KICKED_OUT);
        loginIM();
    }

    /**
     * Entry point for every message from the page. It dispatches on the "command" field, and for
     * ready, login and send replies uses "type" to tell success from failure.
     */
    public void handleCallback(String data) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XLog.i("webIM recevie msg= " + data, TAG, 0);
        String type = obj.optString("type");
        String commend = obj.optString("command");
        switch (commend) {
            // A failed ready reply stops the chain: create is never sent.
            case COMMAND_READY:
                if (isSuccess(type))
                    createIM();
                break;
            case COMMAND_CREATE:
                onCreateIM();
                break;
            case COMMAND_LOGIN:
                if (isSuccess(type)) {
                    onLoginIMSuccess();
                } else {
                    onLoginIMError(obj);
                }
                break;
            // The destroy reply completes the disconnect started by destroyIM.
            case COMMAND_DESTROY:
                isDestroyIM = true;
                clearRoom();
                break;
            case COMMAND_GET_GROUP_PROFILE:
                getGroupProfileIM(commend, obj);
                break;
            case COMMAND_GET_GROUP_ONLINE_MEMBER_COUNT:
                onMemberCount(obj);
                break;
            // The join reply is reported as imJoinRoom whatever its type, then the group profile
            // is requested; both are skipped when there is no listener.
            case COMMAND_JOIN_GROUP:
                if (mListener != null) {
                    mListener.onRoomResponse("imJoinRoom", null, null, null, getConnectionType());
                    getGroupProfile();
                }
                break;
            case ON_MESSAGE_RECEIVED:
                onMessageReceivedIM(commend, obj);
                break;
            case ON_NET_STATE_CHANGE:
                onNetStateChange(obj);
                break;
            case COMMAND_SEND_CUSTOM_MESSAGE:
            case COMMAND_SEND_TEXT_MESSAGE:
                if (isSuccess(type)) {
                    onSendMessageSuccess(obj);
                } else {
                    onSendMessageError(obj);
                }
                break;
            // Being kicked out becomes a participantEvicted notification carrying our own userId,
            // reason 400 and reconnect false.
            case ON_KICKED_OUT:
                try {
                    JSONObject json = new JSONObject();
                    json.put("fromID", userId);
                    json.put("reason", 400);
                    json.put("desc", "im onKickedOffline");
                    json.put("reconnect", false);
                    if (mListener != null)
                        mListener.onRoomNotification("participantEvicted", new Object[]{json}, getConnectionType(), false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    boolean isSuccess(String type){
        return TextUtils.equals(JS_SUCCESS,type);
    }

    /**
     * Resets the retry counter and moves to joining the group.
     */
    void onLoginIMSuccess() {
        isConnected = true;
        isLoginSuccess = true;
        reLoginCount = 0;
        joinGroup();
    }

    /**
     * Error code 2025 is handled exactly like a successful login; any other failure, including a
     * reply without an error object, schedules a retry.
     */
    void onLoginIMError(JSONObject obj) {
        JSONObject data = obj.optJSONObject("data");
        JSONObject error = data.optJSONObject("error");
        if (error != null) {
            int code = error.optInt("code");
            if (2025 == code) {
                onLoginIMSuccess();
                return;
            }
        }
        reLoginIM();
    }

    /**
     * Counts login retries; reset by a successful login and by clearRoom.
     */
    int reLoginCount = 0;

    /**
     * Retries one second apart, incrementing the count when the retry runs, so after the first
     * attempt there are 30 retries. The failure that follows the retry that set the count to 30
     * tears down and reports leave, but only when a listener is set.
     */
    void reLoginIM() {
        if (reLoginCount >= 30) {
            if (mListener != null) {
                disconnect();
                mListener.onRoomLeave("signalConnection_im");
            }
            return;
        }
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reLoginCount++;
                loginIM();
            }
        }, 1000);
    }

    /**
     * Each custom field in data.data.group with a non-empty value is replayed to the listener:
     * isPub 1 gives pubMsg and anything else gives delMsg. A value that is not JSON leaves the
     * action empty and passes the raw string.
     */
    private void getGroupProfileIM(String commend, JSONObject obj) {
        JSONObject data = obj.optJSONObject("data");
        JSONObject rsult = data.optJSONObject("data");
        JSONObject group = rsult.optJSONObject("group");
        JSONArray groupCustomField = group.optJSONArray("groupCustomField");
        for (int i = 0; i < groupCustomField.length(); i++) {
            JSONObject jsonObject = groupCustomField.optJSONObject(i);
            String key = jsonObject.optString("key");
            String value = jsonObject.optString("value");
            JSONObject json = null;
            String action = "";
            if (!TextUtils.isEmpty(value)) {
                try {
                    json = new JSONObject(value);
                    if (json.optInt("isPub") == 1)
                        action = "pubMsg";
                    else
                        action = "delMsg";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (mListener != null) {
                    mListener.onRoomNotification(action, new Object[]{json == null ? value : json}, getConnectionType(), true);
                }
            }
        }
    }
    /**
     * data.data holds an array of messages. For each one, the envelope comes from the payload's
     * data or text field; entries without either are skipped, and the rest pass the receive filter
     * before delivery with the message's time.
     */
    private void onMessageReceivedIM(String commend, JSONObject obj) {
        JSONObject data = obj.optJSONObject("data");
        JSONArray results = data.optJSONArray("data");
        for (int i = 0; i < results.length(); i++) {
            JSONObject result = results.optJSONObject(i);
            JSONObject payloadObj = result.optJSONObject("payload");
            long time = result.optInt("time");
            String sendData;
            if (payloadObj.has("data")) {
                sendData = payloadObj.optString("data");
            } else if (payloadObj.has("text")) {
                sendData = payloadObj.optString("text");
            } else {
                sendData = "";
            }
            if (TextUtils.isEmpty(sendData))
                continue;
            try {
                JSONObject envelope = new JSONObject(sendData);
                String msgType = envelope.optString("msgType");
                String msg = envelope.optString("msg");
                JSONObject msgObj = new JSONObject(msg);
                boolean deliver = checkMsgHandlerOnRecv(msgType, msgObj);
                if (deliver) {
                    handleReceiveMessage(sendData, time);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The state string sits at data.data.state in the page's reply.
     */
    private void onNetStateChange(JSONObject obj) {
        JSONObject data = obj.optJSONObject("data");
        JSONObject result = data.optJSONObject("data");
        String state = result.optString("state");
        onConnectState(state);
    }




    /**
     * Runs the task inline when already on the main thread or before any handler exists; otherwise
     * posts it under the lock.
     */
    void runOnUiThread(Runnable runnable) {
        if (mainHandler == null || (Thread.currentThread() == Looper.getMainLooper().getThread())) {
            runnable.run();
        } else {
            synchronized (mainHandlerLock) {
                if (mainHandler != null) {
                    mainHandler.post(runnable);
                }
            }
        }
    }

    /**
     * data is a JSON object literal inserted directly as the argument of
     * window.nativeToIMadapterAction; calls made after the web view is destroyed are dropped.
     */
    void loadJavaScript(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tkWebView != null) {
                    tkWebView.onLoadJavascript("javascript:window.nativeToIMadapterAction(" + data + ")", null);
                }
            }
        });
    }

    //创建IM
    private void createIM() {
        XLog.i("SignalConnectionIMImp create= ", TAG, 0);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_CREATE);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("SDKAppID", sdkAppID);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the account and signature taken from the init parameters; the reply goes to
     * onLoginIMSuccess or onLoginIMError.
     */
    private void loginIM() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_LOGIN);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("userID", mUserAccount);
            data.put("userSig", mUserSig);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the group id from the init parameters; the reply reports imJoinRoom and leads to
     * getGroupProfile.
     */
    private void joinGroup() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_JOIN_GROUP);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("groupID", mGroupId);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void logout() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_LOGOUT);
            jsonObject.put("uid", UUID.randomUUID().toString());
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void quitGroup() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_QUIT_GROUP);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("groupID", mGroupId);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the group profile; the reply is handled by getGroupProfileIM.
     */
    private void getGroupProfile() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_GET_GROUP_PROFILE);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("groupID", mGroupId);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter reset runs on the calling thread, while the web view is destroyed on the main
     * thread.
     */
    private void destroyWebView() {
        TKIMAdapterInterface.getInstance().resetInstance();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tkWebView != null) {
                    tkWebView.destroy();
                    tkWebView = null;
                }
            }
        });
    }

    /**
     * The page's reply to this command sets isDestroyIM and runs clearRoom.
     */
    private void destroyIM() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_DESTROY);
            jsonObject.put("uid", UUID.randomUUID().toString());
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The inner type is always sendMessage, and no priority is sent.
     */
    private void sendTextMessage(JSONObject msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_SEND_TEXT_MESSAGE);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("groupID", mGroupId);
            data.put("type", "sendMessage");
            data.put("data", msg);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The event name is sent as the message type, along with the priority chosen in
     * interceptSendMessage.
     */
    private void sendCustomMessage(String type, JSONObject msg, String priority) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_SEND_CUSTOM_MESSAGE);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("groupID", mGroupId);
            data.put("type", type);
            data.put("priority", priority);
            data.put("data", msg);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply is passed to onMemberCount, which calls the stored callback.
     */
    private void getGroupOnlineMemberCount() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_GET_GROUP_ONLINE_MEMBER_COUNT);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("groupID", mGroupId);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes to a page event; the page then reports it with the matching IMadapter_on_
     * command.
     */
    private void on(String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", COMMAND_ON);
            jsonObject.put("uid", UUID.randomUUID().toString());
            JSONObject data = new JSONObject();
            data.put("eventType", type);
            jsonObject.put("data", data);
            loadJavaScript(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Roles 0, 1 and 5 are super users; role 2, for example, returns true.
     */
    private boolean isNotSuperUser(int role) {
        return role != 0 && role != 1 && role != 5;
    }

    /**
     * Holds the outgoing event name and the msg JSON string for one delivery to the listener; an
     * empty message means the delivery is suppressed.
     */
    public static class ReceiveMessage {
        private String message;
        private String event;

        /**
         * Deduplicates through the static cacheMap shared with SignalConnection. The first
         * envelope seen with a given uuid is delivered and its uuid recorded, and later ones with
         * the same uuid get an empty message. Envelopes without a uuid, or with an empty one, are
         * never suppressed.
         */
        void analysisMessage(String json, long ts) {
            try {
                JSONObject object = new JSONObject(json);
                event = object.optString("msgType");
                String msg = object.optString("msg");
                JSONObject msgObj = new JSONObject(msg);
                if (msgObj.has("uuid")) {
                    String msgId = msgObj.optString("uuid");
                    if (!TextUtils.isEmpty(msgId) && SignalConnection.cacheMap.containsKey(msgId)) {
                        message = "";
                    } else {
                        message = msg;
                        SignalConnection.cacheMap.put(msgId, msgId);
                    }
                } else {
                    message = msg;
                }
                if(!object.has("ts")) {
                    object.put("ts", ts);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One queue entry: the envelope string, its event name, the target group and the priority
     * chosen in interceptSendMessage.
     */
    public static class SendMessage {
        private static final int TYPE_SEND_GROUP = 1;
        private static final int TYPE_SEND_C2C = 0;
        private String userID;
        private String groupID;
        private String message;
        private int type;
        private String priority;
        private String event;
    }

    /**
     * Values read once by init; differenceTime is in milliseconds, and appId must be numeric when
     * it is not empty.
     */
    public static class Params extends SignalingParams {
        private String userAccount;
        private String groupId;
        private String appId;
        private String userSign;
        private String roomId;
        private String userId;
        private long differenceTime;
        private int role;

        public Params(String userAccount, String groupId, String appId, String userSign, String roomId, String userId, long differenceTime, int role) {
            this.userAccount = userAccount;
            this.groupId = groupId;
            this.appId = appId;
            this.userSign = userSign;
            this.roomId = roomId;
            this.differenceTime = differenceTime;
            this.userId = userId;
            this.role = role;
        }
    }
}
