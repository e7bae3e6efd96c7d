/*
 * Glide bitmap target used by WeChatDialog's save2 button, which mold 1 makes visible; once the
 * bitmap is ready it passes it and the stored context to the dialog's saveBitmap.
 */
package com.welronia.zhaofangbao.android.module.home.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class SaveQrAltTarget extends SimpleTarget<Bitmap> {

    final WeChatDialog dialog;
    final Context context;

    SaveQrAltTarget(WeChatDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        dialog.saveBitmap(context, resource);
    }
}
