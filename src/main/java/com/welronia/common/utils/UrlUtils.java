/*
 * Converts strings to and from escaped forms. unicodeEncode writes each UTF-16 char as %u plus
 * four hex digits, while unicodeDecode reads backslash-u sequences, so one does not undo the
 * other. urlEncodeChars percent-encodes UTF-8 bytes but keeps letters and a set of URL punctuation
 * as they are. urlEncode hands the work to URLEncoder with UTF-8. Every method is static and
 * stateless.
 */
package com.welronia.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 转换编码，解码的工具类
 */
public class UrlUtils {
	

    public static String unicodeEncode(String str) {
        // Null becomes the empty string. Each char yields six characters in lowercase hex: A
        // (0x41) becomes %u0041 and 中 (0x4E2D) becomes %u4e2d. A surrogate pair is written as two
        // units.
        if (str == null)
            str = "";
        StringBuffer out = new StringBuffer(1000);
        out.setLength(0);
        char ch;
        String tmp;
        for (int i = 0; i < str.length(); i++) {
            ch = str.charAt(i);
            out.append("%u");
            // High byte first, then low byte, each padded to two hex digits.
            tmp = Integer.toHexString(ch >>> 8);
            if (tmp.length() == 1)
                out.append("0");
            out.append(tmp);
            tmp = Integer.toHexString((ch & 0x000000ff));
            if (tmp.length() == 1)
                out.append("0");
            out.append(tmp);
        }
        return new String(out);
    }

    public static String urlEncodeChars(String str) {

        char[] chars = null;
        try {
            // Reading the UTF-8 bytes as ISO-8859-1 gives one char per byte, valued 0 to 255. Each
            // escaped char below is therefore one byte, so 中 becomes %e4%b8%ad.
            chars = new String(str.getBytes("UTF8"), "ISO-8859-1")
                    .toCharArray();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < chars.length; ++i) {

            // Digits are not in the kept set and are escaped as well: 1 becomes %31, a space
            // becomes %20 and a percent sign becomes %25.
            if ((chars[i] <= 'z' && chars[i] >= 'a') || (chars[i] <= 'Z' && chars[i] >= 'A') || (chars[i] == '-')
                    || (chars[i] == '_') || (chars[i] == '.') || (chars[i] == '!') || (chars[i] == '~')
                    || (chars[i] == '*') || (chars[i] == '\'') || (chars[i] == '(') || (chars[i] == ')')
                    || (chars[i] == ';') || (chars[i] == '/') || (chars[i] == '?') || (chars[i] == ':')
                    || (chars[i] == '@') || (chars[i] == '&') || (chars[i] == '=') || (chars[i] == '+')
                    || (chars[i] == '$') || (chars[i] == ',') || (chars[i] == '#')) {

                buffer.append(chars[i]);

            } else {
                buffer.append("%");
                // Pads values below 0x10 to two digits, so a tab (9) gives %09.
                if (chars[i] < 0x10)
                    buffer.append("0");
                buffer.append(Integer.toHexString(chars[i]));
            }
        }
        return buffer.toString();
    }

    public static String unicodeDecode(String str) {
        if (str == null)
            str = "";
        // Input with no backslash-u sequence is returned as it is.
        if (!(str.indexOf("\\u") == -1)) {
            StringBuffer sbu = new StringBuffer(1000);
            int i = 0;
            int pos = 0;
            String ch;
            while (i < str.length()) {
                // A sequence is decoded only when at least six characters remain from it; a
                // shorter trailing one is copied character by character.
                if (!str.startsWith("\\u", i) || i > str.length() - 6) {
                    sbu.append(str.charAt(i++));
                    continue;
                }
                // Takes the four characters after backslash-u and sums their hex digit values by
                // place, so backslash-u4e2d yields 0x4E2D. Characters outside 0-9 and a-f/A-F are
                // not rejected; they count as their char code minus 48.
                ch = str.substring(i, i + 6).substring(2);
                int sum = 0;
                for (pos = 0; pos < ch.length(); pos++) {
                    char ct = ch.charAt(pos);
                    int index = ct;
                    switch (index) {
                        case 'A':
                        case 'a':
                            index = 10;
                            break;
                        case 'B':
                        case 'b':
                            index = 11;
                            break;
                        case 'C':
                        case 'c':
                            index = 12;
                            break;
                        case 'D':
                        case 'd':
                            index = 13;
                            break;
                        case 'E':
                        case 'e':
                            index = 14;
                            break;
                        case 'F':
                        case 'f':
                            index = 15;
                            break;
                        default:
                            index = index - 48;
                            break;
                    }
                    sum += index * (int) Math.pow(16, ch.length() - pos - 1);
                }
                sbu.append((char) sum);
                i = i + 6;
            }
            return sbu.toString();
        } else {
            return str;
        }

    }

    /**
     * 对参数进行URL编码
     *
     * @param params
     * @return
     */
    public static String urlEncode(String params) {
        // Null or empty input logs an error and returns the empty string. URLEncoder turns a space
        // into a plus sign, so a b becomes a+b.
        if (params != null && !params.equals("")) {
            try {
                String encodestring = URLEncoder.encode(params, "UTF-8");
                return encodestring;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Logger.logError("-=-,toURLEncoded error:" + params);
        }
        return "";
    }

}
