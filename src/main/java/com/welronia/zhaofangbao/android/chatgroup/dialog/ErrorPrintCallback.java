/*
 * A result callback for BlackListDialog requests that ignores success and only prints the stack
 * trace of a failure, showing nothing to the user.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.entry.ApiResult;

import app.error.ErrorHandler;

class ErrorPrintCallback extends  ApiCallback<ApiResult> {
    final BlackListDialog owner;

    ErrorPrintCallback(BlackListDialog blackListDialog) {
        this.owner = blackListDialog;
    }

    @Override
    public void onSuccess(ApiResult result) {

    }

    @Override
    public void onFailure(ErrorHandler.ApiException e) {
        e.printStackTrace();
    }

}
