/*
 * Reports a video publish to the user and to the page in CommonWebViewActivity. Progress callbacks
 * write a percentage into progressView. Completion closes the dialog, then either shows an alert
 * or passes the cover and video URLs to the page's vm.uploadFinishedWithCoverAndVideoUrl function.
 */
package com.welronia.zhaofangbao.android.common;

import android.app.Dialog;
import android.widget.TextView;

import app.notice.AppMsgUtils;
import com.tencent.ugc.TXUGCPublishTypeDef;

class UploadProgressListener implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    final CommonWebViewActivity activity;
    final TextView progressView;
    final Dialog dialog;

    UploadProgressListener(CommonWebViewActivity activity, TextView progressView, Dialog dialog) {
        this.activity = activity;
        this.progressView = progressView;
        this.dialog = dialog;
    }

    @Override
    public void onPublishProgress(long bytesRead, long contentLength) {
        // For example, 512 of 2048 bytes gives 0.25 * 100, shown as "25.00%". Because the division
        // is in float, a contentLength of 0 produces Infinity or NaN text rather than an
        // exception.
        progressView.setText(String.format("%.2f", (float) bytesRead / contentLength * 100.0F) + "%");
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // Dismissed before the result is checked, so the dialog closes on success and failure
        // alike.
        dialog.dismiss();
        // A nonzero code shows an alert and the page is not called.
        if (result.retCode != 0) {
            AppMsgUtils.showAlert(activity.activity, "上传失败，请重试");
            return;
        }
        // The URLs go inside single quotes in a javascript: URL, so the call runs in the loaded
        // page's context.
        activity.webHelper.getWebView().loadUrl("javascript:vm.uploadFinishedWithCoverAndVideoUrl('"
                + result.coverURL + "','" + result.videoURL + "')");
    }
}
