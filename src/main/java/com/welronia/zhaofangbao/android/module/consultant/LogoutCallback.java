/*
 * Handles the reply to a logout request made from AdviserDetailsActivity. On success it posts a
 * USER_LOGOUT event on the shared event bus, opens the login screen and closes the details screen.
 * On failure it prints the stack trace and shows the error's message over the same activity.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Intent;

import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;
import app.notice.AppMsgUtils;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

/**
 * 登出回调
 */
class LogoutCallback extends ApiCallback<ApiResult> {

  final AdviserDetailsActivity activity;

  LogoutCallback(AdviserDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(ApiResult data) {
    EventBusProvider.getEventBus().post(
        new AppEvent(AppEvent.EventType.USER_LOGOUT, false)
    );
    activity.startActivity(new Intent(activity.activity, UserLoginActivity.class));
    activity.finish();
  }

  @Override
  public void onFailure(ErrorHandler.ApiException e) {
    e.printStackTrace();
    AppMsgUtils.showInfo(activity.activity, e.message);
  }
}
