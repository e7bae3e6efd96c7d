/*
 * Receives the reply to the all-groups blacklist request: a success needs no handling, since
 * AddBlackCallback shows the toast and dismisses, and a failure is only printed.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.entry.ApiResult;

import app.error.ErrorHandler;

class AllGroupBlackCallback extends ApiCallback<ApiResult> {
    final BlackListSimpleDialog dialog;

    AllGroupBlackCallback(BlackListSimpleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResult apiResult) {

    }

    @Override
    public void onFailure(ErrorHandler.ApiException e) {
        e.printStackTrace();
    }

}
