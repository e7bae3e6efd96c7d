package com.welronia.zhaofangbao.android.module.home.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import d.c.a.s.k.l;
import d.c.a.s.l.f_2;

/**
 * Same as SaveQrTarget but used by the save2 button. Both end in saveBitmap.
 */
class SaveQrAltTarget extends l<Bitmap> {

    final WeChatDialog dialog;
    final Context context;

    SaveQrAltTarget(WeChatDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void a(Bitmap resource, f_2<? super Bitmap> transition) {
        dialog.saveBitmap(context, resource);
    }
}
