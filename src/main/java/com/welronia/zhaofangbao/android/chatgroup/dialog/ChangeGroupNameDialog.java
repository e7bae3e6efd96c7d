/*
 * Lets the user rename a chat group from ChatGroupInfoActivity. Callers open it with showDialog,
 * which stores the group id that the confirm handler later sends. The edit field starts with the
 * activity's current name. On a successful update the activity is given the new name before the
 * dialog closes.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupInfoActivity;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;

public class ChangeGroupNameDialog extends Dialog {

    /**
     * Set only by showDialog; opening the dialog with a plain show() leaves it null for the update
     * request.
     */
    private String groupId;
    private ChatGroupInfoActivity activity;
    private EditText nameEdit;

    public ChangeGroupNameDialog(@NonNull ChatGroupInfoActivity activity) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_group_name);
        setCanceledOnTouchOutside(true);
        nameEdit = findViewById(R.id.et_update_name);
        // Dialog.onCreate runs on the first show of an instance, so the field is prefilled once
        // from the activity's group name.
        nameEdit.setText(activity.getGroupName());

        bindClickListeners();
    }

    public void showDialog(String groupId) {
        this.groupId = groupId;
        super.show();
    }

    private void bindClickListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the field text as typed, untrimmed and possibly empty. The error path only
                // shows a toast and keeps the dialog open for another try.
                ApiClient.getInstance().updateGroupName(groupId, nameEdit.getText().toString())
                        .subscribe(new ApiCallback<ApiResult>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showLayoutToast("修改群名称失败");
                            }

                            @Override
                            public void onSuccess(ApiResult result) {
                                ToastUtils.showLayoutToast("修改成功");
                                activity.setGroupName(nameEdit.getText().toString());
                                dismiss();
                            }
                        });
            }
        });
    }
}
