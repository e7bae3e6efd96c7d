package com.hyphenate.chat;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMMessageListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the IM server for tests: what the backend does to an IM group when it creates one or lets a member in
 * (name, owner, announcement, members), a message another user sends, and the stream another member publishes in a
 * conference. The stand-in keeps groups in memory; the signed-in user joins as the app's backend would make them join.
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
    public static void deliver(EMMessage message) {
        EMClient.getInstance().chatManager().serverMessage(message);
    }

    /** Delivers several messages as one batch, as the SDK hands over what arrived together: each stored, then the whole list handed to every registered message listener */
    @SuppressWarnings("unchecked")
    public static void deliverTogether(EMMessage... messages) throws Exception {
        EMChatManager chat = EMClient.getInstance().chatManager();
        Method store = EMChatManager.class.getDeclaredMethod("store", EMMessage.class);
        store.setAccessible(true);
        for (EMMessage m : messages) store.invoke(chat, m);
        Method listeners = EMChatManager.class.getDeclaredMethod("listeners");
        listeners.setAccessible(true);
        for (EMMessageListener l : (List<EMMessageListener>) listeners.invoke(chat)) l.onMessageReceived(Arrays.asList(messages));
    }

    /** The other member's stream reaches the conference (the stand-in has no other members): handed to every conference listener */
    @SuppressWarnings("unchecked")
    public static void streamAdded() throws Exception {
        EMConferenceManager conference = EMClient.getInstance().conferenceManager();
        Field f = EMConferenceManager.class.getDeclaredField("listeners");
        f.setAccessible(true);
        List<EMConferenceListener> listeners;
        synchronized (f.get(conference)) {
            listeners = new ArrayList<>((List<EMConferenceListener>) f.get(conference));
        }
        for (EMConferenceListener l : listeners) l.onStreamAdded(new EMConferenceStream());
    }

    private static void set(EMGroup group, String field, String value) throws Exception {
        Field f = EMGroup.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(group, value);
    }
}
