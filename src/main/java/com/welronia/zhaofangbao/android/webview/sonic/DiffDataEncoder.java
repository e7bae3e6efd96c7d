/*
 * Escapes text so it can be placed inside a single-quoted JavaScript string literal.
 */
package com.welronia.zhaofangbao.android.webview.sonic;

/**
 * 把增量数据转成可放进 js 单引号字符串的文本
 */
public class DiffDataEncoder {

    public static String encode(String data) {
        if (data == null) {
            // Null becomes an empty literal, not the text "null".
            return "";
        }
        // The extra 16 characters leave room for a few escapes before the builder has to grow.
        StringBuilder sb = new StringBuilder(data.length() + 16);
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                // Each character is handled once, so order does not matter. For example, it's
                // becomes it\'s and a newline becomes the two characters \n.
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
