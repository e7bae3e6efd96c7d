/*
 * A concrete class, so it can be instantiated and registered with no overrides at all.
 * onMemberExited receives the room name as well as the room id and the participant.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

import com.hyphenate.EMChatRoomChangeListener;

/**
 * 聊天室成员进出监听, 回调都是空实现, 子类只覆盖需要的事件
 */
public class ChatRoomMemberListener implements EMChatRoomChangeListener {
    @Override
    public void onMemberJoined(String roomId, String participant) {

    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {

    }
}
