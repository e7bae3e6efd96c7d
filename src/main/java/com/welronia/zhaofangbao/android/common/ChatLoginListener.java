/*
 * Hyphenate login callback that records the result in CityManager: on success it sets status 2 and
 * the current user, then loads groups and conversations.
 */
package com.welronia.zhaofangbao.android.common;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.welronia.common.utils.Logger;

import app.prefs.CityManager;

/**
 * 启动时环信登录的回调: 成功后加载群组和会话
 */
public class ChatLoginListener implements EMCallBack {

    @Override
    public void onSuccess() {
        Logger.logError("doLogin--->成功");
        CityManager.getInstance().status = 2;
        CityManager.getInstance().extraInfo = EMClient.getInstance().getCurrentUser();
        // 加载所有群和会话
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }

    @Override
    public void onError(int code, String error) {
        // Failures set status 3, except code 200, which gets the same 2 as success but skips
        // loading groups and conversations.
        Logger.logError("do login失败--->i :" + code + " /// s:" + error);
        // 200: 已登录
        CityManager.getInstance().status = (byte) (code == 200 ? 2 : 3);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
