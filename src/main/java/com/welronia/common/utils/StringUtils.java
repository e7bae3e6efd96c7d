/*
 * Static string helpers: emptiness and blank checks, a width count where non-ASCII chars weigh
 * double, number-plus-unit formatting shared by several alias methods, and URL encoding either of
 * the whole text through UrlUtils or of non-ASCII chars only.
 */
package com.welronia.common.utils;

import java.math.BigDecimal;
import java.net.URLEncoder;

/**
 * 字符串工具类
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNullOrEmpty(Object obj) {
        // Goes by toString, so any object whose text is empty, such as an empty StringBuilder,
        // also counts.
        return obj == null || obj.toString().length() == 0;
    }

    /**
     * null, "" and text of only whitespace are blank.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) return true;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) return false;
        }
        return true;
    }

    /**
     * 字符长度：汉字等非ASCII字符按2计算，null为0。
     */
    public static int length2(String str) {
        if (str == null) return 0;
        int len = 0;
        for (int i = 0; i < str.length(); i++) {
            // Counts UTF-16 chars, so "a中" gives 1 + 2 = 3, and a char outside the BMP, stored as
            // two surrogates above 0x7F, gives 4.
            len += str.charAt(i) > 0x7F ? 2 : 1;
        }
        return len;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    public static String toDisplayText(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * 数值加单位，如 (89.50, "㎡") 得到 "89.5㎡"。null、空白、"null" 和数值 0 视为没有值，返回 ""。
     */
    public static String appendUnit(Object value, String unit) {
        if (value == null) return "";
        String text = value.toString().trim();
        if (text.length() == 0 || "null".equalsIgnoreCase(text)) return "";
        try {
            BigDecimal number = new BigDecimal(text);
            // A zero in any scale is dropped: "0.00" and 0 both give "", while "1E+3" becomes
            // "1000" after the plain-string step.
            if (number.signum() == 0) return "";
            text = number.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // 非数字原样保留
        }
        return text + (unit == null ? "" : unit);
    }

    /**
     * This method and the next three only delegate, so each behaves exactly like appendUnit.
     */
    public static String formatPrice(Object value, String unit) {
        return appendUnit(value, unit);
    }

    public static String appendSuffix(Object value, String suffix) {
        return appendUnit(value, suffix);
    }

    public static String withSuffix(Object value, String suffix) {
        return appendUnit(value, suffix);
    }

    public static String format(Object value, String unit) {
        return appendUnit(value, unit);
    }

    /**
     * UTF-8 URL编码，空值返回 ""。
     */
    public static String urlEncode(String str) {
        return UrlUtils.urlEncode(str);
    }

    public static String encode(String str) {
        return UrlUtils.urlEncode(str);
    }

    /**
     * 只编码非ASCII字符（如中文文件名），URL中的 / ? & = 等保持不变。
     */
    public static String encodeNonLatin(String url) {
        // Unlike urlEncode, null stays null; spaces and % in the input are left as they are, since
        // only chars above 0x7F are encoded, each one separately.
        if (url == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c > 0x7F) {
                try {
                    sb.append(URLEncoder.encode(String.valueOf(c), "UTF-8"));
                } catch (Exception e) {
                    sb.append(c);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
