/*
 * Confirmation dialog for leaving a chat group. show(groupId) stores the id before showing, and
 * confirm sends exitGroup with it. On success it toasts, finishes the host activity, posts
 * EXIT_CHAT_GROUP with the group id and closes the dialog. On failure it only toasts, so the user
 * can retry or cancel.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.event.AppEvent;
import app.event.EventBusProvider;

public class ExitGroupDialog extends Dialog {

    private Activity activity;
    private String groupId;

    public ExitGroupDialog(@NonNull Activity activity) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_group_tip);
        // 40 dp of side padding on a MATCH_PARENT window leaves a 40 dp margin on each side.
        getWindow().getDecorView().setPadding(AppUtils.dpToPx(40), 0, AppUtils.dpToPx(40), 0);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        setCanceledOnTouchOutside(true);

        bindButtons();
    }

    /**
     * groupId is read when confirm is tapped, so this overload must be used in place of plain
     * show().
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
                ApiClient.getInstance().exitGroup(groupId).subscribe(new ApiCallback<ApiResult>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLayoutToast("退出群聊失败");
                    }

                    @Override
                    public void onSuccess(ApiResult apiResult) {
                        ToastUtils.showLayoutToast("已退出群聊");
                        // Closes the screen that opened the dialog before telling listeners which
                        // group was left.
                        activity.finish();
                        EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.EXIT_CHAT_GROUP, groupId));
                        dismiss();
                    }
                });
            }

        });
    }
}
