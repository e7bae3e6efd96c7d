// Stand-in for the Hyphenate (Easemob) IM SDK: EMChatRoomManager, chat rooms kept in memory as joined.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** joinChatRoom 建立或加入内存中的聊天室; 与环信一致, 自己进出不回调自己的监听 */
public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new HashMap<>();
    /**
     * These listeners are kept but never called here, whereas the SDK calls them when other
     * members join or leave.
     */
    private final List<EMChatRoomChangeListener> listeners = new ArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String user = client.getCurrentUser();
        if (user == null) {
            if (callback != null) callback.onError(EMClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        EMChatRoom room;
        synchronized (this) {
            room = rooms.get(roomId);
            // An unknown room id creates the room here, whereas the SDK fails the join.
            if (room == null) {
                room = new EMChatRoom(roomId);
                rooms.put(roomId, room);
            }
        }
        room.addMember(user);
        if (callback != null) callback.onSuccess(room);
    }

    public void leaveChatRoom(String roomId) {
        EMChatRoom room;
        synchronized (this) {
            room = rooms.get(roomId);
        }
        if (room != null && client.getCurrentUser() != null) room.removeMember(client.getCurrentUser());
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    synchronized void clear() {
        rooms.clear();
    }
}
