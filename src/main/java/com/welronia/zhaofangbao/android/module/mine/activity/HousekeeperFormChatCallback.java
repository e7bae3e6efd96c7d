/*
 * Observer for a profile request; when the response carries data it opens a chat with the returned
 * chat account from HousekeeperFormActivity.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.common.net.ApiResponse;
import com.welronia.zhaofangbao.android.entry.UserProfile3;
import com.welronia.zhaofangbao.base.network.observer.BaseObserver;

class HousekeeperFormChatCallback extends BaseObserver<ApiResponse<UserProfile3>> {


    private final HousekeeperFormActivity activity;

    HousekeeperFormChatCallback(HousekeeperFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<UserProfile3> response) {
        // A response without data is ignored, and no screen opens and no message appears.
        if (response.getData() != null) {
            ChatUserActivity.start(activity, response.getData().getChatAccount());
        }

    }
}
