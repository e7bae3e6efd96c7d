/*
 * Shows one kind of coupon in a pull-to-refresh list that pages in more rows as the user scrolls.
 * initViews builds the adapter, the empty and error views and the refresh, retry and load-more
 * listeners, and each of these, like onResume, ends in loadCoupons. The loadCoupons callbacks read
 * and change the shared pageIndex, hasMore and coupons fields. Page 1 replaces the list and later
 * pages append to it, but an answer is dropped if pageIndex has moved since its request left. Open
 * requests are collected in requests and cleared in onDestroyView, and tapping a row opens the
 * detail screen for that coupon's code.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponPageData;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.activity.CouponDetailActivity;
import com.welronia.zhaofangbao.android.module.mine.adapter.CouponExpiredAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CouponExpiredFgm extends Fragment implements BaseQuickAdapter.OnItemClickListener{

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * 刷新控件
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Created anew in initViews each time the view is built; loadCoupons callbacks write their
     * results into it.
     */
    private CouponExpiredAdt adapter;
    /**
     * 我的优惠券集合
     */
    private List<CouponPageData.CouponItem> coupons;

    /**
     * 分页第几页
     */
    private int pageIndex = 1;
    /**
     * Read by the load-more listener to choose between asking for the next page and calling
     * loadMoreEnd.
     */
    private boolean hasMore = false;


    /**
     * Placeholder row the adapter shows while the list has no items.
     */
    private View emptyView;
    /**
     * Takes the empty view's place after page 1 fails; its retry text calls loadCoupons again for
     * the current pageIndex.
     */
    private View errorView;
    /**
     * Collects the Disposable of each request from onSubscribe so all of them can be cancelled
     * together.
     */
    private final CompositeDisposable requests = new CompositeDisposable();


    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * public and empty.
     */
    public CouponExpiredFgm() {
        // Required empty public constructor
    }



    /**
     * 获取数据
     */
    private void loadCoupons() {
        // Snapshot of the page this request asks for. Both callbacks compare it with pageIndex and
        // drop the answer if a refresh, resume or load-more has changed pageIndex since. For
        // example, if page 3 is in flight and pull-to-refresh sets pageIndex to 1, the late page-3
        // answer returns at once instead of being appended to the fresh list.
        final int requestPage = pageIndex;
        // Only the first argument differs from the other coupon fragments' calls, and every page
        // holds 50 items.
        ApiClient.getInstance()
                .getCoupons("2", String.valueOf(pageIndex), String.valueOf(50))
                .subscribe(new ApiCallback<CouponPageData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered here so onDestroyView can cancel it.
                        requests.add(d);
                    }

                    @Override
                    public void onSuccess(CouponPageData couponPageData) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // A null body clears the list and returns before adapter.setEnableLoadMore(true) is
                        // reached.
                        if (couponPageData == null) {
                            coupons  = null;
                            adapter.setNewData(coupons);
                            return;
                        } else {
                            int currentPage = couponPageData.getCurrentPage();
                            int pageCount = couponPageData.getPageCount();
                            // Example: currentPage 2 with pageCount 3 gives true, so the next
                            // scroll to the end asks for page 3; currentPage 3 of 3 gives false.
                            hasMore = currentPage < pageCount;
                            // A page-1 answer replaces whatever was shown; any other page is added
                            // after it.
                            if (pageIndex == 1) {
                                if (couponPageData.getVal() != null
                                        && couponPageData.getVal().size() > 0) {
                                    coupons = couponPageData.getVal();
                                    adapter.setNewData(coupons);
                                } else {
                                    coupons = null;
                                    adapter.setNewData(coupons);
                                    // Restores the empty view in case an earlier failed page 1
                                    // left the error view in its place.
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                if (couponPageData.getVal() != null &&
                                        couponPageData.getVal().size() > 0) {
                                    // Grows the list held in coupons in place, so the adapter is
                                    // told with notifyDataSetChanged, and loadMoreComplete lets
                                    // the next load-more fire.
                                    coupons.addAll(couponPageData.getVal());
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreComplete();
                                } else {
                                    // A later page that comes back with no rows ends paging even
                                    // when hasMore was true.
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // On a failed page 1, the rows already held stay on screen. The error view
                        // only shows when that list is empty, so the toast is the only sign of
                        // failure when old rows remain.
                        if (pageIndex == 1) {
                            adapter.setNewData(coupons);
                            adapter.setEmptyView(errorView);
                            if (coupons != null && coupons.size() > 0) {
                                AppMsgUtils.showToast(getActivity(), getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Stepping back makes the next load-more request the page that failed
                            // instead of skipping it. For example, if page 3 fails, pageIndex
                            // returns to 2 and tapping the load-more fail row asks for 3 again.
                            pageIndex --;
                            adapter.loadMoreFail();
                            AppMsgUtils.showToast(getActivity(), getResources().getString(R.string.http_error));
                        }

                    }
                });
    }

    /**
     * Attaches an empty argument Bundle; this class never reads its arguments.
     */
    public static CouponExpiredFgm newInstance() {
        CouponExpiredFgm fgm = new CouponExpiredFgm();
        Bundle args = new Bundle();
        fgm.setArguments(args);
        return fgm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgm_coupon_expired, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts again from page 1, so coming back from the detail screen reloads the
        // list.
        pageIndex = 1;
        loadCoupons();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super .setUserVisibleHint(isVisibleToUser);
    }

    private void initViews(View view) {
        refreshLayout = view.findViewById(R.id.srl_coupon_expired);
        RecyclerView recyclerView = view.findViewById(R.id.rv_coupon_expired);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // coupons is still null when the view is first built, so the adapter starts with no rows.
        recyclerView.setAdapter(adapter = new CouponExpiredAdt(R.layout.coupon_item_layout_expired, coupons));
        adapter.openLoadAnimation(new ListItemAnimation());
        // Inflated against the RecyclerView's parent without attaching, so it gets that parent's
        // layout params while the adapter decides where it goes.
        emptyView = getLayoutInflater()
                .inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) errorView.findViewById(R.id.tv_retry))
                .setOnClickListener(v -> loadCoupons());
        refreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once, before the answer arrives.
            refreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadCoupons();
        });
        // Called by the adapter when the user scrolls to the end of the list; pageIndex moves
        // forward only when hasMore says another page exists.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageIndex =  pageIndex + 1;
                loadCoupons();
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        // Set before the first answer so an empty list shows the placeholder instead of a blank
        // area.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
    }

    /**
     * clear() rather than dispose() keeps requests usable, so a rebuilt view can add new requests
     * to it.
     */
    @Override
    public void onDestroyView() {
        // Once the view is gone, answers still on the way no longer reach it.
        requests.clear();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem gives the CouponItem bound to the tapped row.
        CouponPageData.CouponItem item = (CouponPageData.CouponItem) adapter.getItem(position);
        CouponDetailActivity.start(getActivity(), item.getCouponCode()); //进入优惠券详情
    }
}
