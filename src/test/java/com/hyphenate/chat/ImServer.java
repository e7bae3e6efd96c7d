package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays the IM server for tests: what the backend does to an IM group when it creates one or lets a member in
 * (name, owner, announcement, members), and a message another user sends. The stand-in keeps groups in memory; the
 * signed-in user joins as the app's backend would make them join.
 */
public final class ImServer {
    private ImServer() {
    }

    public static EMGroup group(String groupId, String name, String owner, String announcement, String... otherMembers) throws Exception {
        EMClient.getInstance().groupManager().joinGroup(groupId);
        EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
        group.setGroupName(name);
        set(group, "owner", owner);
        set(group, "announcement", announcement);
        for (String member : otherMembers) group.addMember(member);
        return group;
    }

    /** Delivers a message from another user: stored in its conversation, then handed to every registered message listener */
    @SuppressWarnings("unchecked")
    public static void deliver(EMMessage message) throws Exception {
        EMChatManager chat = EMClient.getInstance().chatManager();
        chat.saveMessage(message);
        Field f = EMChatManager.class.getDeclaredField("listeners");
        f.setAccessible(true);
        List<EMMessageListener> listeners;
        synchronized (f.get(chat)) {
            listeners = new ArrayList<>((List<EMMessageListener>) f.get(chat));
        }
        for (EMMessageListener l : listeners) l.onMessageReceived(Collections.singletonList(message));
    }

    private static void set(EMGroup group, String field, String value) throws Exception {
        Field f = EMGroup.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(group, value);
    }
}
