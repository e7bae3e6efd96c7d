/*
 * Handles the breaking-news button in the chat group screen. A click, if ClickUtils.canClick()
 * allows it, builds a BreakNewsDialog with this presenter and remembers it. addImages() later
 * passes each picked image path to that dialog for upload.
 */
package com.welronia.zhaofangbao.android.chatgroup.helper;

import android.annotation.SuppressLint;
import android.view.View;

import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.chatgroup.dialog.BreakNewsDialog;

import java.util.ArrayList;

/**
 * 爆料消息的 Presenter
 */
public class BreakNewsPresenter implements View.OnClickListener {

    private final ChatGroupActivity activity;

    public BreakNewsPresenter(ChatGroupActivity activity) {
        this.activity = activity;
        bindClick();
    }

    private void bindClick() {
        activity.findViewById(R.id.tv_break_news).setOnClickListener(this);
    }

    /**
     * Lets the dialog reach the hosting chat group activity through this presenter.
     */
    public ChatGroupActivity getActivity() {
        return activity;
    }

    /**
     * Holds the most recently opened dialog, which is the one addImages() sends images to.
     */
    private BreakNewsDialog breakNewsDialog;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_break_news) {
            // ClickUtils.canClick() gates the click, so a quick repeat tap does not open a second
            // dialog.
            if (ClickUtils.canClick()) {
                breakNewsDialog = new BreakNewsDialog(this);
                breakNewsDialog.show();
            }
        }
    }

    /**
     * Must be called after a click has created breakNewsDialog. An empty list returns before the
     * dialog is touched.
     */
    public void addImages(ArrayList<String> images) {
        if (images.size() == 0) {
            return;
        }
        for (String url : images) {
            breakNewsDialog.uploadPic(url);
        }
    }
}
