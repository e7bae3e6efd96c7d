/*
 * Lists one kind of coupon page by page in a refreshable list that loads more as the user scrolls,
 * with the same flow as the other coupon fragments and a different first argument to the server.
 * onResume, pull-to-refresh, the retry text and load-more all lead to loadCoupons. Its callbacks
 * keep pageIndex, hasMore and coupons in step: page 1 replaces the rows, later pages append, and
 * stale answers are ignored. Requests live in requests until onDestroyView clears them, and a
 * tapped row opens the coupon's detail screen.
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
import com.welronia.zhaofangbao.android.module.mine.adapter.CouponNotUseAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CouponNotUseFgm extends Fragment implements BaseQuickAdapter.OnItemClickListener {

    private SwipeRefreshLayout refreshLayout;
    /**
     * Replaced by initViews each time the view is created; the request callbacks write to it.
     */
    private CouponNotUseAdt adapter;
    /**
     * Null until the first answer with rows, and null again after a page-1 answer that is empty or
     * null.
     */
    private List<CouponPageData.CouponItem> coupons;

     //分页第几页
    private int pageIndex = 1;
    /**
     * Decides whether the load-more listener asks for another page or calls loadMoreEnd.
     */
    private boolean hasMore = false;

    /**
     * Set as the adapter's empty view only after an empty page 1 arrives.
     */
    private View emptyView;
    /**
     * Used as the empty view after page 1 fails; its retry text reloads the current page.
     */
    private View errorView;
    /**
     * Holds the Disposable of each open request until onDestroyView.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * Android recreates fragments through this public no-argument constructor.
     */
    public CouponNotUseFgm() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument Bundle; this class reads no arguments.
     */
    public static CouponNotUseFgm newInstance() {
        CouponNotUseFgm fgm = new CouponNotUseFgm();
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
        View view = inflater.inflate(R.layout.fgm_coupon_not_use, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 1, so the list is reloaded whenever the fragment comes back
        // into view.
        pageIndex = 1;
        loadCoupons();
    }

    /**
     * 获取数据
     */
    public void loadCoupons() {
        // Taken before sending. Both callbacks compare it with pageIndex and drop the answer when
        // they differ, for example a page-2 answer that arrives after pull-to-refresh has reset
        // pageIndex to 1.
        final int requestPage = pageIndex;
        // The concatenations give the same strings as String.valueOf: the page number and a page
        // size of 50.
        ApiClient.getInstance()
                .getCoupons("0", pageIndex + "", 50 + "")
                .subscribe(new ApiCallback<CouponPageData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the request can be cancelled when the view goes away.
                        requests.add(d);
                    }

                    @Override
                    public void onSuccess(CouponPageData couponPageData) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // A null body clears the list and returns without calling adapter.setEnableLoadMore(true).
                        if (couponPageData == null) {
                            coupons  = null;
                            adapter.setNewData(coupons);
                            return;
                        } else {
                            int currentPage = couponPageData.getCurrentPage();
                            int pageCount = couponPageData.getPageCount();
                            hasMore = currentPage < pageCount;  //当前页是否小于最大页，小于：有更多 大于：无
                            // A page-1 answer replaces the whole list; any later page is added
                            // after what is shown.
                            if (pageIndex == 1) {
                                if (couponPageData.getVal() != null && couponPageData.getVal().size() > 0) {
                                    coupons = couponPageData.getVal();
                                    adapter.setNewData(coupons);
                                } else {
                                    coupons = null;
                                    adapter.setNewData(coupons);
                                    // Sets the empty view, which also replaces an error view left
                                    // by an earlier failed page 1.
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                if (couponPageData.getVal() != null && couponPageData.getVal().size() > 0) {
                                    // Adds the new rows to the existing list in place, then
                                    // redraws and ends the current load-more.
                                    coupons.addAll(couponPageData.getVal());
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreComplete();
                                } else {
                                    // An empty later page ends paging even if hasMore was true.
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                        // Load-more is re-enabled after every handled answer except a null body.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // On a failed page 1 the previous rows stay, and the error view shows only
                        // when that list is empty, so the toast is shown just when old rows
                        // remain.
                        if (pageIndex == 1) {
                            adapter.setNewData(coupons);
                            adapter.setEmptyView(errorView);
                            if (coupons != null && coupons.size() > 0) {
                                AppMsgUtils.showToast(getActivity(), getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Moves the counter back so the next load-more asks for the failed
                            // page again; if page 4 fails, pageIndex returns to 3 and the retry
                            // asks for 4.
                            pageIndex --;
                            adapter.loadMoreFail();
                            AppMsgUtils.showToast(getActivity(), getResources().getString(R.string.http_error));
                        }

                    }
                });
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
        refreshLayout = view.findViewById(R.id.srl_coupon_not_use);
        RecyclerView recyclerView = view.findViewById(R.id.rv_coupon_not_use);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // coupons is null on the first build, so the list starts with no rows.
        recyclerView.setAdapter(adapter = new CouponNotUseAdt(coupons));
        adapter.openLoadAnimation(new ListItemAnimation());
        // Inflated against the RecyclerView's parent without attaching, so it takes that parent's
        // layout params.
        emptyView = getLayoutInflater()
                .inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) errorView.findViewById(R.id.tv_retry))
                .setOnClickListener(v -> loadCoupons());
        refreshLayout.setOnRefreshListener(() -> {
            // Stops the spinner at once, before the answer arrives.
            refreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadCoupons();
        });
        // Fired when the list is scrolled to its end; pageIndex moves forward only when hasMore is
        // true.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageIndex =  pageIndex + 1;
                loadCoupons();
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        // Unlike the other coupon fragments, no empty view is set here, so the list has none until
        // the first answer sets one.
        adapter.setOnItemClickListener(this);
    }

    /**
     * clear() rather than dispose() leaves requests reusable if the view is rebuilt.
     */
    @Override
    public void onDestroyView() {
        // Once the view is gone, answers still on the way no longer reach it.
        requests.clear();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's item at the tapped position is the row's CouponItem.
        CouponPageData.CouponItem item = (CouponPageData.CouponItem) adapter.getItem(position);
        CouponDetailActivity.start(getActivity(), item.getCouponCode()); //进入优惠券详情
    }
}
