/*
 * Handles the result of fetching the chat account again. If the account is usable, it logs into
 * chat and rejoins the room through the owning handler. On an error, a null result or an empty
 * account, it opens the login screen and closes the live page.
 */
package com.welronia.zhaofangbao.android.module.home.livechat;

import android.content.Intent;
import android.text.TextUtils;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ChatUtil;
import com.welronia.zhaofangbao.android.entry.ConsultantAccount;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import app.error.ErrorHandler;

/**
 * 重新获取聊天账号后登录并重新加入聊天室，失败时跳转登录页
 */
class ChatLoginCallback extends ApiCallback<ConsultantAccount> {
    final LiveChatHandler owner;

    ChatLoginCallback(LiveChatHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onError(ErrorHandler.ApiException e) {
        owner.activity.startActivity(new Intent(owner.activity, UserLoginActivity.class));
        owner.activity.finish();

    }

    @Override
    public void onSuccess(ConsultantAccount data) {
        if (data==null|| TextUtils.isEmpty(data.webIMAccount)){
            owner.activity.startActivity(new Intent(owner.activity, UserLoginActivity.class));
            owner.activity.finish();
        }else{
            ChatUtil.loginChat(data.webIMAccount);

            // Resets the shared retry counter so the rejoin gets its own retries again before
            // another account fetch.
            owner.retryCount=0;
            owner.joinChatRoom();

        }
    }
}
