// Stand-in for the Hyphenate (Easemob) IM SDK: EMChatRoom, a chat room kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoom {
    private final String id;
    private final List<String> members = new ArrayList<>();

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    synchronized void addMember(String member) {
        if (!members.contains(member)) members.add(member);
    }

    synchronized void removeMember(String member) {
        members.remove(member);
    }
}
