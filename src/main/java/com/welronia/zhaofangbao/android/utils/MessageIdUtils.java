/*
 * Builds chat message ids from a random UUID with the four dashes removed, leaving 32 characters.
 */
package com.welronia.zhaofangbao.android.utils;

import java.util.UUID;

/**
 * 聊天室消息id：32位小写十六进制，不含 "-"。
 */
public class MessageIdUtils {

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
