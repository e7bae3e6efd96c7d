/*
 * Decides whether leaving the live room switches to floating playback. tryEnterFloatingWindow
 * first shows a one-time tip, then checks the floating setting, video mode, a main activity and
 * the overlay permission before handing playback to LiveBackActivity. Dismissing the tip calls it
 * again.
 */
package com.welronia.zhaofangbao.android.live.goods;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.view.OverlayPermissionExecutor;
import com.welronia.zhaofangbao.android.module.live.view.LiveBackActivity;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.target.AppActivityTarget;

import app.prefs.GlobalSPUtils;

public class LiveTipController {
    private LiveDetailActivity activity;

    private final View liveTipView;

    public LiveTipController(LiveDetailActivity activity) {
        this.activity = activity;
        liveTipView = activity.findViewById(R.id.live_tip);
        // 1111 keeps the tip above the coupon card at 1005 and the special entry at 1001.
        liveTipView.setZ(1111);
        bindTipListeners();
    }


    private void bindTipListeners() {
        // An empty listener makes the overlay take taps so they do not reach the views beneath it.
        liveTipView.setOnClickListener((View v) -> {
        });
        activity.findViewById(R.id.tv_tip_cancel).setOnClickListener((View v) -> {
            liveTipView.setVisibility(View.GONE);
            // The flag is already set and the tip is now hidden, so this second pass goes on to
            // the real checks.
            tryEnterFloatingWindow();
        });
    }

    /**
     * Returns true when floating mode is off, playback is not video or there is no main activity.
     * Returns false when the tip or the permission dialog is shown, and also after switching to
     * the floating window.
     */
    public boolean tryEnterFloatingWindow() {
        if (!GlobalSPUtils.getBoolean("liveTip")) {
            liveTipView.setVisibility(View.VISIBLE);
            GlobalSPUtils.setBoolean("liveTip", true);
            return false;
        }
        // While the tip is still on screen nothing else happens until it is dismissed.
        if (liveTipView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (GlobalSPUtils.getBoolean("windowIsOff")) {
            return true;
        }
        if (!activity.isVideoMode) {
            return true;
        }
        if (App.mainActivity == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                com.yanzhenjie.permission.RationaleDialog request = AndPermission.rationaleDialog(activity, new OverlayPermissionExecutor(new AppActivityTarget(activity), 400));
                request.setTitle("直播悬浮窗权限未开启").setMessage("需要在应用设置中开启悬浮窗权限,是否前往开启权限?").setPositiveButton("好，去设置").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Declining the permission closes the live room outright.
                        activity.finish();
                    }
                }).show();
                return false;
            }
        }

        // Switches the player to mode 3, opens LiveBackActivity with no transition animation and
        // sets isResumeSkipped on the activity.
        activity.playerView.requestPlayMode(3);
        activity.startActivity(new Intent(activity, LiveBackActivity.class));
        activity.overridePendingTransition(0, 0);
        activity.isResumeSkipped = true;
        return false;
    }
}
