/*
 * Shows the house types of one building, chosen by a merchant id and a type title from the
 * launching intent, and lets the user follow or unfollow each one. initData sets up the list with
 * its empty and error views, then loadHouseTypes picks one of two queries by the type title.
 * Tapping a row opens a web page when that type's evaluation is published, and the follow icons go
 * through toggleFollow, which updates the row in place. On each resume the screen may prompt for a
 * nickname through a dialog fragment, tagged so it is not added twice.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ApartmentEvaluatingDetailActivity extends BaseTitleBarActivity {

    /**
     * Intent keys; initData and loadHouseTypes read the type with the same literal key.
     */
    private static final String EXTRA_MERCHANT_ID = "MERCHTID";
    private static final String EXTRA_TYPE = "TYPE";

    /**
     * Rows handed to the adapter; a non-empty reply is appended to it and an empty reply sets it
     * to null.
     */
    private List<BuildingInfo2> houseTypes = new ArrayList<>();

    private HouseTypeAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View emptyView;
    private View errorView;

    /**
     * type becomes the title bar text and selects which query loadHouseTypes runs.
     */
    public static void start(Context context, String merchantId, String type) {
        Intent intent = new Intent(context, ApartmentEvaluatingDetailActivity.class);
        intent.putExtra(EXTRA_MERCHANT_ID, merchantId);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_apartment_evaluating_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBarWithTitle(-1, getIntent().getStringExtra("TYPE"), -1, R.drawable.nav_back, -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HouseTypeAdapter(R.layout.item_apartment_evalutaing_detail);
        recyclerView.setAdapter(adapter);

        // Inflated against the list's parent for layout params; the adapter shows it whenever it
        // holds no rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView retry = errorView.findViewById(R.id.tv_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the query selected by the type extra.
                loadHouseTypes();
            }
        });
        adapter.setEmptyView(emptyView);
        loadHouseTypes();
    }

    private void loadHouseTypes() {
        // A type equal to the all-house-types literal fetches page 1 of the evaluations for the
        // merchant; any other type fetches only its evaluated house types.
        if (getIntent().getStringExtra("TYPE").equals("全部户型")) {
            ApiClient.getInstance().getHouseTypeEvaluations(getIntent().getStringExtra(EXTRA_MERCHANT_ID), "1")
                    .subscribe(new ApiCallback<List<BuildingInfo2>>() {
                        @Override
                        public void onSuccess(List<BuildingInfo2> buildingInfo2s) {
                            // A non-empty reply is added to houseTypes and given to the adapter; a
                            // null or empty reply clears the adapter so the empty view shows.
                            if (buildingInfo2s != null && buildingInfo2s.size() > 0) {
                                houseTypes.addAll(buildingInfo2s);
                                adapter.setNewData(houseTypes);
                            } else {
                                houseTypes = null;
                                adapter.setNewData(houseTypes);
                                adapter.setEmptyView(emptyView);
                            }
                        }

                        @Override
                        public void onFail(ErrorHandler.ApiException e) {
                            // Clearing the data makes the adapter show errorView, whose retry
                            // button runs the query again.
                            adapter.setNewData((List) null);
                            adapter.setEmptyView(errorView);
                            dismissLoading();
                            e.printStackTrace();
                        }
                    });
        } else {
            ApiClient.getInstance().getEvaluatedHouseTypes(getIntent().getStringExtra(EXTRA_MERCHANT_ID))
                    .subscribe(new ApiCallback<List<BuildingInfo2>>() {
                        @Override
                        public void onSuccess(List<BuildingInfo2> buildingInfo2s) {
                            if (buildingInfo2s != null && buildingInfo2s.size() > 0) {
                                houseTypes.addAll(buildingInfo2s);
                                adapter.setNewData(houseTypes);
                            } else {
                                houseTypes = null;
                                adapter.setNewData((List) null);
                                adapter.setEmptyView(emptyView);
                            }
                        }

                        @Override
                        public void onFail(ErrorHandler.ApiException e) {
                            adapter.setNewData((List) null);
                            adapter.setEmptyView(errorView);
                            dismissLoading();
                            e.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Binds each house type to a row with image, name, sales status, area, score and follow icons.
     */
    private class HouseTypeAdapter extends BaseQuickAdapter<BuildingInfo2, BaseViewHolder> {
        BaseQuickAdapter.OnItemClickListener itemClickListener;

        HouseTypeAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener = (baseAdapter, view, position) -> {

                BuildingInfo2 item = getItem(position);

                if (item == null) {
                    return;
                }

                // Only an evaluatPublish value of "1" opens the evaluation page, whose path ends
                // with the item id; any other value shows an info message instead.
                if (item.getEvaluatPublish().equals("1")) {
                    CommonWebViewActivity.startWebView(mContext, "/news/evaluateHouseType/" + item
                            .getId());
                } else {
                    AppMsgUtils.showInfo(activity, "暂无户型评测");
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingInfo2 item) {
            com.bumptech.glide.Glide.with(activity)
                    .asBitmap()
                    .apply(new RequestOptions().placeholder(R.drawable.bg_cornor_gray2))
                    .load(item.getPath())
                    .into((ImageView) helper.getView(R.id.item_img));

            helper.setText(R.id.item_title, item.getName());

            helper.setText(R.id.item_type1, item.getSalesStatus());

            // The status text is shown as-is; the on-sale value picks one background and any other
            // value picks the other.
            if ("在售".equals(item.getSalesStatus())) {
                helper.getView(R.id.item_type1)
                        .setBackground(activity.getDrawable(R.drawable.bg_et_e5e5e5_corner3_orange));
            } else {
                helper.getView(R.id.item_type1)
                        .setBackground(activity.getDrawable(R.drawable.bg_corner_11d4af));
            }

            // The label joins a fixed prefix, the area and the square-metre sign, e.g. an area of
            // 89 gives the prefix followed by 89㎡.
            helper.setText(R.id.item_area, "建面:" + item.getStructureArea() + "㎡");
            // The total score is turned into text by string concatenation and shown in the price
            // view.
            helper.setText(R.id.item_price, item.getTotalScore() + "");

            // Listeners are set again on every bind so that, in recycled rows, they act on the
            // item currently shown.
            ImageView follow_normal = (ImageView) helper.getView(R.id.iv_follow_normal);
            ImageView follow_select = (ImageView) helper.getView(R.id.iv_follow_select);

            // Attention "0" shows the unfollowed icon; any other value shows the followed one.
            if (item.getAttention().equals("0")) {
                helper.setVisible(R.id.iv_follow_normal, true);
                helper.setVisible(R.id.iv_follow_select, false);
            } else {
                helper.setVisible(R.id.iv_follow_normal, false);
                helper.setVisible(R.id.iv_follow_select, true);
            }

            // The unfollowed icon sends type 1 and the followed icon sends type 2.
            follow_normal.setOnClickListener(view -> {
                toggleFollow(item, 1, follow_normal, follow_select);
            });

            follow_select.setOnClickListener(view -> {
                toggleFollow(item, 2, follow_normal, follow_select);
            });
        }
    }

    /**
     * Sends the same toggle request in both directions. followType decides which icon is visible
     * after success and the attention value the item keeps for its next bind. When CityManager is
     * not initialized, the login screen opens instead and no request is made. On error the icons
     * stay as they are.
     */
    private void toggleFollow(BuildingInfo2 item, int followType, ImageView follow_normal, ImageView follow_select) {
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(this, UserLoginActivity.class));
            return;
        }
        hideLoading();
        ApiClient.getInstance()
                .toggleHouseTypeFollow(item.getId())
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoading();
                        // Type 1 stores "1" and type 2 stores "0", so a later rebind of this row
                        // shows the same icon as the one switched here.
                        item.setAttention(followType == 1 ? "1" : "0");
                        if (followType == 1) {
                            follow_normal.setVisibility(View.GONE);
                            follow_select.setVisibility(View.VISIBLE);
                        } else {
                            follow_normal.setVisibility(View.VISIBLE);
                            follow_select.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking the tag keeps a second nickname dialog from being added while one is already
        // attached, e.g. on returning from another screen with it still open.
        if (getSupportFragmentManager().findFragmentByTag("nick_name_set") == null) {
            checkNickNameSet();
        }
    }

    private void checkNickNameSet() {
        // Consultant users and sessions where CityManager is not initialized are never prompted;
        // for anyone else the dialog shows unless the stored ISUPDATENIKENAME value is "2".
        if (GlobalSPUtils.getString("USERTYPE").equals("consultant")) {
            return;
        }
        if (!CityManager.getInstance().initialized) {
            return;
        }

        if(!"2".equals(GlobalSPUtils.getString("ISUPDATENIKENAME"))){
            NickNameSetDialogFgm.newInstance().show(getSupportFragmentManager(), "nick_name_set");
        }
    }
}
