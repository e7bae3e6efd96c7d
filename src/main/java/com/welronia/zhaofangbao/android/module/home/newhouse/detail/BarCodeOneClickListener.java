/*
 * Opens the presenter's verify dialog when the first group label is tapped. It passes the
 * callback's type, the getTwoBarCodesImage value and group number of entry 0, and an empty clicks
 * text. The raw list is cast on each read.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.view.View;

import com.welronia.zhaofangbao.android.module.home.feed.GroupCodeInfo;

import java.util.List;

class BarCodeOneClickListener implements View.OnClickListener {

    private final GroupListCallback callback;
    private final List list;


    public BarCodeOneClickListener(GroupListCallback groupListCallback, List groupInfo) {

        this.callback = groupListCallback;
        this.list = groupInfo;
    }

    @Override
    public void onClick(View v) {

        callback.presenter.showVerifyDialog(callback.type, ((GroupCodeInfo) list.get(0)).getTwoBarCodesImage(), ((GroupCodeInfo) list.get(0)).getGroupNum(), "");
    }
}
