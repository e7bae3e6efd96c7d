/*
 * Handles the response to a video-like-info request: on success it opens HotHouseVideoPlayActivity
 * from the owning activity with the received info, and on error it defers to ApiCallback's own
 * handling.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.module.home.feed.VideoLikeInfo;

import app.error.ErrorHandler;

class HotHouseVideoCallback extends ApiCallback<VideoLikeInfo> {

  final HotHouseVideoActivity owner;

  HotHouseVideoCallback(HotHouseVideoActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(VideoLikeInfo s) {
    HotHouseVideoPlayActivity.start(owner, s);
  }

  @Override
  public void onError(ErrorHandler.ApiException e) {
    super.onError(e);
  }
}
