/*
 * Handles the reply to a cancel-link request for LiveDetailActivity. On success it resets the link
 * state and finishes the activity when it moves into a floating window; on error it shows a
 * failure toast.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

class CancelLinkAltCallback extends ApiCallback<Object> {

    final LiveDetailActivity activity;

    CancelLinkAltCallback(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // Cleared first, whether or not the activity finishes below.
        activity.statusController.linkState = 0;
        if (activity.exitChecker.tryEnterFloatingWindow()) {
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ToastUtils.showToast("取消连麦失败");
    }
}
