/*
 * Handles the customer-service lookup started by the dialog's confirm button. A result with a
 * non-blank chat account opens a chat with it. An empty result gets an info message, and an error
 * gets a toast. The dialog is dismissed in each of these paths.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.dialog;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.UserProfile3;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.notice.AppMsgUtils;

class CustomerServiceCallback extends ApiCallback<UserProfile3> {
    final CustomerServiceDialog dialog;

    CustomerServiceCallback(CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showLayoutToast("获取客服失败,请稍后再试!");
        dialog.dismiss();
        e.printStackTrace();
    }

    @Override
    public void onSuccess(UserProfile3 userProfile) {
        // The null checks come first so a missing profile or account falls to the info message
        // instead of throwing.
        if (userProfile != null && userProfile.getChatAccount() != null && !StringUtils.isBlank(userProfile.getChatAccount())) {
            ChatUserActivity.start(dialog.activity,userProfile.getChatAccount());
        } else {
            AppMsgUtils.showInfo(dialog.activity, dialog.activity.getResources().getString(R.string.no_customer_service));
        }
        // Dismissal waits until after navigation or the message, so the dialog stays up while the
        // request is pending.
        dialog.dismiss();
    }
}
