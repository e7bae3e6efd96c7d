/*
 * Bottom dialog that lets a viewer apply to join the host by microphone. Tapping send first checks
 * the audio recording permission and only then calls the apply request. The reply either opens the
 * controller's info dialog when the result is "full" or marks the application as pending on the
 * shared LiveLinkMicController.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.live.goods.LiveLinkMicController;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;

public class LinkMicDialog extends Dialog {
    private LiveDetailActivity activity;
    /**
     * Shared controller; this dialog writes its linkState, and refreshLinkState redraws from it.
     */
    private LiveLinkMicController linkMicInfo;

    public LinkMicDialog(@NonNull LiveDetailActivity context, LiveLinkMicController linkMicInfo) {
        super(context, R.style.bottomDialog);
        this.activity = context;
        this.linkMicInfo = linkMicInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_mic_dialog);
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fixed 164dp height anchored to the bottom at full width.
        params.height = AppUtils.dpToPx(164);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        this.setCanceledOnTouchOutside(true);
        bindClicks();
    }

    private void bindClicks() {
        findViewById(R.id.ll_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.RECORD_AUDIO);
                // Without RECORD_AUDIO the permission is requested with code 1 and nothing is
                // sent. The grant result goes to the activity, so the user must tap send again.
                if (i != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            1);
                else
                    ApiClient.getInstance().applyLinkMic(activity.liveId).subscribe(new ApiCallback<String>() {
                        @Override
                        public void onError(Throwable e) {
                            // Messages come as "code:text"; show the text part when there is one
                            String[] parts = (e.getMessage() != null ? e.getMessage() : e.toString()).split(":");
                            // For example, "10:busy" shows "busy". Only the second piece is kept,
                            // unlike CouponCommitCallback, which takes the last one.
                            ToastUtils.showLayoutToast(parts.length > 1 ? parts[1] : parts[0]);
                        }

                        @Override
                        public void onSuccess(String data) {
                            // The dialog closes for either reply before the controller reacts.
                            dismiss();
                            if ("full".equals(data)) {
                                linkMicInfo.showInfoDialog();
                            } else {
                                ToastUtils.showLayoutToast("已申请");
                                // State 1 is stored before refreshLinkState, so the redraw shows
                                // the pending application.
                                linkMicInfo.linkState = 1;
                                linkMicInfo.refreshLinkState();
                            }
                        }
                    });
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
