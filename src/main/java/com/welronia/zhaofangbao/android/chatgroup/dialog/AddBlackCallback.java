/*
 * Handles the reply to the single-member blacklist request sent by BlackListSimpleDialog. On
 * success it shows a toast, posts a blacklist refresh event and closes the dialog; on failure it
 * shows the error message and leaves the dialog open.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;

class AddBlackCallback extends ApiCallback<ApiResult> {
    final BlackListSimpleDialog dialog;

    AddBlackCallback(BlackListSimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResult apiResult) {
        // The toast text follows selectedAll as it is when the reply arrives, not when the request
        // was sent.
        ToastUtils.showLayoutToast3(dialog.selectedAll?"该用户已被移入全部群聊黑名单":"该用户已被移入本群黑名单");
        EventBusProvider.getEventBus().post(
                new AppEvent(AppEvent.EventType.REFRESH_BLACK_DATA,  ""));
        dialog.dismiss();
    }

    @Override
    public void onFailure(ErrorHandler.ApiException e) {
        ToastUtils.showLayoutToast3(e.message);
    }
}
