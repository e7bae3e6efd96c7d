/*
 * Handles the consultant info reply: it stores the head picture, decides whether building content
 * may be shown, and if so starts the media and list requests. Content is hidden behind the empty
 * header when the stored user type is not consultant and checkStatus is not 2, or when checkStatus
 * is 3. For example, a consultant with status 3 passes the first test but is stopped by the
 * second. Otherwise the host activity is told to load details and the headers are revealed.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.view.View;
import android.widget.RelativeLayout;

import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.entry.ConsultantInfo;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.util.ArrayList;

class BuildingInfoCallback extends ApiCallback<ConsultantInfo> {
    final BuildingFragment fragment;
    /**
     * The cover params and screen width come from loadData and are carried along for
     * BuildingDetailCallback.
     */
    final RelativeLayout.LayoutParams videoCoverParams;
    final RelativeLayout.LayoutParams voiceCoverParams;
    final int screenWidth;

    BuildingInfoCallback(BuildingFragment fragment, RelativeLayout.LayoutParams videoCoverParams, RelativeLayout.LayoutParams voiceCoverParams, int screenWidth) {
        this.fragment = fragment;
        this.videoCoverParams = videoCoverParams;
        this.voiceCoverParams = voiceCoverParams;
        this.screenWidth = screenWidth;
    }

    @Override
    public void onSuccess(ConsultantInfo result) {
        fragment.consultantHeadPic = result.getHeadPic();
        if (!GlobalSPUtils.getString("USERTYPE").equals("consultant") && result.getCheckStatus() != 2) {
            // This branch empties the existing list object in place; the status-3 branch swaps in
            // a new empty list.
            fragment.buildingList.clear();
            fragment.buildingAdapter.replaceData(fragment.buildingList);

            fragment.headerLayout1.setVisibility(View.GONE);
            fragment.headerLayout2.setVisibility(View.GONE);
            fragment.headerLayout3.setVisibility(View.GONE);
            fragment.huxingText.setVisibility(View.GONE);
            fragment.huxingLine.setVisibility(View.GONE);
            fragment.emptyHeaderView.setVisibility(View.VISIBLE);
            return;
        }
        if (result.getCheckStatus() == 3) {
            fragment.buildingList = new ArrayList<>();
            fragment.buildingAdapter.replaceData(fragment.buildingList);

            fragment.headerLayout1.setVisibility(View.GONE);
            fragment.headerLayout2.setVisibility(View.GONE);
            fragment.headerLayout3.setVisibility(View.GONE);
            fragment.huxingText.setVisibility(View.GONE);
            fragment.huxingLine.setVisibility(View.GONE);
            fragment.emptyHeaderView.setVisibility(View.VISIBLE);
            return;
        }
        ((AdviserDetailsActivity) fragment.activity).loadDetails();

        // The headers appear after the host, which must be an AdviserDetailsActivity for the cast
        // above, is told to load details. huxingText stays hidden until a non-empty first page
        // arrives.
        fragment.headerLayout1.setVisibility(View.VISIBLE);
        fragment.headerLayout2.setVisibility(View.VISIBLE);
        fragment.headerLayout3.setVisibility(View.VISIBLE);
        fragment.huxingLine.setVisibility(View.VISIBLE);
        fragment.emptyHeaderView.setVisibility(View.GONE);


        // Both requests are sent without waiting for each other. Each callback keeps this instance
        // to reach the fragment and the layout values.
        ApiClient.getInstance().getIntroduceMedia(fragment.accountId).subscribe(new BuildingDetailCallback(this));
        //楼盘列表数据
        ApiClient.getInstance().getBuildingList(fragment.accountId, fragment.page + "", "10").subscribe
                (new BuildingListCallback(this));
    }

    @Override
    public void onError(ErrorHandler.ApiException e) {
        e.printStackTrace();
        AppMsgUtils.showInfo(fragment.activity, e.message);
    }
}
