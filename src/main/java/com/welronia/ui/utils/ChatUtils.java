/*
 * Static chat helpers on the Hyphenate SDK: build a big-expression text message, map the app's int
 * chat type to a conversation type, and check whether external storage is mounted.
 */
package com.welronia.ui.utils;

import android.os.Environment;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

/**
 * 聊天工具
 */
public class ChatUtils {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    /**
     * 大表情消息: 文字为 [表情名], 附带表情标记与编号
     */
    public static EMMessage createExpressionMessage(String toChatUsername, String expressionName, String identityCode) {
        EMMessage message = EMMessage.createTxtSendMessage("[" + expressionName + "]", toChatUsername);
        message.setAttribute("is_big_expression", true);
        // Without an identity code the message still carries the big-expression flag, but it has
        // no expression_id attribute.
        if (identityCode != null) {
            message.setAttribute("expression_id", identityCode);
        }
        return message;
    }

    /**
     * 1 maps to Chat and 2 to GroupChat; any other value, including 0 or a negative, falls through
     * to ChatRoom.
     */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == CHATTYPE_SINGLE) {
            return EMConversation.EMConversationType.Chat;
        } else if (chatType == CHATTYPE_GROUP) {
            return EMConversation.EMConversationType.GroupChat;
        }
        return EMConversation.EMConversationType.ChatRoom;
    }

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
