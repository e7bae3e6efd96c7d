// Stand-in for the Hyphenate (Easemob) IM SDK: EMConferenceManager, conferences kept in memory (no media).
package com.hyphenate.chat;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 音视频会议只在内存中: 建立/加入会议、发布与订阅流都只记录状态并回调成功, 没有音视频。
 * 不在会议中时, 发布、订阅、退出与解散回调 onError。没有其他成员, 所以监听不会收到成员或流的事件。
 */
public class EMConferenceManager {

    public enum EMConferenceType { SmallCommunication, LargeCommunication, LiveStream }

    public enum EMConferenceRole { Audience, Talker, Admin }

    private final EMClient client;
    private final List<EMConferenceListener> listeners = new ArrayList<>();
    private EMConference current;

    EMConferenceManager(EMClient client) {
        this.client = client;
    }

    public void createAndJoinConference(EMConferenceType type, String password, boolean record, boolean merge,
                                        boolean recordOnServer, EMValueCallBack<EMConference> callback) {
        // The type, password and record and merge flags are ignored here.
        join(UUID.randomUUID().toString().replace("-", ""), callback);
    }

    public void joinRoom(String roomName, String password, EMConferenceRole role, EMRoomConfig config,
                         EMValueCallBack<EMConference> callback) {
        // The password, role and config are ignored here.
        join(roomName, callback);
    }

    private void join(String id, EMValueCallBack<EMConference> callback) {
        if (client.getCurrentUser() == null) {
            if (callback != null) callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMConference conference = new EMConference(id);
        synchronized (this) {
            current = conference;
        }
        // The callback runs on the calling thread before return, whereas the SDK calls back
        // asynchronously.
        if (callback != null) callback.onSuccess(conference);
    }

    private synchronized EMConference current() {
        return current;
    }

    public void publish(EMStreamParam param, EMValueCallBack<String> callback) {
        EMConference conference = current();
        if (conference == null) {
            if (callback != null) callback.onError(EMClient.GENERAL_ERROR, "not in a conference");
            return;
        }
        String streamId = conference.publish();
        if (callback != null) callback.onSuccess(streamId);
    }

    /**
     * surfaceView is ignored, and nothing is rendered here.
     */
    public void subscribe(EMConferenceStream stream, Object surfaceView, EMValueCallBack<String> callback) {
        streamCall(stream, callback);
    }

    public void unsubscribe(EMConferenceStream stream, EMValueCallBack<String> callback) {
        streamCall(stream, callback);
    }

    private void streamCall(EMConferenceStream stream, EMValueCallBack<String> callback) {
        if (callback == null) return;
        if (current() == null) {
            callback.onError(EMClient.GENERAL_ERROR, "not in a conference");
        } else {
            callback.onSuccess(stream.streamId);
        }
    }

    /** 语音转发 (扬声器) 只对本地音频生效, 这里没有音频 */
    public void openVoiceTransfer() {
    }

    public void exitConference(EMValueCallBack callback) {
        leave(callback);
    }

    public void destroyConference(EMValueCallBack callback) {
        leave(callback);
    }

    @SuppressWarnings("unchecked")
    private void leave(EMValueCallBack callback) {
        EMConference conference;
        synchronized (this) {
            conference = current;
            current = null;
        }
        if (callback == null) return;
        if (conference == null) {
            callback.onError(EMClient.GENERAL_ERROR, "not in a conference");
        } else {
            callback.onSuccess(conference.getConferenceId());
        }
    }

    public void addConferenceListener(EMConferenceListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }
    }

    public void removeConferenceListener(EMConferenceListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    synchronized void clear() {
        current = null;
    }
}
