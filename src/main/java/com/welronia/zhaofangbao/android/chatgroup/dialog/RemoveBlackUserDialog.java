/*
 * Confirmation dialog that takes a member off the current group's blacklist. A tick box adds a
 * second request that clears the member from every group's blacklist. show(...) stores the ids and
 * nickname before showing. onCreate builds the prompt from the stored nickname, so show(...) must
 * run before the dialog is first created. The two requests share the allGroupsRemoved flag, which
 * decides the toast wording when the per-group request succeeds.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.event.AppEvent;
import app.event.EventBusProvider;

public class RemoveBlackUserDialog extends Dialog {

    /**
     * Tick box state, flipped on each tap of the selector. It starts false and keeps its value
     * across later shows of the same instance.
     */
    private boolean allGroups = false;

    /**
     * Set only by a successful all-groups request and cleared on every confirm.
     */
    private boolean allGroupsRemoved = false;

    public RemoveBlackUserDialog(@NonNull Context context) {
        super(context, R.style.centerDialog);
    }

    private String blackUserId, groupId;

    private void bindViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());

        // The per-group request always runs. When the box is ticked, the all-groups request is
        // sent at the same time. Only the per-group result closes the dialog. The all-groups text
        // is shown only once that request has succeeded.
        findViewById(R.id.tv_enter).setOnClickListener(view -> {
            // Clearing it first means the toast reflects only this confirm's requests.
            allGroupsRemoved = false;
            removeBlackUser();
            if (allGroups) {
                removeFromGroup();
            }
        });

        findViewById(R.id.iv_selector).setOnClickListener(view -> {
            ImageView selector = findViewById(R.id.iv_selector);
            // Checks the state before the flip: if it is ticked now, the default (unticked) icon
            // is shown, and the reverse.
            if (allGroups) {
                selector.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_moren);
            } else {
                selector.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_xuanzhong);
            }
            allGroups = !allGroups;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 46 dp side margins, with the height capped at 60% of the display (1200 px on a 2000 px
        // display).
        getWindow().getDecorView().setPadding(AppUtils.dpToPx(46), 0, AppUtils.dpToPx(46), 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = (int) (getWindow().getWindowManager().getDefaultDisplay().getHeight() * 0.6);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_black_remove_tip_info);
        setCanceledOnTouchOutside(true);
        final TextView content = findViewById(R.id.tv_tip_content);
        // nickName is set only by show(...). Without it, string concatenation puts "null" into the
        // prompt.
        content.setText("确定要将“" + nickName + "”移出本群黑名单？");

        bindViews();
    }

    private String nickName;

    public void show(String blackUserId, String nickName, String groupId) {
        this.blackUserId = blackUserId;
        this.groupId = groupId;
        this.nickName = nickName;
        super.show();
    }

    private void removeBlackUser() {
        ApiClient.getInstance().removeBlackMemberFromGroup(groupId, blackUserId).subscribe(new ApiCallback<ApiResult>() {
            @Override
            public void onSuccess(ApiResult result) {
                // The empty payload only tells blacklist screens to reload.
                EventBusProvider.getEventBus().post(new AppEvent(AppEvent.EventType.REFRESH_BLACK_DATA, ""));
                dismiss();
                // The toast wording follows whether the all-groups request has already succeeded.
                String message = allGroupsRemoved ? "该用户已从全部群聊黑名单中移出" : "该用户已从本群黑名单中移出";
                ToastUtils.showLayoutToast3(message);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                e.printStackTrace();
                // On failure the dialog closes even if the all-groups request is still pending.
                ToastUtils.showLayoutToast3(e.message);
                dismiss();
            }
        });
    }

    private void removeFromGroup() {
        ApiClient.getInstance().removeBlackMemberFromAllGroups(blackUserId).subscribe(new ApiCallback<ApiResult>() {
            // Success of the all-groups request is reported to the user, and errors go to the
            // ApiCallback default.
            @Override
            public void onSuccess(ApiResult apiResult) {
                // Read by the per-group success handler to choose its wording.
                allGroupsRemoved = true;
                ToastUtils.showLayoutToast3("该用户已从全部群聊黑名单中移出");
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                super.onError(e);
            }
        });
    }
}
