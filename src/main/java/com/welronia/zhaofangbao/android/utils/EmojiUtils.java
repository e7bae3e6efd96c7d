package com.welronia.zhaofangbao.android.utils;

/**
 * 聊天表情：Unicode 表情 U+1F600 到 U+1F64F，每个由两个 char 组成。
 */
public class EmojiUtils {
    /**
     * Built lazily on the first call; synchronized keeps two threads from building it twice.
     */
    private static String[] emojis;

    public static synchronized String[] getEmojis() {
        if (emojis == null) {
            // 0x1F64F - 0x1F600 + 1 gives 80 entries.
            emojis = new String[0x1F64F - 0x1F600 + 1];
            for (int i = 0; i < emojis.length; i++) {
                emojis[i] = new String(Character.toChars(0x1F600 + i));
            }
        }
        // Returns a copy, so callers can't change the cached array.
        return emojis.clone();
    }
}
