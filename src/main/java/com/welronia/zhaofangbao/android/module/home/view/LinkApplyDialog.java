/*
 * Dialog for a pending mic-link request. Confirm just closes it. Cancel closes it and asks the
 * server to withdraw the request for this live room and the controller's linkMicAccountId. On
 * success the controller's linkState is reset to 0 and refreshLinkState redraws from that value.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.os.Bundle;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.live.goods.LiveLinkMicController;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;

/**
 * 已申请连麦、等待主播接通的提示；可以在这里撤回申请。
 */
public class LinkApplyDialog extends Dialog {
    private final LiveDetailActivity activity;
    private final LiveLinkMicController controller;

    public LinkApplyDialog(LiveDetailActivity activity, LiveLinkMicController controller) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_apply_dialog);
        findViewById(R.id.tv_enter).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Dismissed before the request is made; the outcome is reported only by a toast.
            dismiss();
            ApiClient.getInstance().cancelLinkMicApply(activity.liveId, controller.linkMicAccountId).subscribe(new ApiCallback<Object>() {
                @Override
                public void onSuccess(Object object) {
                    ToastUtils.showLayoutToast("已取消连麦申请");
                    // Set before refreshLinkState so the refresh reads 0; swapping the two lines
                    // would redraw the old state.
                    controller.linkState = 0;
                    controller.refreshLinkState();
                }
            });
        });
    }
}
