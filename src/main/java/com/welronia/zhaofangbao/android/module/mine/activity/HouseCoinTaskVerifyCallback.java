/*
 * Handles the result of a password check for a live room. A passing check opens LiveDetailActivity
 * with the room id, live id and title given at construction, and a failing check or a request
 * error shows an alert.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;

import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;

import org.json.JSONException;
import org.json.JSONObject;

class HouseCoinTaskVerifyCallback extends ApiCallback<Object> {


    private final HouseCoinTaskActivity activity;
    private final String title;
    private final String liveId;
    private final String roomId;

    HouseCoinTaskVerifyCallback(HouseCoinTaskActivity activity, String roomId, String liveId, String title) {
        this.activity = activity;
        this.roomId = roomId;
        this.liveId = liveId;
        this.title = title;
    }

    @Override
    public void onSuccess(Object apiResponse) {
        try {
            // The response is read through its toString() text; text that is not a JSON object
            // goes to the catch below, and nothing is shown.
            JSONObject object = new JSONObject(apiResponse.toString());
            // optString returns an empty string when the key is absent, so a missing status is
            // treated the same as a failed check.
            if (object.optString("verificationStatus").equals("true")) {
                LiveDetailActivity.start(activity.activity, roomId, liveId, title, null);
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
