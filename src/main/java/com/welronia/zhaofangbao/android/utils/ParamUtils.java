/*
 * Small helpers for request parameters: URL-encoding through UrlUtils and turning a reminder type
 * code into its label.
 */
package com.welronia.zhaofangbao.android.utils;

import com.welronia.common.utils.UrlUtils;

/**
 * 接口参数工具
 */
public class ParamUtils {

    public static String encode(String value) {
        return UrlUtils.urlEncode(value);
    }

    /**
     * 提醒类型说明："1" 降价提醒，"2" 开盘提醒，其它为 ""。
     */
    public static String getRemindDesc(String type) {
        // Constant-first equals makes a null type fall through to "".
        if ("1".equals(type)) {
            return "降价提醒";
        } else if ("2".equals(type)) {
            return "开盘提醒";
        }
        return "";
    }
}
