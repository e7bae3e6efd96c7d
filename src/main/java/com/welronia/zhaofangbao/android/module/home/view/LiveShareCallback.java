package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;

import com.welronia.zhaofangbao.android.module.home.listener.ActionCallback;

/**
 * Poster entry of the live share board: shares the dialog's live cover as a poster.
 */
class LiveShareCallback implements ActionCallback {
    final LiveShareDialog dialog;

    LiveShareCallback(LiveShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        new SharePosterHelper((Activity) dialog.context).share(dialog.shareImage);
    }
}
