package com.welronia.zhaofangbao.android.module.home.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import d.c.a.s.k.l;
import d.c.a.s.l.f_2;

/**
 * Passes the delivered bitmap to WeChatDialog.saveBitmap for the save button.
 */
class SaveQrTarget extends l<Bitmap> {

    final WeChatDialog dialog;
    final Context context;

    SaveQrTarget(WeChatDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void a(Bitmap resource, f_2<? super Bitmap> transition) {
        dialog.saveBitmap(context, resource);
    }
}
