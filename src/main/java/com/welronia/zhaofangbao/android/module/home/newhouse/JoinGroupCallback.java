/*
 * Listener handed to the join-group dialog opened from the new-house detail screen; it keeps a
 * reference to that activity.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse;

import com.welronia.zhaofangbao.android.module.home.listener.CompleteListener;

class JoinGroupCallback implements CompleteListener {
    final NewHouseDetailActivity activity;

    JoinGroupCallback(NewHouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {

    }
}
