/*
 * Shows one coupon's details in a list header, with a paged list of buildings tied to the coupon
 * below it. initData reads orderId and specialCouponId from the launch intent, builds the header,
 * wires refresh, load-more and item clicks, then calls loadCouponDetail. That fetch styles the
 * header by status and coupon type. Only after a non-null result does it call loadCoupons, so page
 * 1 of the list is requested only after a successful header load. The shared page field is reset
 * to 1 on refresh and incremented on load-more, and a list reply is dropped if page has moved
 * since it was sent.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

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

/**
 * 优惠券详情
 */
public class CouponDetailHouseOrderActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Package-visible rather than private so the generated binding class can assign it once the
     * layout is set.
     */
    @BindView(R.id.srl_coupon_detail)
    SwipeRefreshLayout srl_coupon_detail;
    @BindView(R.id.rv_coupon_detail)
    RecyclerView rv_coupon_detail;
    private TextView restrictions;
    private TextView writeOffTime;
    private TextView personName;
    private ImageView backgroundImage;
    private ImageView stateImage;
    private TextView title;
    private TextView subtitle;
    private TextView couponNumber;
    private TextView validTime;
    private ImageView qrCode;
    private TextView receiveExplain;
    private TextView discountExplain;
    private TextView useRules;
    /**
     * 1-based page index sent to getCouponList: set to 1 on refresh, raised by one on load-more
     * and lowered again after a later page fails.
     */
    private int page = 1;
    private CouponNotUseDetailAdt adapter;
    private String orderId;
    private String specialCouponId;
    /**
     * The list the adapter holds: replaced by page-1 results, appended to for later pages, and set
     * to null when page 1 comes back empty.
     */
    private List<PageResult2.BuildingInfo> couponList = new ArrayList<>();
    private View emptyView;
    private View errorView;
    private LinearLayout haveUseInfoLayout;

    /**
     * initData reads both extras back under these same keys, so a key change must be made on both
     * sides.
     */
    public static void launch(Activity activity, String orderId, String specialCouponId) {
        Intent intent = new Intent(activity, CouponDetailHouseOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("specialCouponId", specialCouponId);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_house_order_coupon_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.see_coupon, -1, R.drawable.nav_back, -1);
        // If the extras are absent, both ids stay null and are passed to the API calls as they
        // are.
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("orderId");
            specialCouponId = getIntent().getStringExtra("specialCouponId");
        }
        rv_coupon_detail.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CouponNotUseDetailAdt(R.layout.item_coupon_not_use_detail, couponList);
        rv_coupon_detail.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The header is inflated with no parent and then handed to the adapter, so every header
        // field must be looked up on this view rather than through the activity.
        View netIsNotError = getLayoutInflater().inflate(R.layout.headview_coupon_not_use_coupon, null);
        restrictions = (TextView) netIsNotError.findViewById(R.id.tv_restrictions);
        haveUseInfoLayout = (LinearLayout) netIsNotError.findViewById(R.id.ll_have_use_info);
        writeOffTime = (TextView) netIsNotError.findViewById(R.id.tv_write_off_time);
        personName = (TextView) netIsNotError.findViewById(R.id.tv_person_name);
        backgroundImage = (ImageView) netIsNotError.findViewById(R.id.iv_background);
        stateImage = (ImageView) netIsNotError.findViewById(R.id.iv_state);
        title = (TextView) netIsNotError.findViewById(R.id.tv_title);
        subtitle = (TextView) netIsNotError.findViewById(R.id.tv_title_second);
        couponNumber = (TextView) netIsNotError.findViewById(R.id.tv_num);
        validTime = (TextView) netIsNotError.findViewById(R.id.tv_time);
        qrCode = (ImageView) netIsNotError.findViewById(R.id.iv_qr_code);
        receiveExplain = (TextView) netIsNotError.findViewById(R.id.tv_receive_explain);
        discountExplain = (TextView) netIsNotError.findViewById(R.id.tv_discount_explain);
        useRules = (TextView) netIsNotError.findViewById(R.id.tv_use_rules);
        adapter.addHeaderView(netIsNotError);
        // Inflated against the RecyclerView's parent without attaching, so that parent's layout
        // params apply; the adapter swaps these in as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_coupon_detail.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_coupon_detail.getParent(), false);
        // Retry reloads the header, which in turn requests the list again if the header load
        // succeeds.
        errorView.findViewById(R.id.tv_retry).setOnClickListener(v -> loadCouponDetail());
        //下拉刷新
        srl_coupon_detail.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; the loading dialog from showLoading shows
            // progress instead.
            srl_coupon_detail.setRefreshing(false);
            // Reset before reloading so the chained loadCoupons fetches page 1 and replaces the
            // list instead of appending to it.
            page = 1;
            loadCouponDetail();
        });
        //上拉加载
        adapter.setOnLoadMoreListener(() -> {
            // Raised before the call because loadCoupons captures the current value; a failed
            // request lowers it again.
            page += 1;
            loadCoupons();
        }, rv_coupon_detail);
        //item点击
        adapter.setOnItemClickListener(this);
        //加载数据
        loadCouponDetail();
    }

    /**
     * Fetches the coupon by orderId and fills the header. On an error the adapter gets errorView
     * and a message is shown; on a null body only the loading dialog is hidden. In both cases the
     * header keeps what it showed before and the list is not requested.
     */
    private void loadCouponDetail() {
        // Every callback path below calls dismissLoading to balance this.
        showLoading();
        ApiClient.getInstance()
                .getCouponDetail(orderId)
                .subscribe(new ApiCallback<Coupon2>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        adapter.setEmptyView(errorView);
                        AppMsgUtils.showInfo(CouponDetailHouseOrderActivity.this, getResources().getString(R.string.http_error));
                    }

                    @Override
                    public void onSuccess(Coupon2 couponDetail) {
                        dismissLoading();
                        if (couponDetail != null) {
//                                样式
                            switch (couponDetail.getStatus()) {
                                // Status "1" changes nothing, so the header keeps the layout
                                // defaults or whatever an earlier load set.
                                case "1":
                                    break;
                                case "3":
//                                        已退款
                                    haveUseInfoLayout.setVisibility(View.GONE);
                                    backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                                    stateImage.setImageResource(R.mipmap.img_quanma_yituikuan);
                                    break;
                                case "4":
//                                        退款中
                                    haveUseInfoLayout.setVisibility(View.GONE);
                                    backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                                    stateImage.setImageResource(R.mipmap.img_quanma_tuikuanzhong);
                                    break;
                                // For "2" and "5" the state stamp is left untouched and the
                                // coloured background is picked by coupon type; a type outside the
                                // three keeps the previous background.
                                case "2":
                                case "5":
                                    haveUseInfoLayout.setVisibility(View.GONE);
                                    switch (couponDetail.getCouponType()) {
                                        case "DUI_HUAN":
                                            backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_lipinka);
                                            break;
                                        case "DAI_JIN":
                                            backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_xianjinka);
                                            break;
                                        case "ZHE_KOU":
                                            backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_zhekouka);
                                            break;
                                    }
                                    break;
                                case "6":
//                                        已使用
                                    haveUseInfoLayout.setVisibility(View.VISIBLE);
                                    backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                                    stateImage.setImageResource(R.mipmap.img_youhuiquan_yishiyong);
                                    writeOffTime.setText(couponDetail.getHeXiaoTime());
                                    personName.setText(couponDetail.getHeXiaoName());
                                    break;
                                case "7":
//                                        已关闭
                                    haveUseInfoLayout.setVisibility(View.GONE);
                                    backgroundImage.setImageResource(R.mipmap.img_youhuiquan_bg_gray);
                                    stateImage.setImageResource(R.mipmap.img_quanma_yiguanbi);
                                    break;
                                default:
                                    haveUseInfoLayout.setVisibility(View.GONE);
                                    break;
                            }
                            //使用门槛
                            switch (couponDetail.getCouponType()) {
                                case "DUI_HUAN":
//                                    兑换券
                                    restrictions.setText(couponDetail.getExchangeUseThreshold());
                                    break;
                                case "DAI_JIN":
                                case "ZHE_KOU":
//                                    代金券和折扣卡
                                    restrictions.setText(couponDetail.getUseThreshold());
                                    break;
                            }
//                          二维码
                            Bitmap qrCodeBitmap = CodeUtils.createImage("zfb://specialcoupon?code=" + couponDetail.getOrderCode(), 400, 400, null);
                            qrCode.setImageBitmap(qrCodeBitmap);
                            title.setText(couponDetail.getTitle());
                            subtitle.setText(couponDetail.getCouponDescribe());
                            //添加空格
                            String num = couponDetail.getSubOrderCode().replaceAll("(.{4})", "$1\t\t");
                            couponNumber.setText(num);
                            // Both dates are concatenated as returned, so a null date appears as
                            // the text "null".
                            validTime.setText("有效期：" + couponDetail.getUseStart() + " 至 " + couponDetail.getUseEnd());
                            receiveExplain.setText(couponDetail.getGetExplain());
                            discountExplain.setText(couponDetail.getDiscountExplain());
                            useRules.setText(couponDetail.getUseNotice());
                            // Chained here so the list loads only after the header has been
                            // filled.
                            loadCoupons();
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        // A failure delivered to this overload only hides the dialog: no error
                        // view and no message.
                        dismissLoading();
                    }
                });
    }

    private void loadCoupons() {
        // Captures the page this request is for. If refresh sets page to 1 while a page-3 request
        // is in flight, the page-3 reply sees 3 != 1 and returns without touching the list.
        final int requestPage = page;
        showLoading();
        ApiClient.getInstance()
                .getCouponList(specialCouponId, String.valueOf(page), String.valueOf(20))
                .subscribe(new ApiCallback<PageResult2>() {
                    @Override
                    public void onSuccess(PageResult2 data) {
                        if (requestPage != page) {
                            return;
                        }
                        dismissLoading();
                        // Page 1 replaces the whole list, while later pages append to it.
                        if (page == 1) {
                            if (data != null && data.getVal().size() > 0) {
                                couponList = data.getVal();
                                adapter.setNewData(couponList);
                            } else {
                                // An empty or null first page clears the adapter and shows
                                // emptyView.
                                couponList = null;
                                adapter.setNewData(couponList);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (data != null && data.getVal().size() > 0) {
                                // Appends into the same list object the adapter holds, so
                                // notifyDataSetChanged is enough to redraw it.
                                couponList.addAll(data.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                // An empty later page marks the end, so the footer stops asking
                                // for more.
                                adapter.loadMoreEnd();
                            }
                        }
                        // Load-more is re-enabled after every success that was not dropped.
                        adapter.setEnableLoadMore(true);

                    }

                    @Override
                    public void onError(ErrorHandler.ApiException ex) {
                        if (requestPage != page) {
                            return;
                        }
                        dismissLoading();
                        // A page-1 failure keeps the current rows and sets errorView; the message
                        // appears only when rows are still visible, since otherwise the error view
                        // already explains the failure.
                        if (page == 1) {
                            adapter.setNewData(couponList);
                            adapter.setEmptyView(errorView);
                            if (couponList != null && couponList.size() > 0) {
                                AppMsgUtils.showInfo(CouponDetailHouseOrderActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Rolled back so the next load-more retries the same page, e.g. page 3
                            // fails, page drops to 2, and the next scroll asks for 3 again.
                            page -= 1;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(CouponDetailHouseOrderActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row is a BuildingInfo; a tap opens the new-house detail screen with that row's
        // building id and poster picture.
        PageResult2.BuildingInfo couponItem = (PageResult2.BuildingInfo) adapter.getItem(position);
        NewHouseDetailActivity.startDetail(activity,couponItem.getBuildingId(),couponItem.getHmfPosterPic());
    }
}
