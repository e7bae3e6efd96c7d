/*
 * Callback for a String API call whose success result is discarded; an error only prints its stack
 * trace, so neither outcome changes anything on screen.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.welronia.common.retrofit.callback.ApiCallback;

import app.error.ErrorHandler.ApiException;

class UserSettingCallback extends ApiCallback<String> {


    private final UserSettingActivity activity;

    UserSettingCallback(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String apiResponse) {

    }

    @Override
    public void onError(ApiException ex) {
        ex.printStackTrace();
    }
}
