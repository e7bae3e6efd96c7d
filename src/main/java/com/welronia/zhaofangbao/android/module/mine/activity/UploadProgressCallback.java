package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.entry.HousePicBean;

import app.notice.AppMsgUtils;

import com.tencent.ugc.TXUGCPublishTypeDef;

/**
 * Writes upload progress into a text view. When the upload finishes, it adds the result to the
 * second label's image list.
 */
class UploadProgressCallback implements TXUGCPublishTypeDef.ITXVideoPublishListener {


    private final LabelImageSelectorSecondActivity activity;
    private final TextView progressView;
    private final Dialog dialog;

    UploadProgressCallback(LabelImageSelectorSecondActivity activity, TextView progressView, Dialog dialog) {
        this.activity = activity;
        this.progressView = progressView;
        this.dialog = dialog;
    }

    @Override
    public void onPublishProgress(long bytesWritten, long contentLength) {
        // Shows a percentage with two decimals, so 512 of 2048 bytes reads "25.00%".
        progressView.setText(String.format("%.2f", (float) bytesWritten / contentLength * 100) + "%");
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult resInfo) {
        dialog.dismiss();
        // A nonzero resInfo.retCode takes the failure path. The dialog is already closed and nothing is
        // added.
        if (resInfo.retCode != 0) {
            AppMsgUtils.showAlert(activity.activity, "上传失败，请重试");
            return;
        }
        // coverURL is stored as the cover and videoURL as the video, both in the map and in the bean's two URL
        // fields.
        activity.videoMap.put("coverUrl", resInfo.coverURL);
        activity.videoMap.put("videoUrl", resInfo.videoURL);
        HousePicBean bean = new HousePicBean();
        bean.imageUrl = resInfo.coverURL;
        bean.imageUrl2 = resInfo.videoURL;
        // labelList must have an entry at index 1.
        activity.labelList.get(1).imageList.add(bean);
        activity.adapter.notifyDataSetChanged();
    }
}
