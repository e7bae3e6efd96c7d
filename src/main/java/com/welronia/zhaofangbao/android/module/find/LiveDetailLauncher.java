/*
 * Opens the live-stream detail screen either directly or after a password check. The checked path
 * shows a password dialog; each password entered is sent to the server with the live id, and only
 * a reply whose verificationStatus field is the string "true" starts the detail activity, while
 * any other value shows a wrong-password alert. Both paths start the activity with the same
 * arguments and turn off the transition animation.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.app.Activity;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.widget.PasswordDialog;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动直播详情页，可先进行密码验证
 */
public class LiveDetailLauncher {

    /**
     * 验证密码并打开直播详情
     */
    public static void verifyPasswordAndOpen(Activity activity, String liveId, String roomId,
                                             String liveLink, String access_token) {
        PasswordDialog dialog = new PasswordDialog(activity);
        // Every password the dialog reports starts a fresh request; nothing here dismisses the
        // dialog.
        dialog.setOnPasswordListener(password -> ApiClient.getInstance().verifyLivePassword(liveId, password)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object page) {
                        try {
                            // The reply object is turned into a string and parsed as JSON;
                            // optString returns an empty string for a missing field, so a missing
                            // field counts as a wrong password.
                            JSONObject object = new JSONObject(page.toString());
                            String verificationStatus = object.optString("verificationStatus");
                            if (verificationStatus.equals("true")) {
                                LiveDetailActivity.start(activity, roomId, liveId, liveLink, access_token);
                                // Passing 0 for both resources removes the enter and exit
                                // animations.
                                activity.overridePendingTransition(0, 0);
                            } else {
                                AppMsgUtils.showAlert(activity, "密码错误");
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only logged; the user gets no
                            // message on this path.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException error) {
                        // Request failures are logged and the user is told the check failed.
                        error.printStackTrace();
                        AppMsgUtils.showAlert(activity, "密码验证失败，请重试");
                    }
                }));
        dialog.show();
    }

    /**
     * 直接打开直播详情（无需密码）
     */
    public static void openLiveDetail(Activity activity, String liveId, String roomId,
                                      String liveLink, String access_token) {
        // The activity takes room id before live id, the reverse of this method's parameter order.
        LiveDetailActivity.start(activity, roomId, liveId, liveLink, access_token);
        activity.overridePendingTransition(0, 0);
    }
}
