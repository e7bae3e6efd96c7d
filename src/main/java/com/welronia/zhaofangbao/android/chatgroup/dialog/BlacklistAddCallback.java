/*
 * Handles the server reply after members are moved to a group blacklist from a BlackListDialog: on
 * success it shows a summary toast, posts a REFRESH_BLACK_DATA event and closes the dialog, and on
 * failure it shows the error message.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.error.ErrorHandler;

class BlacklistAddCallback extends  ApiCallback<ApiResult> {
    final BlackListDialog owner;

    BlacklistAddCallback(BlackListDialog blackListDialog) {
        this.owner = blackListDialog;
    }

    @Override
    public void onSuccess(ApiResult result) {
        // Reads owner.members, so the list must still hold at least one member. One member gives a
        // message with that single nickname; three members give the first nickname followed by
        // 等3位.
        ToastUtils.showLayoutToast3(owner.members.size() == 1?"已将“" + owner.members.get(0).getNickName() + "”群成员移入本群黑名单":"已将“" + owner.members.get(0).getNickName() + "”等" + owner.members.size() + "位群成员移入本群黑名单");
        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_BLACK_DATA,""));
        owner.dismiss();
    }

    @Override
    public void onFailure(ErrorHandler.ApiException e) {
        ToastUtils.showLayoutToast3(e.message);
    }

}
