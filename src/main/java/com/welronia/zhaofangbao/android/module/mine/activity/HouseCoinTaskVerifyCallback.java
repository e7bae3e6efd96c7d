package com.welronia.zhaofangbao.android.module.mine.activity;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;

import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a verification reply. On success it opens the live detail page with the three stored
 * values, and otherwise it shows an alert.
 */
class HouseCoinTaskVerifyCallback extends ApiCallback<Object> {


    private final HouseCoinTaskActivity activity;
    private final String value3;
    private final String value2;
    private final String value1;

    HouseCoinTaskVerifyCallback(HouseCoinTaskActivity activity, String value1, String value2, String value3) {
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public void onSuccess(Object apiResponse) {
        try {
            JSONObject object = new JSONObject(apiResponse.toString());
            // Only the exact string "true" counts as verified, so a missing or different field
            // takes the alert path.
            if (object.optString("verificationStatus").equals("true")) {
                LiveDetailActivity.start15(activity.activity, value1, value2, value3, null);
            } else {
                AppMsgUtils.showAlert(activity.activity, "密码错误");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(ApiException ex) {
        ex.printStackTrace();
        AppMsgUtils.showAlert(activity.activity, "密码验证失败，请重试");
    }
}
