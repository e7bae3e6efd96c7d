/*
 * Applies a like-status response to a video play screen and handles a failed like request. On
 * success it sets the play activity's like icon to the default or selected image and shows the
 * returned like count in the given view. On error it prints the stack trace and opens the login
 * screen only when the error message is exactly the not-logged-in text.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Intent;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.feed.LikeStatus;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import app.error.ErrorHandler;

class HouseLikeCallback extends ApiCallback<LikeStatus> {

  final HotHouseVideoPlayActivity playActivity;
  final TextView likeNumView;

  HouseLikeCallback(HotHouseVideoPlayActivity playActivity, TextView likeNumView) {
    this.playActivity = playActivity;
    this.likeNumView = likeNumView;
  }

  @Override
  public void onSuccess(LikeStatus likeStatus) {
    // Only the exact string "0" picks the default icon; any other value, including null, shows the
    // selected icon.
    if ("0".equals(likeStatus.getLikeStatus())) {
      playActivity.likeIcon.setImageResource(R.mipmap.icon_shipin_dianzan_default);
    } else {
      playActivity.likeIcon.setImageResource(R.mipmap.icon_shipin_dianzan_selected);
    }
    likeNumView.setText(likeStatus.getLikeNum());
  }

  @Override
  public void onError(ErrorHandler.ApiException e) {
    e.printStackTrace();
    // The message is compared as an exact string, so any other error is only printed and shows
    // nothing to the user.
    if ("用户未登录".equals(e.message)) {
      playActivity.startActivity(new Intent(playActivity.getActivityContext(), UserLoginActivity.class));
    }
  }
}
