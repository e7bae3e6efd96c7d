/*
 * Glide bitmap target for WeChatDialog's default save button; once the bitmap is ready it passes
 * it and the stored context to the dialog's saveBitmap, which schedules the gallery write.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class SaveQrTarget extends SimpleTarget<Bitmap> {

    final WeChatDialog dialog;
    final Context context;

    SaveQrTarget(WeChatDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        dialog.saveBitmap(context, resource);
    }
}
