/*
 * Shows a full-width bottom sheet for withdrawing a pending link-mic application. The send button
 * closes the sheet and posts the cancel request with the live id from the host LiveDetailActivity
 * and the account id from the LiveLinkMicController. On success it resets that controller's link
 * state and has it redraw; on error it shows a failure toast. The cancel button only closes the
 * sheet.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import api.ApiClient;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.live.goods.LiveLinkMicController;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

public class CancelMicDialog extends Dialog {

    /**
     * Controller whose account id goes into the request and whose link state is reset after a
     * successful cancel.
     */
    private LiveLinkMicController item;
    private LiveDetailActivity activity;


    public CancelMicDialog(@NonNull LiveDetailActivity context, LiveLinkMicController item) {
        super(context, R.style.bottomDialog);
        this.activity = context;
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.cancel_mic_dialog);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the window spans the screen width, is
        // 164dp tall and sits on the bottom edge.
        attributes.width = -1;
        attributes.height = AppUtils.dpToPx(164);
        attributes.gravity = 80;
        this.getWindow().setAttributes(attributes);
        this.setCanceledOnTouchOutside(true);
        setupButtons();
    }

    private void setupButtons() {
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the request closes the sheet at once, whatever the outcome of
                // the call.
                CancelMicDialog.this.dismiss();
                ApiClient.getInstance().cancelLinkMicApply(activity.liveId, item.linkMicAccountId).subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.showLayoutToast("已取消连麦申请");
                        // linkState is reset to 0 before refreshLinkState, so the controller
                        // redraws from the reset value.
                        item.linkState = 0;
                        item.refreshLinkState();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUtils.showToast("取消连麦失败");
                    }
                });
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelMicDialog.this.dismiss();
            }
        });
    }
}
