/*
 * Shows the user's building name, points total and a timeline of point records. Each record has a
 * bar sized by its share of a progress score. initData starts the profile requests before creating
 * the adapter, and the record request after it. A tap on the name card opens a BusinessCardDialog
 * built from the fields the ACCOUNTID profile request filled. DetailAdapter reads detailList to
 * close the timeline at the last row.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.ProgressRecord;
import com.welronia.zhaofangbao.android.entry.UserProfile2;
import app.error.ErrorHandler;
import api.ApiClient;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.buildingName)
    TextView buildingName;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DetailAdapter detailAdapter;
    /**
     * A copy of the latest records, set just before the adapter receives them. DetailAdapter
     * compares each row's position with its size.
     */
    private List<ProgressRecord> detailList;
    private String userName;
    private String userPhone;
    private String wechat;
    private String headPic;
    private String memberLevel;
    private String buildingId;
    private String cardBuildingName;

    // 获取积分明细
    private void loadDetails() {
        ApiClient.getInstance().fetchDetails()
                .subscribe(new ApiCallback<List<ProgressRecord>>() {
                    @Override
                    public void onSuccess(List<ProgressRecord> progressRecords) {
                        // A new list on each load, so a reload replaces the earlier records
                        // instead of adding to them.
                        detailList = new ArrayList<>();
                        detailList.clear();
                        detailList.addAll(progressRecords);
                        // The adapter gets the response list while detailList holds a copy of the
                        // same items, so both have the same size during binding.
                        detailAdapter.setNewData(progressRecords);


                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showMessage(activity, e.message);
                    }
                });
    }

    // 获取用户信息
    private void loadUserInfo() {
        // Two profile requests run at the same time. The first fills the buildingName label, and
        // the second keeps its building name for the business card only.
        ApiClient.getInstance().fetchUserProfile("")
                .subscribe(new ApiCallback<UserProfile2>() {
                    @Override
                    public void onSuccess(UserProfile2 user) {
                        buildingName.setText(user.getBuildingName());
                        number.setText(user.getPointsDetail() + "");

                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showMessage(activity, e.message);
                    }
                });
        // start() in this class passes no extras, so when the screen is launched through it, this
        // value is null.
        String accountId = getIntent().getStringExtra("ACCOUNTID");
        ApiClient.getInstance().fetchUserProfile(accountId)
                .subscribe(new ApiCallback<UserProfile2>() {
                    @Override
                    public void onSuccess(UserProfile2 user) {
                        userName = user.getUserName();
                        memberLevel = user.getMemberLevel();
                        headPic = user.getHeadPic();
                        userPhone = user.getUserPhoneShow();
                        wechat = user.getWechat();
                        cardBuildingName = user.getBuildingName();
                        // Concatenation stores the id as text.
                        buildingId = user.getBuildingId() + "";

                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        e.printStackTrace();
                        AppMsgUtils.showMessage(activity, e.message);
                    }
                });
    }

    @OnClick(R.id.nameCard)
    public void onViewClicked() {
        // The building name comes from the same profile response as the other card fields.
        BusinessCardDialog dialog = new BusinessCardDialog(activity, userName, memberLevel, headPic, userPhone, wechat, cardBuildingName, "");
        dialog.show();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, IntegralDetailActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.consultant_integral_details, -1, R.drawable.nav_back, -1);
        // Started before the adapter exists. Their callbacks touch only the header views and
        // fields, never the adapter.
        loadUserInfo();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        detailAdapter = new DetailAdapter(R.layout.item_integral_details);
        recyclerView.setAdapter(detailAdapter);
        // Must follow setAdapter, because onSuccess calls detailAdapter.
        loadDetails();

    }

    private void setProgressWidth(TextView progressView, double length, int flag) {
        // The width is length divided by flag, times the screen width minus 135 dp. For example,
        // length 30 and flag 100 on a 1080 px screen at density 3 (135 dp = 405 px) give 0.3 × 675
        // = 202 px. length is a double, so the share is not truncated before scaling.
        int metricWidth = (int) ((length / flag) * (DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 135.0f)));
        // New RelativeLayout params replace the view's own, with the width computed above and the
        // height matching the parent.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(metricWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        progressView.setLayoutParams(rlp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_details;
    }

    private class DetailAdapter extends BaseQuickAdapter<ProgressRecord, BaseViewHolder> {
        DetailAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProgressRecord item) {
            helper.setText(R.id.data, item.getTime());
            final TextView progressView = helper.getView(R.id.number);
            helper.setText(R.id.numberText, "+" + item.getIntegral());
            View topView = helper.getView(R.id.viewtop);
            View bottomView = helper.getView(R.id.viewbottom);
            // The first row gets a white top connector and the last row a white bottom connector,
            // so the yellow line runs only between rows. A single row gets both.
            if (helper.getLayoutPosition() == 0) {
                topView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                topView.setBackgroundColor(getResources().getColor(R.color.color_yellow_title));
            }
            if (helper.getLayoutPosition() == detailList.size() - 1) {
                bottomView.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                bottomView.setBackgroundColor(getResources().getColor(R.color.color_yellow_title));
            }
            // Passes the record's points as the length and its progress score as the divisor.
            setProgressWidth(progressView, item.getIntegral(), item.getProgressScore());

        }


    }


}
