/*
 * Static pass-throughs to GlobalSPUtils with no state of their own; getUser and getUserInfo read
 * the same stored user, and save, put and putString make the same setString call.
 */
package com.welronia.common.session;

import com.welronia.zhaofangbao.android.entry.UserInfo;

import app.prefs.GlobalSPUtils;

/**
 * 旧版用户偏好入口，读写都落在 GlobalSPUtils（同一个文件、同样的键）。
 */
public class UserManager {

    public static UserInfo getUser() {
        return GlobalSPUtils.getUserInfo();
    }

    public static UserInfo getUserInfo() {
        return GlobalSPUtils.getUserInfo();
    }

    /** 保存并缓存登录用户，返回 true */
    public static boolean saveUser(UserInfo user) {
        GlobalSPUtils.setUserInfo(user);
        // The true is constant; it does not depend on anything setUserInfo did.
        return true;
    }

    public static String getString(String key) {
        return GlobalSPUtils.getString(key);
    }

    public static void save(String key, String value) {
        GlobalSPUtils.setString(key, value);
    }

    public static void put(String key, String value) {
        GlobalSPUtils.setString(key, value);
    }

    public static void putString(String key, String value) {
        GlobalSPUtils.setString(key, value);
    }

    /**
     * No default value is given here, so the result for a missing key is whatever
     * GlobalSPUtils.getBoolean returns.
     */
    public static boolean getBoolean(String key) {
        return GlobalSPUtils.getBoolean(key);
    }

    public static void putBoolean(String key, boolean value) {
        GlobalSPUtils.setBoolean(key, value);
    }
}
