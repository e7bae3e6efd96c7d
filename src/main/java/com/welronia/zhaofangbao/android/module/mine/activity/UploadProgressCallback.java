package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.entry.HousePicBean;

import app.notice.AppMsgUtils;

import d.q.c.b_2;

/**
 * Writes upload progress into a text view. When the upload finishes, it adds the result to the
 * second label's image list.
 */
class UploadProgressCallback implements b_2.b_3 {


    private final LabelImageSelectorSecondActivity activity;
    private final TextView progressView;
    private final Dialog dialog;

    UploadProgressCallback(LabelImageSelectorSecondActivity activity, TextView progressView, Dialog dialog) {
        this.activity = activity;
        this.progressView = progressView;
        this.dialog = dialog;
    }

    @Override
    public void a(long bytesWritten, long contentLength) {
        // Shows a percentage with two decimals, so 512 of 2048 bytes reads "25.00%".
        progressView.setText(String.format("%.2f", (float) bytesWritten / contentLength * 100) + "%");
    }

    @Override
    public void a(b_2.f_2 resInfo) {
        dialog.dismiss();
        // A nonzero resInfo.a takes the failure path. The dialog is already closed and nothing is
        // added.
        if (resInfo.a != 0) {
            AppMsgUtils.showAlert(activity.activity, "上传失败，请重试");
            return;
        }
        // e is stored as the cover and d as the video, both in the map and in the bean's two URL
        // fields.
        activity.videoMap.put("coverUrl", resInfo.e);
        activity.videoMap.put("videoUrl", resInfo.d);
        HousePicBean bean = new HousePicBean();
        bean.imageUrl = resInfo.e;
        bean.imageUrl2 = resInfo.d;
        // labelList must have an entry at index 1.
        activity.labelList.get(1).imageList.add(bean);
        activity.adapter.notifyDataSetChanged();
    }
}
