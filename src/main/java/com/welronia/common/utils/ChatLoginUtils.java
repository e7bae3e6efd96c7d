/*
 * Forwards to ChatUtil: login and loginChat both call startChatSession with the user unchanged,
 * and getConversationExt returns ChatUtil's result for the message.
 */
package com.welronia.common.utils;

import com.hyphenate.chat.EMMessage;
import com.welronia.zhaofangbao.android.entry.ConversationExt;

/**
 * 旧版聊天登录入口，实现都在 ChatUtil 中：已保存环信id时直接登录，否则先注册。
 */
public class ChatLoginUtils {

    public static void login(String user) {
        ChatUtil.startChatSession(user);
    }

    public static void loginChat(String user) {
        ChatUtil.startChatSession(user);
    }

    public static ConversationExt getConversationExt(EMMessage message) {
        return ChatUtil.getConversationExt(message);
    }
}
