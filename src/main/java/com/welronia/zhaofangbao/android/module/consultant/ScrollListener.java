/*
 * Saves every scroll of the map into LocationActivity.scrollX/scrollY, which
 * VoicePointClickListener uses to centre a tapped point.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;

class ScrollListener implements View.OnScrollChangeListener {
    final CoverImageTarget coverTarget;

    ScrollListener(CoverImageTarget coverTarget) {
        this.coverTarget = coverTarget;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        coverTarget.locationActivity.scrollX = scrollX;
        coverTarget.locationActivity.scrollY = scrollY;
    }
}
