/*
 * Asks the user to confirm removing selected members from a group in RemoveMembersActivity.
 * showDialog stores the group id and the selection before showing the dialog. onCreate, which runs
 * on the first show, uses that selection to build a comma-separated account id list and a tip that
 * names up to three members. Confirming sends the id list to the server; on success the activity
 * reloads its member list and the dialog closes.
 */
package com.welronia.zhaofangbao.android.chatgroup.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.RemoveMembersActivity;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.groupmodel.ChatMember;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class RemoveMembersDialog extends Dialog {

    private RemoveMembersActivity activity;

    /**
     * Set by showDialog and read in onCreate, so the dialog must be opened through showDialog
     * rather than a plain show().
     */
    private List<ChatMember> members;
    private StringBuilder nicknames;
    /**
     * Comma-joined account ids built in onCreate and sent unchanged by the confirm handler.
     */
    private StringBuilder accountIds;

    private String groupId;
    private TextView membersText;

    public RemoveMembersDialog(@NonNull RemoveMembersActivity activity) {
        super(activity, R.style.centerDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setPadding(AppUtils.dpToPx(20), 0, AppUtils.dpToPx(20), 0);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.dialog_remove_member_tip);
        setCanceledOnTouchOutside(true);
        membersText = findViewById(R.id.tv_members);

        nicknames = new StringBuilder();
        accountIds = new StringBuilder();

        // For up to three members, every id and nickname is joined with a trailing separator that
        // is cut off below. For ids 1 and 2 and names A and B, the results are "1,2" and "A、B".
        if (members.size() <= 3) {
            for (ChatMember member : members) {
                accountIds.append(member.getAccountId() + ",");
                nicknames.append(member.getNickName() + "、");
            }
            // drop the trailing separator
            accountIds.replace(accountIds.length() - 1, accountIds.length(), "");
            nicknames.replace(nicknames.length() - 1, nicknames.length(), "");

            String tip = "";
            if(members.size() == 1){
                tip = "确定要移出" + nicknames.toString() +"?";
            }else if(members.size() == 2 || members.size() == 3){
                // Two or three members show the names plus the count, for example 确定要移出A、B2位成员?
                tip = "确定要移出" + nicknames.toString() + members.size()+"位成员?";
            }
            membersText.setText(tip);
        } else {
            // With more than three members, only the first three nicknames are joined, and every
            // id is joined. The tip still shows the full count after 等.
            for (int i = 0; i < 3; i++) {
                // Names 0 and 1 get a 、 after them and name 2 gets none, so five members A to E
                // give "A、B、C".
                if (members.size() > i) {
                    if (i < 2) {
                        accountIds.append(members.get(i).getAccountId() + ",");
                        nicknames.append(members.get(i).getNickName() + "、");
                    } else {
                        accountIds.append(members.get(i).getAccountId());
                        nicknames.append(members.get(i).getNickName());
                    }
                }
            }
            // The remaining ids are added with a leading comma, so ids 1 to 5 end up as
            // "1,2,3,4,5".
            for (int i = 3; i < members.size(); i++) {
                accountIds.append("," + members.get(i).getAccountId());
            }
            String tip = "确定要移出" + nicknames.toString() +"等"+members.size()+"位成员?";
            membersText.setText(tip);
        }

        bindClickListeners();
    }

    public void showDialog(String groupId, ArrayList<ChatMember> selectedMembers) {
        this.groupId = groupId;
        this.members = selectedMembers;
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
                // Sends the ids computed in onCreate. The error path only shows a toast and leaves
                // the dialog open.
                ApiClient.getInstance().removeMembers(groupId, accountIds.toString())
                        .subscribe(new ApiCallback<ApiResult>() {
                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToast("移出失败");
                            }

                            @Override
                            public void onSuccess(ApiResult result) {
                                ToastUtils.showToast("移出成功");
                                // Reloads the activity's member list so the removed members
                                // disappear before the dialog closes.
                                activity.loadMembers();
                                dismiss();
                            }
                        });
            }
        });
    }
}
