/*
 * Opens the presenter's verify dialog for entry 1 of the group-code list, with the callback's type
 * and an empty clicks text. GroupListCallback builds it only after checking that the list has two
 * or more entries.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.view.View;

import com.welronia.zhaofangbao.android.module.home.feed.GroupCodeInfo;

import java.util.List;

class BarCodeTwoClickListener implements View.OnClickListener{
    private final GroupListCallback callback;
    private final List groups;

    public BarCodeTwoClickListener(GroupListCallback groupListCallback, List groups) {
        this.callback = groupListCallback;
        this.groups = groups;
    }

    @Override
    public void onClick(View v) {
        callback.presenter.showVerifyDialog(callback.type, ((GroupCodeInfo) groups.get(1)).getTwoBarCodesImage(), ((GroupCodeInfo) groups.get(1)).getGroupNum(), "");
    }
}
