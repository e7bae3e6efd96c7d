/*
 * Opens the create-vote dialog when the vote button is tapped, using ClickUtils.canClick() to
 * block rapid repeat taps. Sending the finished vote happens elsewhere, for example through
 * ChatInputPresenter.sendVote.
 */
package com.welronia.zhaofangbao.android.chatgroup.helper;

import android.annotation.SuppressLint;
import android.view.View;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.chatgroup.dialog.CreateVoteDialog;

/**
 * 群投票的 Presenter
 */
public class VotePresenter implements View.OnClickListener {
    private final ChatGroupActivity activity;

    public VotePresenter(ChatGroupActivity activity) {
        this.activity = activity;
        bindVote();
    }

    private void bindVote() {
        activity.findViewById(R.id.tv_vote).setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each click builds a new CreateVoteDialog bound to the activity, and no reference is kept
        // after it is shown.
        if (view.getId() == R.id.tv_vote) {
            if (ClickUtils.canClick()) {
                CreateVoteDialog createVoteDialog = new CreateVoteDialog(activity);
                createVoteDialog.show();
            }
        }
    }
}
