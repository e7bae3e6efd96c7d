/*
 * Confirmation dialog for moving one or more chosen group members into the group blacklist.
 * showWithMembers stores the group id and members, then shows the dialog; onCreate joins the
 * members' account ids with commas and builds the prompt from the first nickname and the count.
 * Confirming sends the group blacklist request and, while the selector is ticked, a second request
 * for all groups, each with its own callback.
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
 * 确认将所选群成员移入本群黑名单的对话框
 */
public class BlackListDialog extends Dialog {

    private String groupId;
    /**
     * Package-private and set by showWithMembers, before the first show reads it in onCreate.
     */
    List<GroupMember> members;
    private StringBuilder accountIds;
    private TextView memberText;
    /**
     * The ticked state of the all-groups selector; it starts false and is flipped by each tap.
     */
    private boolean selectedAll = false;

    public BlackListDialog(@NonNull Activity context) {
        super(context, R.style.centerDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts 46dp of padding on each side of the decor view.
        getWindow().getDecorView().setPadding(AppUtils.dpToPx(46), 0, AppUtils.dpToPx(46), 0);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_add_black_tip);
        setCanceledOnTouchOutside(true);
        memberText = findViewById(R.id.tv_members);
        accountIds = new StringBuilder();
        for (GroupMember grm : members) {
            accountIds.append(grm.getAccountId()).append(",");
        }
        // Drops the trailing comma, so accounts 11 and 22 turn "11,22," into "11,22"; with no
        // members the length is 0 and replace(-1, 0, "") throws StringIndexOutOfBoundsException,
        // so the list must not be empty.
        accountIds.replace(accountIds.length() - 1, accountIds.length(), "");
        // One member: the prompt names that member. More than one: the first nickname plus the
        // count, so three members give the first name and 3.
        String s = members.size() == 1 ? "确定要将“" + members.get(0).getNickName() + "”群成员移入本群黑名单?" :
                "确定要将“" + members.get(0).getNickName() + "”等" + members.size() + "位群成员移入本群黑名单?";
        memberText.setText(s);
        bindListeners();
    }

    /**
     * onCreate runs on the first show and reads both fields, so they are set before super.show().
     */
    public void showWithMembers(String groupId, ArrayList<GroupMember> members) {
        this.groupId = groupId;
        this.members = members;
        super.show();
    }

    private void bindListeners() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_enter).setOnClickListener(v -> {
            // Both requests carry the same comma-joined ids; the all-groups request is sent only
            // while the box is ticked, and is fired right away rather than after the first one
            // returns.
            ApiClient.getInstance().addToGroupBlacklist(groupId, accountIds.toString())
                    .subscribe(new BlacklistAddCallback(this));
            if (selectedAll)
                ApiClient.getInstance().addToAllGroupsBlacklist(groupId, accountIds.toString())
                        .subscribe(new ErrorPrintCallback(this));
        });
        findViewById(R.id.iv_selector).setOnClickListener(v -> {
            ImageView img = findViewById(R.id.iv_selector);
            // Swaps the checkbox image to match the new state, then flips selectedAll.
            if (selectedAll) {
                img.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_moren);
            } else {
                img.setImageResource(R.mipmap.icon_loupan_pk_gouxuan_xuanzhong);
            }
            selectedAll = !selectedAll;
        });
    }

}
