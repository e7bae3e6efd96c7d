/*
 * Shows one coupon, looked up by the couponCode extra, as a header above a paged, pull-to-refresh
 * list of building entries. initData builds the header, the adapter, the empty and error views and
 * the listeners, then calls loadCouponDetail. A successful detail fills the header, stores
 * couponId and only then calls loadCouponList, so the list never loads before the detail. Refresh,
 * load-more and the response handlers share pageIndex and couponList. Refresh resets pageIndex to
 * 1, load-more advances it, and each list response is applied only if it still matches pageIndex.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.Coupon2;
import com.welronia.zhaofangbao.android.entry.PageResult2;
import com.welronia.zhaofangbao.android.module.find.views.CustomLoadMoreView;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.adapter.CouponNotUseDetailAdt;

import com.uuzuche.lib_zxing.activity.CodeUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class CouponDetailActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.srl_coupon_not_use_detail)
    SwipeRefreshLayout srl_coupon_not_use_detail;
    @BindView(R.id.rv_coupon_not_use_detail)
    RecyclerView rv_coupon_not_use_detail;

    private CouponNotUseDetailAdt adapter;
    // 1-based page number for list requests. Refresh sets it to 1, load-more raises it, and a
    // failed later page steps it back.
    private int pageIndex = 1;
    private String couponCode;
    // Backing list shared with the adapter. A first page replaces it, and later pages append to it
    // in place.
    private List<PageResult2.BuildingInfo> couponList = new ArrayList<>();
    // Taken from the loaded detail. The list request is keyed by this id, not by couponCode.
    private String couponId;
    private View emptyView;
    private View errorView;
    // This and the header fields below are looked up once in the inflated header in initData, not
    // bound by Butter Knife.
    private TextView tvRestrictions;
    private LinearLayout llHaveUseInfo;
    private TextView tvWriteOffTime;
    private TextView tvPersonName;
    private ImageView ivBackground;
    private ImageView ivState;
    private TextView tvTitle;
    private TextView tvTitleSecond;
    private TextView tvNum;
    private TextView tvTime;
    private ImageView ivQrCode;
    private TextView tvReceiveExplain;
    private TextView tvDiscountExplain;
    private TextView tvUseRules;

    // Fetches the coupon detail by couponCode and fills the header. On either error callback, only
    // the loading indicator is dismissed.
    private void loadCouponDetail() {
        hideLoading();
        ApiClient.getInstance().getCouponDetail(couponCode).subscribe(new ApiCallback<Coupon2>() {
            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onSuccess(Coupon2 coupon) {
                dismissLoading();
                if (coupon != null) {
                    // The status picks the header look. "1" hides the usage row and picks a
                    // background by coupon type. "4" shows the usage row with the HeXiao time and
                    // name on a gray background. "3" and "5" share a gray background with another
                    // state image. Any other status only hides the usage row. Under "1", a type
                    // outside the three listed leaves the background unchanged.
                    switch (coupon.getCouponStatus()) {
                        case "1":
                            llHaveUseInfo.setVisibility(View.GONE);
                            switch (coupon.getCouponType()) {
                                case "DUI_HUAN":
                                    ivBackground.setImageResource(R.mipmap.img_youhuiquan_bg_lipinka);
                                    break;
                                case "DAI_JIN":
                                    ivBackground.setImageResource(R.mipmap.img_youhuiquan_bg_xianjinka);
                                    break;
                                case "ZHE_KOU":
                                    ivBackground.setImageResource(R.mipmap.img_youhuiquan_bg_zhekouka);
                                    break;
                            }
                            break;
                        case "4":
                            llHaveUseInfo.setVisibility(View.VISIBLE);
                            ivBackground.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                            ivState.setImageResource(R.mipmap.img_youhuiquan_yishiyong);
                            tvWriteOffTime.setText(coupon.getHeXiaoTime());
                            tvPersonName.setText(coupon.getHeXiaoName());
                            break;
                        case "3":
                        case "5":
                            llHaveUseInfo.setVisibility(View.GONE);
                            ivBackground.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                            ivState.setImageResource(R.mipmap.img_youhuiquan_yiguoqi);
                            break;
                        default:
                            llHaveUseInfo.setVisibility(View.GONE);
                            break;
                    }

                    // Restriction text comes from getExchangeUseThreshold for DUI_HUAN and from
                    // getUseThreshold for DAI_JIN and ZHE_KOU. Any other type leaves the text as
                    // it was.
                    switch (coupon.getCouponType()) {
                        case "DUI_HUAN":
                            tvRestrictions.setText(coupon.getExchangeUseThreshold());
                            break;
                        case "DAI_JIN":
                        case "ZHE_KOU":
                            tvRestrictions.setText(coupon.getUseThreshold());
                            break;
                    }

                    Bitmap bitmap = CodeUtils.createImage("zfb://coupon?code=" + coupon.getCouponCode(), 400, 400, null);
                    ivQrCode.setImageBitmap(bitmap);
                    tvTitle.setText(coupon.getTitle());
                    tvTitleSecond.setText(coupon.getCouponDescribe());
                    // split the code into groups of four characters
                    String groupedCode = coupon.getSubCouponCode().replaceAll("(.{4})", "$1\t\t");
                    // A sub-code of ABCDEFGHIJ shows as ABCD, two tabs, EFGH, two tabs, IJ. A
                    // length that is a multiple of four also ends with two tabs.
                    tvNum.setText(groupedCode);
                    tvTime.setText("有效期：" + coupon.getUseStart() + " 至 " + coupon.getUseEnd());
                    tvReceiveExplain.setText(coupon.getGetExplain());
                    tvDiscountExplain.setText(coupon.getDiscountExplain());
                    tvUseRules.setText(coupon.getUseNotice());
                    try {
                        // The list is requested only here, after a non-null detail, because the
                        // request needs the couponId from that detail.
                        couponId = coupon.getCouponId();
                        loadCouponList();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                dismissLoading();
            }
        });
    }

    // Requests the page given by pageIndex of the coupon's building list, 20 entries per page, and
    // merges it into the adapter.
    private void loadCouponList() {
        // Capturing the requested page lets stale replies be dropped. If page 3 is in flight and a
        // refresh resets pageIndex to 1, the page 3 reply sees 3 != 1 and returns without touching
        // the list.
        final int requestPage = pageIndex;
        hideLoading();
        ApiClient.getInstance().getCouponList(couponId, pageIndex + "", 20 + "").subscribe(new ApiCallback<PageResult2>() {
            @Override
            public void onSuccess(PageResult2 result) {
                if (requestPage != pageIndex) {
                    return;
                }
                dismissLoading();
                // On page 1, a missing or empty result clears the list and shows emptyView;
                // otherwise the result replaces the list.
                if (pageIndex == 1) {
                    if (result == null || result.getVal().size() <= 0) {
                        couponList = null;
                        adapter.setNewData(couponList);
                        adapter.setEmptyView(emptyView);
                    } else {
                        couponList = result.getVal();
                        adapter.setNewData(couponList);
                    }
                } else {
                    // On later pages, an empty result ends load-more, while a non-empty one is
                    // appended to couponList before the adapter redraws.
                    if (result == null || result.getVal().size() <= 0) {
                        adapter.loadMoreEnd();
                    } else {
                        couponList.addAll(result.getVal());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                }
                // Load-more is enabled after every accepted success, including an empty first
                // page.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ErrorHandler.ApiException exception) {
                if (requestPage != pageIndex) {
                    return;
                }
                dismissLoading();
                // A first-page failure shows errorView, and shows a message only if entries are
                // already listed.
                if (pageIndex == 1) {
                    adapter.setNewData(couponList);
                    adapter.setEmptyView(errorView);
                    if (couponList != null && couponList.size() > 0)
                        AppMsgUtils.showInfo(CouponDetailActivity.this, getResources().getString(R.string.http_error));
                } else {
                    // Stepping back makes the next load-more ask for the same page again. A failed
                    // page 3 leaves pageIndex at 2, and the next scroll to the end requests 3 once
                    // more.
                    --pageIndex;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(CouponDetailActivity.this, getResources().getString(R.string.http_error));
                }
            }
        });
    }

    // Only the couponCode extra is passed, and initData reads it back under the same key.
    public static void start(Activity context, String couponCode) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra("couponCode", couponCode);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.see_coupon, -1, R.drawable.nav_back, -1);
        if (getIntent() != null) {
            couponCode = getIntent().getStringExtra("couponCode");
        }

        rv_coupon_not_use_detail.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CouponNotUseDetailAdt(R.layout.item_coupon_not_use_detail, couponList);
        rv_coupon_not_use_detail.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        // The header is inflated without a parent and added to the adapter, so it scrolls with the
        // list.
        View view = getLayoutInflater().inflate(R.layout.headview_coupon_not_use_coupon, null);
        tvRestrictions = view.findViewById(R.id.tv_restrictions);
        llHaveUseInfo = view.findViewById(R.id.ll_have_use_info);
        tvWriteOffTime = view.findViewById(R.id.tv_write_off_time);
        tvPersonName = view.findViewById(R.id.tv_person_name);
        ivBackground = view.findViewById(R.id.iv_background);
        ivState = view.findViewById(R.id.iv_state);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTitleSecond = view.findViewById(R.id.tv_title_second);
        tvNum = view.findViewById(R.id.tv_num);
        tvTime = view.findViewById(R.id.tv_time);
        ivQrCode = view.findViewById(R.id.iv_qr_code);
        tvReceiveExplain = view.findViewById(R.id.tv_receive_explain);
        tvDiscountExplain = view.findViewById(R.id.tv_discount_explain);
        tvUseRules = view.findViewById(R.id.tv_use_rules);
        adapter.addHeaderView(view);

        // The empty and error views take layout parameters from the RecyclerView's parent but are
        // not attached. The adapter shows them in place of an empty list.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_coupon_not_use_detail.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_coupon_not_use_detail.getParent(), false);
        TextView tvError = errorView.findViewById(R.id.tv_retry);
        // Retry reloads the whole detail, which then reloads the list for the current pageIndex.
        tvError.setOnClickListener(view1 -> loadCouponDetail());

        // The spinner is stopped at once, and pageIndex is reset before the detail reload. The
        // chained list request therefore asks for page 1, and late replies for other pages are
        // dropped.
        srl_coupon_not_use_detail.setOnRefreshListener(() -> {
            srl_coupon_not_use_detail.setRefreshing(false);
            pageIndex = 1;
            loadCouponDetail();
        });
        // Load-more raises pageIndex first, so loadCouponList requests the next page.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex = pageIndex + 1;
            loadCouponList();
        }, rv_coupon_not_use_detail);
        adapter.setOnItemClickListener(this);

        loadCouponDetail();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is read as a building entry, and its id and poster picture are passed to
        // the new-house detail screen.
        PageResult2.BuildingInfo buildingInfo = (PageResult2.BuildingInfo) adapter.getItem(position);
        NewHouseDetailActivity.startDetail(activity, buildingInfo.getBuildingId(), buildingInfo.getHmfPosterPic());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_not_use_detail;
    }
}
