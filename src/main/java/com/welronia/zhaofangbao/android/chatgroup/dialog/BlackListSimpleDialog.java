/*
 * Confirmation flow like BlackListDialog's, with a prompt worded for exactly one member.
 * showWithMembers stores the group id and members, then shows the dialog; onCreate joins the
 * account ids with commas and sets the prompt only when the list holds one member, leaving it
 * blank otherwise. Confirming sends the group blacklist request, answered by AddBlackCallback,
 * plus an all-groups request answered by AllGroupBlackCallback while the selector is ticked.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.groupmodel.GroupMember;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认将单个群成员移入本群黑名单的对话框
 */
public class BlackListSimpleDialog extends Dialog {

    private String groupId;
    private List<GroupMember> members;
    private StringBuilder accountIds;
    private TextView memberText;
    /**
     * Package-private so that AddBlackCallback can choose its toast text from it.
     */
    boolean selectedAll = false;

    public BlackListSimpleDialog(@NonNull Activity context) {
        super(context, R.style.centerDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setPadding(AppUtils.dpToPx(46), 0, AppUtils.dpToPx(46), 0);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_add_black_tip);
        setCanceledOnTouchOutside(true);
        memberText = (TextView) findViewById(R.id.tv_members);
        accountIds = new StringBuilder();
        for (GroupMember grm : members) {
            accountIds.append(grm.getAccountId()).append(",");
        }
        // Drops the trailing comma; an empty list makes replace(-1, 0, "") throw, so at least one
        // member is required.
        accountIds.replace(accountIds.length() - 1, accountIds.length(), "");
        // Any size other than one leaves the prompt empty.
        String s = members.size() == 1 ? "确定要将“" + members.get(0).getNickName() + "”移入本群黑名单?" : "";
        memberText.setText(s);
        bindListeners();
    }

    /**
     * Both fields are set before super.show() because onCreate, which runs on the first show,
     * reads them.
     */
    public void showWithMembers(String groupId, ArrayList<GroupMember> members) {
        this.groupId = groupId;
        this.members = members;
        super.show();
    }

    private void bindListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_enter).setOnClickListener(v -> {
            // AddBlackCallback dismisses the dialog only on success; after a failure it stays
            // open.
            ApiClient.getInstance().addToGroupBlacklist(groupId, accountIds.toString())
                    .subscribe(new AddBlackCallback(this));
            // Sent together with the group request and only while ticked; its success is not shown
            // to the user.
            if (selectedAll)
                ApiClient.getInstance().addToAllGroupsBlacklist(groupId, accountIds.toString())
                        .subscribe(new AllGroupBlackCallback(this));
        });
        findViewById(R.id.iv_selector).setOnClickListener(v -> {
            ImageView img = (ImageView) findViewById(R.id.iv_selector);
            if (selectedAll) {
                img.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_moren);
            } else {
                img.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_xuanzhong);
            }
            selectedAll = !selectedAll;
        });
    }

}
