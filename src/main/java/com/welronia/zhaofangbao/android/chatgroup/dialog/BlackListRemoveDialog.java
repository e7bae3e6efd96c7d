/*
 * Confirmation dialog that takes a blacklisted member off either one group's blacklist or every
 * group's blacklist. A caller picks the mode through one of the two show methods. Each stores the
 * member id, the prompt and success text, and the mode flag before showing, and
 * showRemoveFromGroup also stores the group id. onCreate copies the stored prompt into the layout,
 * so a show method must run before the dialog is first created. The confirm button sends one of
 * two requests based on the flag. On success, either request posts a REFRESH_BLACK_DATA event,
 * closes the dialog and toasts the stored success text.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.groupmodel.BlackMember;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;

public class BlackListRemoveDialog extends Dialog {

    /**
     * Chooses the request that confirm sends. When true, removeFromAllGroups runs, which calls the
     * per-group endpoint with groupId. When false, removeFromGroup runs, which calls the
     * all-groups endpoint. showRemoveFromGroup sets it to true and showRemoveFromAllGroups sets it
     * to false.
     */
    private boolean allGroups = false;

    public BlackListRemoveDialog(@NonNull Context context) {
        super(context, R.style.centerDialog);
    }

    private String blackUserId, groupId;
    private String tipText, successText;

    private void bindButtons() {
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());

        findViewById(R.id.tv_enter).setOnClickListener(view -> {
            if (allGroups) {
                removeFromAllGroups();
            } else {
                removeFromGroup();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 46 dp of side padding on a MATCH_PARENT window leaves a 46 dp margin on each side of the
        // screen.
        getWindow().getDecorView().setPadding(AppUtils.dpToPx(46), 0, AppUtils.dpToPx(46), 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Caps the height at 60% of the display: a 2000 px tall display gives 1200 px.
        params.height = (int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() * 0.6);
        setContentView(R.layout.dialog_black_remove_tip);
        setCanceledOnTouchOutside(true);
        // tipText is filled only by the show methods, so it is null if plain show() was used.
        final TextView content = findViewById(R.id.tv_tip_content);
        content.setText(tipText);

        bindButtons();
    }

    /**
     * Leaves groupId untouched, because the request this mode sends needs only the user id.
     */
    public void showRemoveFromAllGroups(BlackMember member) {
        this.blackUserId = member.getBlackUserId();
        this.tipText = "确定要将“" + member.getNickName() + "”从全部群聊黑名单中移出？";
        this.successText = "已将“" + member.getNickName() + "”从全部群聊黑名单中移出";
        this.allGroups = false;
        super.show();
    }

    private void removeFromAllGroups() {
        // Uses the groupId stored by showRemoveFromGroup.
        ApiClient.getInstance().removeBlackMemberFromGroup(groupId, blackUserId).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult result) {
                // The empty payload only signals that blacklist screens should reload.
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_BLACK_DATA, ""));
                dismiss();
                ToastUtils.showLayoutToast(successText);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                // On failure the server message is toasted and the dialog still closes.
                ToastUtils.showLayoutToast(e.message);
                dismiss();
            }
        });
    }

    public void showRemoveFromGroup(BlackMember member, String groupId) {
        this.blackUserId = member.getBlackUserId();
        this.tipText = "确定要将“" + member.getNickName() + "”移出本群黑名单？";
        this.successText = "已将“" + member.getNickName() + "”从本群黑名单移出";
        this.groupId = groupId;
        this.allGroups = true;
        super.show();
    }

    private void removeFromGroup() {
        // Sends only the user id. Errors go to the ApiCallback default, and the dialog stays open.
        ApiClient.getInstance().removeBlackMemberFromAllGroups(blackUserId).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_BLACK_DATA, ""));
                dismiss();
                ToastUtils.showLayoutToast(successText);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                super.onError(e);
            }
        });
    }
}
