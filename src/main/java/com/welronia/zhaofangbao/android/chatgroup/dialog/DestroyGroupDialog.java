/*
 * Confirmation dialog for dissolving a chat group from the group info screen. show(groupId) stores
 * the id before showing. Confirm sends dismissGroup. On success it toasts, finishes the info
 * activity, posts EXIT_CHAT_GROUP with the group id and closes the dialog. On failure it only
 * toasts and leaves the dialog open.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupInfoActivity;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.event.AppEvent;
import app.event.EventBusProvider;

public class DestroyGroupDialog extends Dialog {

    private ChatGroupInfoActivity activity;
    private String groupId;

    public DestroyGroupDialog(@NonNull ChatGroupInfoActivity activity) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_destroy_group_tip);
        setCanceledOnTouchOutside(true);

        bindButtons();
    }

    /**
     * Confirm reads groupId at tap time, so this overload is the one to use. Calling it again on
     * the same instance targets the new id.
     */
    public void show(String groupId) {
        this.groupId = groupId;
        super.show();
    }

    private void bindButtons() {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiClient.getInstance().dismissGroup(groupId).subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLayoutToast("解散群聊失败");
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        ToastUtils.showLayoutToast("解散群聊成功");
                        // The activity finishes before the event is posted. Listeners receive the
                        // dissolved group's id to drop it.
                        activity.finish();
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.EXIT_CHAT_GROUP, groupId));
                        dismiss();
                    }
                });
            }

        });
    }
}
