/*
 * Opens the group QR code dialog from the screen's code button, using ClickUtils.canClick() to
 * block rapid repeat taps. The dialog receives this presenter and reaches the activity through
 * getActivity().
 */
package com.welronia.zhaofangbao.android.chatgroup.helper;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.chatgroup.dialog.GroupQrCodeDialog;

/**
 * 分享二维码的 Presenter
 */
public class CodePresenter {

    private final ChatGroupActivity activity;

    public CodePresenter(ChatGroupActivity activity) {
        this.activity = activity;
        bindClick();
    }

    private void bindClick() {
        activity.findViewById(R.id.tv_code).setOnClickListener(view -> {
            if (ClickUtils.canClick()) {
                GroupQrCodeDialog groupQrCodeDialog = new GroupQrCodeDialog(this);
                groupQrCodeDialog.show();
            }
        });
    }

    /**
     * Gives GroupQrCodeDialog access to the hosting chat group activity.
     */
    public ChatGroupActivity getActivity() {
        return activity;
    }
}
