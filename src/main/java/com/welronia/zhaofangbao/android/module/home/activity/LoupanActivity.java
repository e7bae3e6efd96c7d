/*
 * Shows one building's detail screen. initView reads the building id and name from the launching
 * intent, wires five RecyclerViews to their adapters, shows the loading view and calls loadDetail.
 * loadDetail fetches the detail, copies the consumption, cash, gift and discount coupon entries
 * into the list fields, and stores the special rooms. It shows or hides each section, and only
 * then runs the five bind methods, which hand those lists to the adapters and attach click
 * handlers. The list fields are the state the screen shares: refreshCoupons (run on every resume
 * after the first) and the cash, gift and discount adapters' refresh callbacks clear and refill
 * them from a new fetch of the same detail, then pass them to setNewData again. Buy and order
 * clicks open the login screen instead of a web page while CityManager reports it is not
 * initialized.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.ConsumptionCouponBean;
import com.welronia.zhaofangbao.android.entry.CouponBean;
import com.welronia.zhaofangbao.android.module.home.adapter.CommonAdapter;
import com.welronia.zhaofangbao.android.module.home.adapter.DhCommonAdapter;
import com.welronia.zhaofangbao.android.module.home.adapter.LoupanAdapter;
import com.welronia.zhaofangbao.android.module.home.adapter.TejiaHouseAdapter;
import com.welronia.zhaofangbao.android.module.home.adapter.YhCommonAdapter;
import com.welronia.zhaofangbao.android.module.home.bean.LoupanDetailResponse;
import com.welronia.zhaofangbao.android.module.home.view.CouponExplainDialog;
import com.welronia.zhaofangbao.android.module.mine.activity.DaijinquanListActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.DiscountListActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.ExchangeListActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.TejiaHouseListActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.XiaofeiquanListActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.error.ApiErrors;
import app.prefs.CityManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Relies on the title-bar base activity for mContext, showLoading, dismissLoading and setTitleBar,
 * none of which is declared here.
 */
public class LoupanActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycle_duihuan)
    RecyclerView recycle_duihuan;
    @BindView(R.id.recycle_zhekou)
    RecyclerView recycle_zhekou;
    /**
     * Container of the consumption coupon list shown by recycle and loupanAdapter; hidden when the
     * response has no consumption coupons.
     */
    @BindView(R.id.llay_goufang)
    LinearLayout llay_goufang;
    /**
     * Container of the gift coupon list in recycle_duihuan, driven by dhCommonAdapter and
     * giftCoupons.
     */
    @BindView(R.id.llay_duihuan)
    LinearLayout llay_duihuan;
    /**
     * Container of the discount coupon list in recycle_zhekou, driven by commonAdapter and
     * discountCoupons.
     */
    @BindView(R.id.llay_zhekou)
    LinearLayout llay_zhekou;
    /**
     * Container of the cash coupon list in recycle_daijin, driven by yhCommonAdapter and
     * cashCoupons.
     */
    @BindView(R.id.llay_daijinjuan)
    LinearLayout llay_daijinjuan;
    @BindView(R.id.recycle_daijin)
    RecyclerView recycle_daijin;
    /**
     * Each tv_*_more link opens the full list screen of its own section for the same buildId and
     * houseName; the links are wired only when loadDetail succeeds.
     */
    @BindView(R.id.tv_dj_more)
    TextView tv_dj_more;
    @BindView(R.id.tv_goufang_more)
    TextView tv_goufang_more;
    @BindView(R.id.tv_dh_more)
    TextView tv_dh_more;
    @BindView(R.id.tv_zk_more)
    TextView tv_zk_more;
    /**
     * Receives the cover image in loadDetail, with bg_cornor_noimg as the error drawable when the
     * image cannot be loaded.
     */
    @BindView(R.id.iv_log)
    ImageView iv_log;
    /**
     * Text is built in loadDetail from the first special room's sincerity price only.
     */
    @BindView(R.id.tv_sincerity_price)
    TextView tv_sincerityPrice;
    /**
     * Special-room section, hidden when the response's special room list is null or empty.
     */
    @BindView(R.id.llay_tejiafangyuan)
    LinearLayout llay_tejiafangyuan;
    @BindView(R.id.recycle_fangyuan)
    RecyclerView recycle_fangyuan;
    @BindView(R.id.tv_tj_more)
    TextView tv_tj_more;
    /**
     * Row positions from this adapter's click callbacks are used directly as indexes into
     * consumptionCoupons. The adapter data and that list must therefore keep the same size and
     * order.
     */
    private LoupanAdapter loupanAdapter;
    /**
     * Given houseItems in its constructor; bindTejiaSection appends the special rooms to that same
     * list.
     */
    private TejiaHouseAdapter tejiaHouseAdapter;
    /**
     * Discount coupon adapter, fed with discountCoupons in bindDiscountSection and again after
     * each refill.
     */
    private CommonAdapter commonAdapter;
    /**
     * Cash coupon adapter, built with cashCoupons in initView and handed the list again after each
     * refill.
     */
    private YhCommonAdapter yhCommonAdapter;
    /**
     * Gift coupon adapter, fed with giftCoupons in bindGiftCouponSection and again after each
     * refill.
     */
    private DhCommonAdapter dhCommonAdapter;
    /**
     * Beans copied from the response's consumption entries. loadDetail appends to this list, while
     * refreshCoupons clears it before rebuilding.
     */
    private List<ConsumptionCouponBean.ConsumptionCoupon> consumptionCoupons = new ArrayList<>();
    /**
     * Cash coupon beans, rebuilt by refreshCoupons and by the cash adapter's refresh callback;
     * both clear the list first.
     */
    private List<CouponBean.Coupon> cashCoupons = new ArrayList<>();
    /**
     * Gift coupon beans, rebuilt by refreshCoupons and by the gift adapter's refresh callback.
     */
    private List<CouponBean.Coupon> giftCoupons = new ArrayList<>();
    /**
     * Discount coupon beans, rebuilt by refreshCoupons and by the discount adapter's refresh
     * callback.
     */
    private List<CouponBean.Coupon> discountCoupons = new ArrayList<>();
    /**
     * Rows of the special-room adapter, typed as Object; only bindTejiaSection adds to it.
     */
    private List<Object> houseItems = new ArrayList<>();

    /**
     * Starts as an empty list but is replaced by whatever the response holds in loadDetail, which
     * can be null. Both the visibility check and bindTejiaSection therefore test for null before
     * use.
     */
    private List<LoupanDetailResponse.LoupanDetail.SpecialRoomInfo> specialRooms = new ArrayList<>();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Read from the "build" extra in initView. It is sent with every detail request, passed to the
     * list screens and appended to the order page path.
     */
    private String buildId;
    /**
     * Read from the "name" extra; shown in tv_name and the title bar, and passed to every list
     * screen.
     */
    private String houseName;
    /**
     * Holds only the subscription of the first loadDetail request, so that onDestroy can dispose
     * it.
     */
    private Disposable detailDisposable;

    /**
     * False until the first onResume has passed, so that the first resume does not start a second
     * fetch alongside the one initView starts.
     */
    private boolean resumed = false;

    /**
     * Only forwards to the superclass; no request code is handled on this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: open the screen (first resume, flag set, no fetch), tap a more link, come back
        // (second resume). Only that second resume calls refreshCoupons, so coupon state changed
        // on the other screen shows up here.
        if (resumed) {
            refreshCoupons();
        }
        resumed = true;
    }

    /**
     * Puts the "build" and "name" extras that initView reads. start below builds the same intent,
     * so the two keys must stay in step with initView in both places.
     */
    public static void open(Context context, String buildId, String houseName) {
        Intent intent = new Intent(context, LoupanActivity.class);
        intent.putExtra("build", buildId);
        intent.putExtra("name", houseName);
        context.startActivity(intent);
    }


    /**
     * Called once, from loadDetail's success path, after cashCoupons has been filled. It hands the
     * list to the adapter, registers the adapter's refresh callback and wires the more link.
     */
    private void bindCashCouponSection() {
        yhCommonAdapter.setNewData(cashCoupons);
        yhCommonAdapter.setRefreshListener(new YhCommonAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                // Fetches the whole detail again but uses only its cash coupon list; the other
                // sections and the special rooms are left untouched.
                ApiClient.getInstance().getLoupanDetail(buildId).subscribe(new ResponseCallback<LoupanDetailResponse.LoupanDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both failure paths only close the loading view; cashCoupons and the
                        // section visibility stay as they were.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(LoupanDetailResponse.LoupanDetail response) {
                        List<LoupanDetailResponse.LoupanDetail.CashCouponInfo> cashcoupon = response.getCashCouponList();
                        // Example: a response with 3 cash coupons shows the section, empties
                        // cashCoupons, builds three beans and sets the list on the adapter again.
                        // A null or empty list only hides the section, and cashCoupons keeps its
                        // old entries.
                        if (cashcoupon != null && cashcoupon.size() > 0) {
                            llay_daijinjuan.setVisibility(View.VISIBLE);
                            cashCoupons.clear();
                            // Clears what the adapter shows before the list it was given is
                            // emptied and refilled; the filled list is set again after the loop.
                            yhCommonAdapter.setNewData(null);
                            for (int i = 0; i < cashcoupon.size(); i++) {
                                // Seventeen fields are copied one by one. A field added to
                                // CouponBean.Coupon must be copied here and in the same loops in
                                // refreshCoupons, loadDetail and the other refresh callbacks, or
                                // it stays unset on some paths.
                                CouponBean.Coupon bean = new CouponBean.Coupon();
                                bean.setId(cashcoupon.get(i).getId());
                                bean.setCouponType(cashcoupon.get(i).getCouponType());
                                bean.setGetExplain(cashcoupon.get(i).getGetExplain());
                                bean.setStatus(cashcoupon.get(i).getStatus());
                                bean.setDiscountExplain(cashcoupon.get(i).getDiscountExplain());
                                bean.setUseNotice(cashcoupon.get(i).getUseNotice());
                                bean.setReduceMoney(cashcoupon.get(i).getReduceMoney());
                                bean.setUseEnd(cashcoupon.get(i).getUseEnd());
                                bean.setUseStart(cashcoupon.get(i).getUseStart());
                                bean.setUseThreshold(cashcoupon.get(i).getUseThreshold());
                                bean.setTitle(cashcoupon.get(i).getTitle());
                                bean.setCouponDescribe(cashcoupon.get(i).getCouponDescribe());
                                bean.setExchangeUseThreshold(cashcoupon.get(i).getExchangeUseThreshold());
                                bean.setGetThreshold(cashcoupon.get(i).getGetThreshold());
                                bean.setCheckIdCard(cashcoupon.get(i).isCheckIdCard());
                                bean.setCheckName(cashcoupon.get(i).isCheckName());
                                bean.setCheckPhone(cashcoupon.get(i).isCheckPhone());
                                cashCoupons.add(bean);
                            }
                            yhCommonAdapter.setNewData(cashCoupons);
                        } else {
                            llay_daijinjuan.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(ApiErrors.ApiException ex) {
                        dismissLoading();
                    }
                });
            }

        });

        // Opens the full cash coupon list for this building; returning from it triggers
        // refreshCoupons through onResume.
        tv_dj_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaijinquanListActivity.start(mContext, buildId, houseName);
            }
        });
    }

    /**
     * Same pattern as the cash section, for gift coupons. It is called last among the bind methods
     * in loadDetail's success path.
     */
    private void bindGiftCouponSection() {
        dhCommonAdapter.setNewData(giftCoupons);
        dhCommonAdapter.setRefreshListener(new DhCommonAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches the full detail and rebuilds only the gift coupon list from it.
                ApiClient.getInstance().getLoupanDetail(buildId).subscribe(new ResponseCallback<LoupanDetailResponse.LoupanDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(LoupanDetailResponse.LoupanDetail response) {
                        List<LoupanDetailResponse.LoupanDetail.GiftCouponInfo> giftcoupon = response.getGiftCouponList();
                        // Unlike the cash callback, the adapter is not reset before giftCoupons is
                        // emptied. The list is refilled and then handed over again with
                        // setNewData.
                        if (giftcoupon != null && giftcoupon.size() > 0) {
                            llay_duihuan.setVisibility(View.VISIBLE);
                            giftCoupons.clear();
                            for (int i = 0; i < giftcoupon.size(); i++) {
                                CouponBean.Coupon bean = new CouponBean.Coupon();
                                bean.setId(giftcoupon.get(i).getId());
                                bean.setCouponType(giftcoupon.get(i).getCouponType());
                                bean.setGetExplain(giftcoupon.get(i).getGetExplain());
                                bean.setStatus(giftcoupon.get(i).getStatus());
                                bean.setDiscountExplain(giftcoupon.get(i).getDiscountExplain());
                                bean.setUseNotice(giftcoupon.get(i).getUseNotice());
                                bean.setReduceMoney(giftcoupon.get(i).getReduceMoney());
                                bean.setUseEnd(giftcoupon.get(i).getUseEnd());
                                bean.setUseStart(giftcoupon.get(i).getUseStart());
                                bean.setUseThreshold(giftcoupon.get(i).getUseThreshold());
                                bean.setTitle(giftcoupon.get(i).getTitle());
                                bean.setCouponDescribe(giftcoupon.get(i).getCouponDescribe());
                                bean.setExchangeUseThreshold(giftcoupon.get(i).getExchangeUseThreshold());
                                bean.setGetThreshold(giftcoupon.get(i).getGetThreshold());
                                bean.setCheckIdCard(giftcoupon.get(i).isCheckIdCard());
                                bean.setCheckName(giftcoupon.get(i).isCheckName());
                                bean.setCheckPhone(giftcoupon.get(i).isCheckPhone());
                                giftCoupons.add(bean);
                            }
                            dhCommonAdapter.setNewData(giftCoupons);
                        } else {
                            // An empty or null gift list only hides the section; giftCoupons keeps
                            // its previous beans.
                            llay_duihuan.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(ApiErrors.ApiException ex) {
                        dismissLoading();
                    }
                });
            }

        });

        // Opens the full gift coupon list for this building.
        tv_dh_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeListActivity.start(mContext, buildId, houseName);
            }
        });
    }

    /**
     * Hands the filled consumption list to its adapter and wires row taps, the buy button and the
     * more link. Called first among the bind methods.
     */
    private void bindConsumptionSection() {
        loupanAdapter.setNewData(consumptionCoupons);
        loupanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes consumptionCoupons. The dialog opens only for
                // coupons whose haveExplain flag was copied as true, and it shows that coupon's
                // useNotice text.
                if (consumptionCoupons.get(position).isHaveExplain()) {
                    CouponExplainDialog dialog = new CouponExplainDialog(LoupanActivity.this);
                    dialog.setCloseable(true);
                    dialog.setContent(consumptionCoupons.get(position).getUseNotice());
                    dialog.show();
                }
            }
        });
        loupanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tv_buy child view reacts; clicks on other child views reported by the
                // adapter do nothing here.
                if (view.getId() == R.id.tv_buy) {
                    // While CityManager is not initialized, the user is sent to the login screen
                    // and the return keeps the web page from opening.
                    if (!CityManager.getInstance().initialized) {
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                        return;
                    }
                    // The page path carries the tapped coupon's id, and liveId is left empty.
                    CommonWebViewActivity
                            .start((Context) LoupanActivity.this, "/pay/fjhZgfBaoming?id=" + consumptionCoupons.get(position).getId() + "&liveId=");
                }
            }
        });

        tv_goufang_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full consumption coupon list for this building.
                XiaofeiquanListActivity.start(mContext, buildId, houseName);
            }
        });
    }

    /**
     * Fills the special-room adapter and wires the order button and the more link. It reads
     * specialRooms, so it must run after loadDetail has assigned that field.
     */
    private void bindTejiaSection() {
        // specialRooms may be null after loadDetail replaces it. Otherwise its rooms are appended
        // to houseItems, the list tejiaHouseAdapter received in initView. For example, 2 rooms
        // give 2 rows, because loadDetail calls this method once per successful load.
        if (specialRooms != null) {
            houseItems.addAll(specialRooms);
        }
        tejiaHouseAdapter.setNewData(houseItems);
        tejiaHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The order button is looked up with findViewById instead of a bound field. It uses the
        // same login check as the buy button, then opens the order page for the whole building
        // using buildId.
        findViewById(R.id.ct_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CityManager.getInstance().initialized) {
                    startActivity(new Intent(mContext, UserLoginActivity.class));
                    return;
                }
                CommonWebViewActivity
                        .start((Context) LoupanActivity.this, "/pay/fjhPay?type=0&id=" + buildId);
            }
        });
        tv_tj_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full special-room list for this building.
                TejiaHouseListActivity.start(mContext, buildId, houseName);
            }
        });
    }

    /**
     * Hands the discount list to its adapter, registers its refresh callback and wires the more
     * link.
     */
    private void bindDiscountSection() {

        commonAdapter.setNewData(discountCoupons);
        commonAdapter.setRefreshListener(new CommonAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches the full detail and rebuilds only the discount coupon list.
                ApiClient.getInstance().getLoupanDetail(buildId).subscribe(new ResponseCallback<LoupanDetailResponse.LoupanDetail>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(LoupanDetailResponse.LoupanDetail response) {
                        List<LoupanDetailResponse.LoupanDetail.DiscountCouponInfo> discountcoupon = response.getDiscountCouponList();
                        if (discountcoupon != null && discountcoupon.size() > 0) {
                            llay_zhekou.setVisibility(View.VISIBLE);
                            discountCoupons.clear();
                            // Replaces the adapter data with a fresh empty list before
                            // discountCoupons is cleared and refilled; the filled list is set
                            // again after the loop.
                            commonAdapter.setNewData(new ArrayList<CouponBean.Coupon>());
                            for (int i = 0; i < discountcoupon.size(); i++) {
                                CouponBean.Coupon bean = new CouponBean.Coupon();
                                bean.setId(discountcoupon.get(i).getId());
                                bean.setCouponType(discountcoupon.get(i).getCouponType());
                                bean.setGetExplain(discountcoupon.get(i).getGetExplain());
                                bean.setStatus(discountcoupon.get(i).getStatus());
                                bean.setDiscountExplain(discountcoupon.get(i).getDiscountExplain());
                                bean.setUseNotice(discountcoupon.get(i).getUseNotice());
                                bean.setReduceMoney(discountcoupon.get(i).getReduceMoney());
                                bean.setUseEnd(discountcoupon.get(i).getUseEnd());
                                bean.setUseStart(discountcoupon.get(i).getUseStart());
                                bean.setUseThreshold(discountcoupon.get(i).getUseThreshold());
                                bean.setTitle(discountcoupon.get(i).getTitle());
                                bean.setCouponDescribe(discountcoupon.get(i).getCouponDescribe());
                                bean.setExchangeUseThreshold(discountcoupon.get(i).getExchangeUseThreshold());
                                bean.setGetThreshold(discountcoupon.get(i).getGetThreshold());
                                bean.setCheckIdCard(discountcoupon.get(i).isCheckIdCard());
                                bean.setCheckName(discountcoupon.get(i).isCheckName());
                                bean.setCheckPhone(discountcoupon.get(i).isCheckPhone());
                                discountCoupons.add(bean);
                            }
                            commonAdapter.setNewData(discountCoupons);
                        } else {
                            // A null or empty discount list only hides the section;
                            // discountCoupons and the adapter keep their old entries.
                            llay_zhekou.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(ApiErrors.ApiException ex) {
                        dismissLoading();
                    }
                });
            }
        });
        tv_zk_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full discount coupon list for this building.
                DiscountListActivity.start(mContext, buildId, houseName);
            }
        });
    }


    /**
     * Rebuilds all four coupon lists from a new fetch, leaving the cover image, the special rooms
     * and the click handlers as loadDetail set them. Each list is cleared before it is refilled,
     * so repeated resumes do not stack entries: with 2 consumption coupons, five resumes still
     * leave 2.
     */
    private void refreshCoupons() {
        ApiClient.getInstance().getLoupanDetail(buildId).subscribe(new ResponseCallback<LoupanDetailResponse.LoupanDetail>() {
            @Override
            public void onError(Throwable e) {
                // Both failure paths only close the loading view; every section keeps its current
                // data.
                dismissLoading();
            }

            @Override
            public void onSuccess(LoupanDetailResponse.LoupanDetail response) {
                List<LoupanDetailResponse.LoupanDetail.ConsumptionCouponInfo> consumptioncoupon = response.getConsumptionCouponList();
                List<LoupanDetailResponse.LoupanDetail.CashCouponInfo> cashcoupon = response.getCashCouponList();
                List<LoupanDetailResponse.LoupanDetail.GiftCouponInfo> giftcoupon = response.getGiftCouponList();
                List<LoupanDetailResponse.LoupanDetail.DiscountCouponInfo> discountcoupon = response.getDiscountCouponList();
                //消费券
                if (consumptioncoupon != null && consumptioncoupon.size() > 0) {
                    // Consumption beans copy 21 fields, including the room, price, show-type and
                    // explain fields that the other coupon kinds do not carry.
                    llay_goufang.setVisibility(View.VISIBLE);
                    consumptionCoupons.clear();
                    for (int i = 0; i < consumptioncoupon.size(); i++) {
                        ConsumptionCouponBean.ConsumptionCoupon bean = new ConsumptionCouponBean.ConsumptionCoupon();
                        bean.setId(consumptioncoupon.get(i).getId());
                        bean.setCouponType(consumptioncoupon.get(i).getCouponType());
                        bean.setGetExplain(consumptioncoupon.get(i).getGetExplain());
                        bean.setGuard(consumptioncoupon.get(i).getGuard());
                        bean.setOffice(consumptioncoupon.get(i).getOffice());
                        bean.setStatus(consumptioncoupon.get(i).getStatus());
                        bean.setPurchaseAmount(consumptioncoupon.get(i).getPurchaseAmount());
                        bean.setRoomNumber(consumptioncoupon.get(i).getRoomNumber());
                        bean.setDiscountExplain(consumptioncoupon.get(i).getDiscountExplain());
                        bean.setSection(consumptioncoupon.get(i).getSection());
                        bean.setTitle(consumptioncoupon.get(i).getTitle());
                        bean.setUseNotice(consumptioncoupon.get(i).getUseNotice());
                        bean.setUnitPrice(consumptioncoupon.get(i).getUnitPrice());
                        bean.setTotalPrice(consumptioncoupon.get(i).getTotalPrice());
                        bean.setRoomSquare(consumptioncoupon.get(i).getRoomSquare());
                        bean.setReduceMoney(consumptioncoupon.get(i).getReduceMoney());
                        bean.setUseEnd(consumptioncoupon.get(i).getUseEnd());
                        bean.setUseStart(consumptioncoupon.get(i).getUseStart());
                        bean.setShowType(consumptioncoupon.get(i).getShowType());
                        bean.setHouseType(consumptioncoupon.get(i).getHouseType());
                        bean.setHaveExplain(consumptioncoupon.get(i).isHaveExplain());
                        consumptionCoupons.add(bean);
                    }
                    loupanAdapter.setNewData(consumptionCoupons);
                } else {
                    // When the response has no consumption coupons, only the container is hidden;
                    // consumptionCoupons and the adapter keep their previous entries.
                    llay_goufang.setVisibility(View.GONE);
                }
                //代金券
                if (cashcoupon != null && cashcoupon.size() > 0) {
                    // Same clear-and-refill for cash coupons, with the same 17 copied fields as
                    // the cash refresh callback.
                    llay_daijinjuan.setVisibility(View.VISIBLE);
                    cashCoupons.clear();
                    for (int i = 0; i < cashcoupon.size(); i++) {
                        CouponBean.Coupon bean = new CouponBean.Coupon();
                        bean.setId(cashcoupon.get(i).getId());
                        bean.setCouponType(cashcoupon.get(i).getCouponType());
                        bean.setGetExplain(cashcoupon.get(i).getGetExplain());
                        bean.setStatus(cashcoupon.get(i).getStatus());
                        bean.setDiscountExplain(cashcoupon.get(i).getDiscountExplain());
                        bean.setUseNotice(cashcoupon.get(i).getUseNotice());
                        bean.setReduceMoney(cashcoupon.get(i).getReduceMoney());
                        bean.setUseEnd(cashcoupon.get(i).getUseEnd());
                        bean.setUseStart(cashcoupon.get(i).getUseStart());
                        bean.setUseThreshold(cashcoupon.get(i).getUseThreshold());
                        bean.setTitle(cashcoupon.get(i).getTitle());
                        bean.setCouponDescribe(cashcoupon.get(i).getCouponDescribe());
                        bean.setExchangeUseThreshold(cashcoupon.get(i).getExchangeUseThreshold());
                        bean.setGetThreshold(cashcoupon.get(i).getGetThreshold());
                        bean.setCheckIdCard(cashcoupon.get(i).isCheckIdCard());
                        bean.setCheckName(cashcoupon.get(i).isCheckName());
                        bean.setCheckPhone(cashcoupon.get(i).isCheckPhone());
                        cashCoupons.add(bean);
                    }
                    yhCommonAdapter.setNewData(cashCoupons);
                } else {
                    llay_daijinjuan.setVisibility(View.GONE);
                }
                //礼品券
                if (giftcoupon != null && giftcoupon.size() > 0) {
                    // Same clear-and-refill for gift coupons.
                    llay_duihuan.setVisibility(View.VISIBLE);
                    giftCoupons.clear();
                    for (int i = 0; i < giftcoupon.size(); i++) {
                        CouponBean.Coupon bean = new CouponBean.Coupon();
                        bean.setId(giftcoupon.get(i).getId());
                        bean.setCouponType(giftcoupon.get(i).getCouponType());
                        bean.setGetExplain(giftcoupon.get(i).getGetExplain());
                        bean.setStatus(giftcoupon.get(i).getStatus());
                        bean.setDiscountExplain(giftcoupon.get(i).getDiscountExplain());
                        bean.setUseNotice(giftcoupon.get(i).getUseNotice());
                        bean.setReduceMoney(giftcoupon.get(i).getReduceMoney());
                        bean.setUseEnd(giftcoupon.get(i).getUseEnd());
                        bean.setUseStart(giftcoupon.get(i).getUseStart());
                        bean.setUseThreshold(giftcoupon.get(i).getUseThreshold());
                        bean.setTitle(giftcoupon.get(i).getTitle());
                        bean.setCouponDescribe(giftcoupon.get(i).getCouponDescribe());
                        bean.setExchangeUseThreshold(giftcoupon.get(i).getExchangeUseThreshold());
                        bean.setGetThreshold(giftcoupon.get(i).getGetThreshold());
                        bean.setCheckIdCard(giftcoupon.get(i).isCheckIdCard());
                        bean.setCheckName(giftcoupon.get(i).isCheckName());
                        bean.setCheckPhone(giftcoupon.get(i).isCheckPhone());
                        giftCoupons.add(bean);
                    }
                    dhCommonAdapter.setNewData(giftCoupons);
                } else {
                    llay_duihuan.setVisibility(View.GONE);
                }
                //折扣券
                if (discountcoupon != null && discountcoupon.size() > 0) {
                    // Same clear-and-refill for discount coupons.
                    llay_zhekou.setVisibility(View.VISIBLE);
                    discountCoupons.clear();
                    for (int i = 0; i < discountcoupon.size(); i++) {
                        CouponBean.Coupon bean = new CouponBean.Coupon();
                        bean.setId(discountcoupon.get(i).getId());
                        bean.setCouponType(discountcoupon.get(i).getCouponType());
                        bean.setGetExplain(discountcoupon.get(i).getGetExplain());
                        bean.setStatus(discountcoupon.get(i).getStatus());
                        bean.setDiscountExplain(discountcoupon.get(i).getDiscountExplain());
                        bean.setUseNotice(discountcoupon.get(i).getUseNotice());
                        bean.setReduceMoney(discountcoupon.get(i).getReduceMoney());
                        bean.setUseEnd(discountcoupon.get(i).getUseEnd());
                        bean.setUseStart(discountcoupon.get(i).getUseStart());
                        bean.setUseThreshold(discountcoupon.get(i).getUseThreshold());
                        bean.setTitle(discountcoupon.get(i).getTitle());
                        bean.setCouponDescribe(discountcoupon.get(i).getCouponDescribe());
                        bean.setExchangeUseThreshold(discountcoupon.get(i).getExchangeUseThreshold());
                        bean.setGetThreshold(discountcoupon.get(i).getGetThreshold());
                        bean.setCheckIdCard(discountcoupon.get(i).isCheckIdCard());
                        bean.setCheckName(discountcoupon.get(i).isCheckName());
                        bean.setCheckPhone(discountcoupon.get(i).isCheckPhone());
                        discountCoupons.add(bean);
                    }
                    commonAdapter.setNewData(discountCoupons);
                } else {
                    llay_zhekou.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ApiErrors.ApiException ex) {
                dismissLoading();
            }
        });
    }

    /**
     * First load of the screen. It sets the cover image, fills all four coupon lists and
     * specialRooms, then binds each section once. The request is disposed in onDestroy, so no
     * answer reaches a destroyed screen.
     */
    public void loadDetail() {
        ApiClient.getInstance().getLoupanDetail(buildId).subscribe(new ResponseCallback<LoupanDetailResponse.LoupanDetail>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Storing the disposable here is what lets onDestroy dispose this request; no
                // other request in this class is stored.
                detailDisposable = d;
            }

            @Override
            public void onError(Throwable e) {
                // The error and failure paths only close the loading view. In that case none of
                // the bind methods run, so no click handlers or more links are wired, and the
                // adapters keep the lists they had from initView.
                dismissLoading();
            }

            @Override
            public void onSuccess(LoupanDetailResponse.LoupanDetail response) {
                // Closes the loading view that initView opened before this request.
                dismissLoading();
                // Casts mContext to Activity for Glide, so mContext must be this activity.
                Glide.with((Activity) mContext).load(response.getCoverImgUrl()).apply(new RequestOptions().error(R.drawable.bg_cornor_noimg)).into(iv_log);
                List<LoupanDetailResponse.LoupanDetail.ConsumptionCouponInfo> consumptioncoupon = response.getConsumptionCouponList();
                List<LoupanDetailResponse.LoupanDetail.CashCouponInfo> cashcoupon = response.getCashCouponList();
                List<LoupanDetailResponse.LoupanDetail.GiftCouponInfo> giftcoupon = response.getGiftCouponList();
                // Replaces the field's initial empty list with the response's list, which may be
                // null; the checks below and bindTejiaSection both test for null.
                specialRooms = response.getSpecialRoomList();
                List<LoupanDetailResponse.LoupanDetail.DiscountCouponInfo> discountcoupon = response.getDiscountCouponList();

                //消费券
                if (consumptioncoupon != null && consumptioncoupon.size() > 0) {
                    // The loops in this method append without clearing. The lists are still empty
                    // at this point because, in this class, loadDetail is called only from
                    // initView; clearing happens in refreshCoupons and the refresh callbacks.
                    llay_goufang.setVisibility(View.VISIBLE);
                    for (int i = 0; i < consumptioncoupon.size(); i++) {
                        ConsumptionCouponBean.ConsumptionCoupon bean = new ConsumptionCouponBean.ConsumptionCoupon();
                        bean.setId(consumptioncoupon.get(i).getId());
                        bean.setCouponType(consumptioncoupon.get(i).getCouponType());
                        bean.setGetExplain(consumptioncoupon.get(i).getGetExplain());
                        bean.setGuard(consumptioncoupon.get(i).getGuard());
                        bean.setOffice(consumptioncoupon.get(i).getOffice());
                        bean.setStatus(consumptioncoupon.get(i).getStatus());
                        bean.setPurchaseAmount(consumptioncoupon.get(i).getPurchaseAmount());
                        bean.setRoomNumber(consumptioncoupon.get(i).getRoomNumber());
                        bean.setDiscountExplain(consumptioncoupon.get(i).getDiscountExplain());
                        bean.setSection(consumptioncoupon.get(i).getSection());
                        bean.setTitle(consumptioncoupon.get(i).getTitle());
                        bean.setUseNotice(consumptioncoupon.get(i).getUseNotice());
                        bean.setUnitPrice(consumptioncoupon.get(i).getUnitPrice());
                        bean.setTotalPrice(consumptioncoupon.get(i).getTotalPrice());
                        bean.setRoomSquare(consumptioncoupon.get(i).getRoomSquare());
                        bean.setReduceMoney(consumptioncoupon.get(i).getReduceMoney());
                        bean.setUseEnd(consumptioncoupon.get(i).getUseEnd());
                        bean.setUseStart(consumptioncoupon.get(i).getUseStart());
                        bean.setShowType(consumptioncoupon.get(i).getShowType());
                        bean.setHouseType(consumptioncoupon.get(i).getHouseType());
                        bean.setHaveExplain(consumptioncoupon.get(i).isHaveExplain());
                        consumptionCoupons.add(bean);
                    }
                } else {
                    llay_goufang.setVisibility(View.GONE);
                }

                //代金券
                if (cashcoupon != null && cashcoupon.size() > 0) {
                    llay_daijinjuan.setVisibility(View.VISIBLE);
                    for (int i = 0; i < cashcoupon.size(); i++) {
                        CouponBean.Coupon bean = new CouponBean.Coupon();
                        bean.setId(cashcoupon.get(i).getId());
                        bean.setCouponType(cashcoupon.get(i).getCouponType());
                        bean.setGetExplain(cashcoupon.get(i).getGetExplain());
                        bean.setStatus(cashcoupon.get(i).getStatus());
                        bean.setDiscountExplain(cashcoupon.get(i).getDiscountExplain());
                        bean.setUseNotice(cashcoupon.get(i).getUseNotice());
                        bean.setReduceMoney(cashcoupon.get(i).getReduceMoney());
                        bean.setUseEnd(cashcoupon.get(i).getUseEnd());
                        bean.setUseStart(cashcoupon.get(i).getUseStart());
                        bean.setUseThreshold(cashcoupon.get(i).getUseThreshold());
                        bean.setTitle(cashcoupon.get(i).getTitle());
                        bean.setCouponDescribe(cashcoupon.get(i).getCouponDescribe());
                        bean.setExchangeUseThreshold(cashcoupon.get(i).getExchangeUseThreshold());
                        bean.setGetThreshold(cashcoupon.get(i).getGetThreshold());
                        bean.setCheckIdCard(cashcoupon.get(i).isCheckIdCard());
                        bean.setCheckName(cashcoupon.get(i).isCheckName());
                        bean.setCheckPhone(cashcoupon.get(i).isCheckPhone());
                        cashCoupons.add(bean);
                    }
                } else {
                    llay_daijinjuan.setVisibility(View.GONE);
                }

                //礼品券
                if (giftcoupon != null && giftcoupon.size() > 0) {
                    llay_duihuan.setVisibility(View.VISIBLE);
                    for (int i = 0; i < giftcoupon.size(); i++) {
                        CouponBean.Coupon bean = new CouponBean.Coupon();
                        bean.setId(giftcoupon.get(i).getId());
                        bean.setCouponType(giftcoupon.get(i).getCouponType());
                        bean.setGetExplain(giftcoupon.get(i).getGetExplain());
                        bean.setStatus(giftcoupon.get(i).getStatus());
                        bean.setDiscountExplain(giftcoupon.get(i).getDiscountExplain());
                        bean.setUseNotice(giftcoupon.get(i).getUseNotice());
                        bean.setReduceMoney(giftcoupon.get(i).getReduceMoney());
                        bean.setUseEnd(giftcoupon.get(i).getUseEnd());
                        bean.setUseStart(giftcoupon.get(i).getUseStart());
                        bean.setUseThreshold(giftcoupon.get(i).getUseThreshold());
                        bean.setTitle(giftcoupon.get(i).getTitle());
                        bean.setCouponDescribe(giftcoupon.get(i).getCouponDescribe());
                        bean.setExchangeUseThreshold(giftcoupon.get(i).getExchangeUseThreshold());
                        bean.setGetThreshold(giftcoupon.get(i).getGetThreshold());
                        bean.setCheckIdCard(giftcoupon.get(i).isCheckIdCard());
                        bean.setCheckName(giftcoupon.get(i).isCheckName());
                        bean.setCheckPhone(giftcoupon.get(i).isCheckPhone());
                        giftCoupons.add(bean);
                    }
                } else {
                    llay_duihuan.setVisibility(View.GONE);
                }

                //特价房
                if (specialRooms != null && specialRooms.size() > 0) {
                    llay_tejiafangyuan.setVisibility(View.VISIBLE);
                    // Only index 0 is read. For example, if the first room's price getter returns
                    // 5000, the label shows 5000 between the fixed prefix and suffix, and the
                    // prices of later rooms are not shown here.
                    tv_sincerityPrice.setText("(预定诚意金: " + specialRooms.get(0).getSpecialHouseSincerityPrice() + "元)");
                } else {
                    llay_tejiafangyuan.setVisibility(View.GONE);
                }
                //折扣券
                if (discountcoupon != null && discountcoupon.size() > 0) {
                    // Discount beans are appended the same way and are handed to the adapter later
                    // by bindDiscountSection.
                    llay_zhekou.setVisibility(View.VISIBLE);
                    for (int i = 0; i < discountcoupon.size(); i++) {
                        CouponBean.Coupon bean = new CouponBean.Coupon();
                        bean.setId(discountcoupon.get(i).getId());
                        bean.setCouponType(discountcoupon.get(i).getCouponType());
                        bean.setGetExplain(discountcoupon.get(i).getGetExplain());
                        bean.setStatus(discountcoupon.get(i).getStatus());
                        bean.setDiscountExplain(discountcoupon.get(i).getDiscountExplain());
                        bean.setUseNotice(discountcoupon.get(i).getUseNotice());
                        bean.setReduceMoney(discountcoupon.get(i).getReduceMoney());
                        bean.setUseEnd(discountcoupon.get(i).getUseEnd());
                        bean.setUseStart(discountcoupon.get(i).getUseStart());
                        bean.setUseThreshold(discountcoupon.get(i).getUseThreshold());
                        bean.setTitle(discountcoupon.get(i).getTitle());
                        bean.setCouponDescribe(discountcoupon.get(i).getCouponDescribe());
                        bean.setExchangeUseThreshold(discountcoupon.get(i).getExchangeUseThreshold());
                        bean.setGetThreshold(discountcoupon.get(i).getGetThreshold());
                        bean.setCheckIdCard(discountcoupon.get(i).isCheckIdCard());
                        bean.setCheckName(discountcoupon.get(i).isCheckName());
                        bean.setCheckPhone(discountcoupon.get(i).isCheckPhone());
                        discountCoupons.add(bean);
                    }
                } else {
                    llay_zhekou.setVisibility(View.GONE);
                }
                // The bind methods run only after all lists and specialRooms are set, so each
                // setNewData call sees filled data. They also run only on success, and even when a
                // section is hidden its handlers are still attached.
                bindConsumptionSection();
                bindTejiaSection();
                bindCashCouponSection();
                bindDiscountSection();
                bindGiftCouponSection();
            }

            @Override
            public void onFailure(ApiErrors.ApiException ex) {
                dismissLoading();
            }
        });
    }

    /**
     * Same intent as open, with the "build" and "name" extras that initView reads.
     */
    public static void start(Context context, String buildId, String houseName) {
        Intent intent = new Intent(context, LoupanActivity.class);
        intent.putExtra("build", buildId);
        intent.putExtra("name", houseName);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The disposable is null if the request has not yet been subscribed. It is disposed before
        // super.onDestroy, so a late answer does not update views of a destroyed screen.
        if (detailDisposable != null) {
            detailDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acti_loupan;
    }

    @Override
    public void initView(Bundle bundle) {
        // If either extra is missing, the value is null and is used as is: buildId in the request,
        // houseName in the name text and the title.
        buildId = getIntent().getStringExtra("build");
        houseName = getIntent().getStringExtra("name");
        tv_name.setText(houseName);
        setTitleBar(-1, houseName, -1, R.drawable.nav_back,
                -1);
        // Every list uses a vertical LinearLayoutManager. All except the gift list also declare a
        // fixed size.
        recycle.setLayoutManager(new LinearLayoutManager(mContext));
        recycle.setHasFixedSize(true);
        loupanAdapter = new LoupanAdapter(R.layout.goufang_list_item);
        recycle.setAdapter(loupanAdapter);
        recycle_duihuan.setLayoutManager(new LinearLayoutManager(mContext));
        dhCommonAdapter = new DhCommonAdapter(R.layout.common_list_item);
        recycle_duihuan.setAdapter(dhCommonAdapter);
        recycle_zhekou.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_zhekou.setHasFixedSize(true);
        commonAdapter = new CommonAdapter(R.layout.common_list_item);
        recycle_zhekou.setAdapter(commonAdapter);
        recycle_daijin.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_daijin.setHasFixedSize(true);
        // yhCommonAdapter and tejiaHouseAdapter get their lists here, while the other three
        // receive theirs only in the bind methods.
        yhCommonAdapter = new YhCommonAdapter(R.layout.common_list_item, cashCoupons);
        recycle_daijin.setAdapter(yhCommonAdapter);
        recycle_fangyuan.setLayoutManager(new LinearLayoutManager(mContext));
        recycle_fangyuan.setHasFixedSize(true);
        tejiaHouseAdapter = new TejiaHouseAdapter(R.layout.tejiafang_list_item, houseItems);
        recycle_fangyuan.setAdapter(tejiaHouseAdapter);
        // showLoading comes before loadDetail, and every callback path of loadDetail calls
        // dismissLoading, so the loading view closes on success, error and failure.
        showLoading();
        loadDetail();
    }
}
