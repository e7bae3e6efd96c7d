/*
 * Rationale for the permission library. Its resume sends the user to the system screen that grants
 * drawing over other apps, opened for this app's package, and its cancel does nothing.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.target.Target;

/**
 * 打开悬浮窗权限
 */
public class OverlayPermissionExecutor implements Rationale {

    private Target request;
    private int requestCode;

    /**
     * requestCode is the code the settings screen result comes back with.
     */
    public OverlayPermissionExecutor(@NonNull Target request, int requestCode) {
        this.request = request;
        this.requestCode = requestCode;
    }

    @Override
    public void resume() {
        Context ctx = request.getContext();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.fromParts("package", ctx.getPackageName(), null));
        // The result returns to the target under requestCode; nothing here checks whether access
        // was granted.
        request.startActivityForResult(intent, requestCode);
    }

    @Override
    public void cancel() {

    }
}
