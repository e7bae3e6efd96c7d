/*
 * Shows one coupon's detail page and lets the user buy it. onCreate reads couponId and opener from
 * the intent, and loadDetail fetches the coupon. showCoupon then builds the list header, picks a
 * card layout by coupon type, sets the commit button from the active status and requests the first
 * page of buildings. The loading listener and loadCouponPage share the page field, and a failed
 * load rolls it back. Tapping the commit view runs buyCoupon, whose result code either opens a
 * payment web page or updates the button and shows a toast. When the activity was launched through
 * start, leaving it relaunches the intent of App.liveDetailActivity.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.Coupon2;
import com.welronia.zhaofangbao.android.entry.PageResult2;
import com.welronia.zhaofangbao.android.module.home.adapter.LiveCouponDetailAdapter2;
import com.welronia.zhaofangbao.android.module.home.feed.CouponResult;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class SpecialCouponDetailActivity extends AppCompatActivity {

    /**
     * Read from the "couponId" extra and sent with the detail, page and purchase requests.
     */
    private String couponId;
    private XRecyclerView couponList;
    private LiveCouponDetailAdapter2 adapter;
    /**
     * The first page's result replaces this reference and later pages are appended to it, so each
     * change is passed to the adapter through setBuildings.
     */
    private List<PageResult2.BuildingInfo> coupons = new ArrayList<>();
    private TextView commitView;
    /**
     * True only when the activity was launched through start; on back it makes the activity
     * relaunch the live detail intent.
     */
    private boolean opener = false;

    /**
     * 1-based page number. onLoadMore increments it before the request, and a failed load-more
     * decrements it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(0xffffffff);
        // The light status bar flag exists from API 23 on and draws dark icons, so they stay
        // visible on the white bar set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_special_coupon_detail);
        // Paired with the removal in onDestroy.
        App.getActivityStack().add(this);
        couponList = (XRecyclerView) findViewById(R.id.xrv_special_coupon_detail);
        couponId = getIntent().getStringExtra("couponId");

        TextView view = findViewById(R.id.tv_title);
        TextPaint paint = view.getPaint();
        paint.setStrokeWidth(1);//设置字宽度
        paint.setStyle(Paint.Style.FILL_AND_STROKE); //设置实体填充,就是设置为粗体
        commitView = (TextView) findViewById(R.id.tv_commit);
        opener = getIntent().getBooleanExtra("opener", false);
        // This separate registration happens only when a live detail activity exists and its
        // isResumeSkipped is false.
        if (App.liveDetailActivity != null && !App.liveDetailActivity.isResumeSkipped) {
            App.addActivity(this);
        }

        loadDetail();
        bindClicks();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getActivityStack().remove(this);
    }

    private void loadDetail() {
        page = 1;
        // The button stays disabled until showCoupon sees active status 1, so a failed detail load
        // leaves it disabled.
        commitView.setEnabled(false);
        ApiClient.getInstance().getCouponDetail(this.couponId)
                .subscribe(new ApiCallback<Coupon2>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Coupon2 result) {
                        showCoupon(result);
                    }
                });
    }

    /**
     * Requests pages of size "10". The page == 1 check decides whether to end a refresh or a
     * load-more and whether to replace or append the list.
     */
    private void loadCouponPage() {
        ApiClient.getInstance().getCouponPage(this.couponId, "" + this.page, "10")
                .subscribe(new ApiCallback<PageResult2>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page == 1) {
                            couponList.refreshComplete();
                        } else {
                            // Rolls back the failed page so the next onLoadMore asks for it again.
                            // For example, if page 3 fails, page drops to 2 and the next load-more
                            // requests 3.
                            page--;
                            couponList.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onSuccess(PageResult2 result) {
                        if (page == 1) {
                            couponList.refreshComplete();
                            coupons = result.getVal();
                        } else {
                            couponList.loadMoreComplete();
                            coupons.addAll(result.getVal());
                        }
                        adapter.setBuildings(coupons);
                    }
                });

    }

    private void bindClicks() {
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            // Behaves the same way as onBackPressed for the back icon.
            if (opener && App.liveDetailActivity != null) {
                startActivity(App.liveDetailActivity.getIntent());
            }
            this.finish();
        });

        commitView.setOnClickListener(v -> buyCoupon());
    }

    private void buyCoupon() {
        ApiClient.getInstance().getCouponResult(couponId)
                .subscribe(new ApiCallback<CouponResult>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLayoutToast("跳转失败,请稍后再试!");
                    }

                    @Override
                    public void onSuccess(CouponResult result) {
                        // Java matches cases by value, not by their order here. Code 1 opens
                        // payment, 4 greys the button and then also shows the "not exist" toast, 2
                        // and 0 mark the coupon ended or sold out, and any other code shows only
                        // the "not exist" toast.
                        switch (result.getResult()) {
                            case 1:
                                // The path ends with the coupon id; for example, id 42 gives
                                // "/pay/payOrder/specialHouseCoupon/42".
                                CommonWebViewActivity.startWebViewFromActivity(SpecialCouponDetailActivity.this, "/pay/payOrder/specialHouseCoupon/" + couponId);
                                break;

                            case 4:
                                commitView.setText("未开始");
                                commitView.setTextColor(0xffffffff);
                                commitView.setBackgroundResource(R.drawable.d8d8d8_4);
                                // falls through to the "not exist" toast

                            default:
                                ToastUtils.showLayoutToast("对不起，该优惠券不存在");
                                break;

                            case 2:
                                ToastUtils.showLayoutToast("对不起，该优惠券已被下架!");
                                commitView.setText("已结束");
                                commitView.setBackgroundResource(R.drawable.bg_cornor_gride4);
                                // setOnClickListener had made the view clickable, so this stops
                                // further purchase attempts while the button stays enabled.
                                commitView.setClickable(false);
                                break;


                            case 0:
                                commitView.setText("已售罄");
                                ToastUtils.showLayoutToast("对不起，该优惠券已售罄");
                                commitView.setBackgroundResource(R.drawable.bg_cornor_gride4);
                                commitView.setClickable(false);
                                break;
                        }
                    }
                });
    }

    /**
     * Sets opener to true so that back navigation from the detail page relaunches the live detail
     * activity.
     */
    public static void start(Context activity, String couponId) {
        Intent intent = new Intent(activity, SpecialCouponDetailActivity.class);
        intent.putExtra("couponId", couponId);
        intent.putExtra("opener", true);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (opener && App.liveDetailActivity != null) {
            startActivity(App.liveDetailActivity.getIntent());
        }
        super.onBackPressed();
    }

    /**
     * Runs once per successful detail load. It sets up the list and starts the first page request
     * before it builds the card. The adapter is attached near the end, while the page response is
     * still pending.
     */
    private void showCoupon(Coupon2 coupon) {
        TextView money = findViewById(R.id.tv_coupon_price);
        money.setText(coupon.getCouponPrice());

        View header = View.inflate(this, R.layout.coupon_detail_header, null);
        View divider = header.findViewById(R.id.v_line);
        divider.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponList.setLayoutManager(layoutManager);
        couponList.addHeaderView(header);
        // Sets the footer texts shown while more items load and when the end is reached.
        couponList.setFootViewText("加载中", "到底啦～");
        View footer = couponList.getDefaultFootView();
        // Shrinks the default footer to full width and 1 pixel high.
        footer.setLayoutParams(new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 1));
        couponList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadCouponPage();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadCouponPage();
            }
        });
        couponList.setLoadingMoreEnabled(true);
        // Pull-to-refresh is turned off, so later pages come from onLoadMore.
        couponList.setPullRefreshEnabled(false);
        // The adapter starts out on the current coupons list, which may still be empty.
        adapter = new LiveCouponDetailAdapter2(SpecialCouponDetailActivity.this, R.layout.item_house_layout, coupons);

        loadCouponPage();

        View view = null;
        // "ZHE_KOU" and "DAI_JIN" fill the usage threshold and the reduce amount. Any other type
        // uses the lipin card and the exchange threshold instead.
        switch (coupon.getCouponType()) {
            case "ZHE_KOU":
                view = View.inflate(this, R.layout.coupon_zhekou, null);
                // This lookup runs on the activity, not on the card, so it sets the page title.
                TextView titleVew = findViewById(R.id.tv_title);
                titleVew.setText(coupon.getTitle());
                TextView limite = view.findViewById(R.id.tv_limit);
                limite.setText(coupon.getUseThreshold());
                TextView zhekou = view.findViewById(R.id.tv_reduce_money);
                zhekou.setText(coupon.getReduceMoney());
                break;

            default:
                view = View.inflate(this, R.layout.coupon_lipin, null);
                TextView titleVew2 = findViewById(R.id.tv_title);
                titleVew2.setText(coupon.getTitle());
                TextView limite2 = view.findViewById(R.id.tv_limit);
                limite2.setText(coupon.getExchangeUseThreshold());

                break;

            case "DAI_JIN":
                view = View.inflate(this, R.layout.coupon_daijin, null);
                TextView titleVew3 = findViewById(R.id.tv_title);
                titleVew3.setText(coupon.getTitle());
                TextView limite3 = view.findViewById(R.id.tv_limit);
                limite3.setText(coupon.getUseThreshold());
                TextView zhekou3 = view.findViewById(R.id.tv_reduce_money);
                zhekou3.setText(coupon.getReduceMoney());
                break;
        }

        // Reuses money to point at the card's price view. The activity's own price view was
        // already set at the top.
        money = view.findViewById(R.id.tv_money);
        money.setText(coupon.getCouponPrice());

        TextView money2 = view.findViewById(R.id.tv_money2);
        money2.setText("已售");

        TextView title = view.findViewById(R.id.tv_coupon_title);
        title.setText(coupon.getTitle());

        TextView desc = view.findViewById(R.id.tv_coupon_desc);
        desc.setText(coupon.getCouponDescribe());

        TextView time = view.findViewById(R.id.tv_time);
        time.setText(coupon.getValidDate());
        // Active status 0 and 2 grey the button with "not started" or "ended" text, and 1 enables
        // it. Status 3 and 4 show a bought or sold-out stamp and hide the footer. Any other value
        // leaves the button disabled.
        switch (coupon.getActiveStatus()) {
            case 0:
                commitView.setText("未开始");
                commitView.setTextColor(0xffffffff);
                commitView.setBackgroundResource(R.drawable.d8d8d8_4);
                break;

            case 1:
                commitView.setEnabled(true);
                break;

            case 2:
                commitView.setText("已结束");
                commitView.setTextColor(0xffffffff);
                commitView.setBackgroundResource(R.drawable.d8d8d8_4);
                break;

            case 3:
                view.findViewById(R.id.v_status).setBackgroundResource(R.mipmap.img_youhuiquan_yigoumai);
                view.findViewById(R.id.v_status).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_footer).setVisibility(View.GONE);
                // With the footer hidden, the list's bottom margin is cleared.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) couponList.getLayoutParams();
                params.bottomMargin = 0;
                couponList.setLayoutParams(params);
                TextView xiangou = (TextView) view.findViewById(R.id.tv_xian_gou);
                // For example, a limitNum of 2 gives "限购2张".
                xiangou.setText("限购" + coupon.getLimitNum() + "张");
                xiangou.setVisibility(View.VISIBLE);
                break;

            case 4:
                view.findViewById(R.id.v_status).setBackgroundResource(R.mipmap.img_youhuiquan_yishouqing);
                view.findViewById(R.id.v_status).setVisibility(View.VISIBLE);
                findViewById(R.id.rl_footer).setVisibility(View.GONE);

                ConstraintLayout.LayoutParams laps = (ConstraintLayout.LayoutParams) couponList.getLayoutParams();
                laps.bottomMargin = 0;
                couponList.setLayoutParams(laps);
                break;
        }


        TextView getNum = view.findViewById(R.id.tv_get_num);
        getNum.setText(coupon.getShowSales());

        TextView sumNum = view.findViewById(R.id.tv_sum_num);
        sumNum.setText(coupon.getShowTotal());


        View enter = view.findViewById(R.id.btn_enter);
        // INVISIBLE hides the enter button but keeps its space in the card layout.
        enter.setVisibility(View.INVISIBLE);

        FrameLayout couponGroup = header.findViewById(R.id.fl_group);
        // The finished card goes into the header's frame, so it scrolls with the list.
        couponGroup.addView(view);

        couponList.setAdapter(adapter);
        TextView ruleDesc = header.findViewById(R.id.tv_coupon_get_desc);
        ruleDesc.setText(coupon.getGetExplain());
        TextView rule = header.findViewById(R.id.tv_detail_desc);
        rule.setText(coupon.getDiscountExplain());
        TextView rule2 = header.findViewById(R.id.tv_coupon_rule);
        rule2.setText(coupon.getUseNotice());

    }
}
