/*
 * Fills the presenter's group labels from the group-code list fetched for one type. Type "6" puts
 * entry 0's name on groupNameText1. Any other type puts entry 1's name on groupNameText2. Each
 * label gets a listener that opens the verify dialog for its entry, and a failure changes nothing.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.view.View;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.module.home.feed.GroupCodeInfo;

import app.error.ErrorHandler.ApiException;

import java.util.List;

class GroupListCallback extends ApiCallback<List<GroupCodeInfo>> {
    final NewHouseDetailPresenter presenter;
    final String type;

    GroupListCallback(NewHouseDetailPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(List<GroupCodeInfo> groupInfo) {

        // Both branches need two or more entries, so a null list or a single entry hides both
        // labels, even for type "6".
        if (groupInfo != null && groupInfo.size() > 1) {

            if (type.equals("6")) {

                presenter.groupNameText1.setText(groupInfo.get(0).getGroupName());

                presenter.groupNameText1.setOnClickListener(new BarCodeOneClickListener(this, groupInfo));

            } else {

                presenter.groupNameText2.setText(groupInfo.get(1).getGroupName());

                presenter.groupNameText2.setOnClickListener(new BarCodeTwoClickListener(this, groupInfo));

            }
        } else {

            presenter.groupNameText1.setVisibility(View.GONE);
            presenter.groupNameText2.setVisibility(View.GONE);

        }
    }

    @Override
    public void onFailure(ApiException e) {

    }
}
