/*
 * Shares the chat group when the share button is tapped. The title is the group name, the current
 * member count and "人实时讨论中", so a group named A with 12 members gives "A12人实时讨论中". The same
 * groupId is placed in both the H5 link and the "packageA/groupChatroom" path passed to
 * ShareUtils.
 */
package com.welronia.zhaofangbao.android.chatgroup.helper;

import com.welronia.common.utils.ShareUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;

import app.util.AppConstants;

/**
 * 分享的 Presenter
 */
public class SharePresenter {
    private final ChatGroupActivity activity;

    public SharePresenter(ChatGroupActivity activity) {
        this.activity = activity;
        bindShare();
    }

    private void bindShare() {
        activity.findViewById(R.id.tv_share).setOnClickListener(view -> {
            // The id is read at click time from the intent extra. Name and member count are also
            // read from the activity on each tap, so the shared title follows the current member
            // list.
            final String groupId = activity.getIntent().getStringExtra("groupId");

            ShareUtils.shareTwoImages(activity,
                    activity.groupName + activity.members.size() + "人实时讨论中",
                    "",
                    AppConstants.H5_BASE_URL + "/activity/chatShare/" + groupId,
                    "packageA/groupChatroom?groupId=" + groupId,
                    R.mipmap.group_share_img,
                    R.mipmap.group_share_pyq_icon
            );
        });
    }
}
