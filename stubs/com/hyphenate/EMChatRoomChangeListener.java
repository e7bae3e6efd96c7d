// Stand-in for the Hyphenate (Easemob) IM SDK: EMChatRoomChangeListener.
package com.hyphenate;

public interface EMChatRoomChangeListener {
    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String roomName, String participant);
}
