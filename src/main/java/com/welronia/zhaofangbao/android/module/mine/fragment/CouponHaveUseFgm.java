/*
 * Lists a second kind of coupon page by page, using the same scheme as the other coupon fragments:
 * a refreshable list that loads more on scroll and asks the server with a different first
 * argument. onResume, pull-to-refresh, the retry text and load-more all call loadCoupons. Its
 * callbacks use pageIndex, hasMore and coupons to replace the list on page 1 or append to it
 * later, and they ignore answers whose page no longer matches pageIndex. Requests are kept in
 * requests until onDestroyView clears them, and a row tap opens the detail screen for that
 * coupon's code.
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
import com.welronia.zhaofangbao.android.module.mine.adapter.CouponHaveUseAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CouponHaveUseFgm extends Fragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 刷新控件
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Rebuilt by initViews for every new view; the request callbacks fill it.
     */
    private CouponHaveUseAdt adapter;
    /**
     * 我的优惠券集合
     */
    private List<CouponPageData.CouponItem> coupons;

    /**
     * 分页第几页
     */
    private int pageIndex = 1;
    /**
     * Stays false until the first successful answer, so load-more before then only calls
     * loadMoreEnd.
     */
    private boolean hasMore = false;


    /**
     * Shown by the adapter whenever it has no rows, unless errorView has replaced it.
     */
    private View emptyView;
    /**
     * Used as the empty view after page 1 fails, so the retry text appears where the list would
     * be.
     */
    private View errorView;
    /**
     * Holds the Disposable of each open request so onDestroyView can cancel them together.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * Fragments are recreated by Android through this public no-argument constructor.
     */
    public CouponHaveUseFgm() {
        // Required empty public constructor
    }

    /**
     * 获取数据
     */
    private void loadCoupons() {
        // The page this request was sent for. An answer is handled only while pageIndex still
        // equals it; if a refresh has reset pageIndex to 1 while page 2 was loading, the page-2
        // answer is ignored.
        final int requestPage = pageIndex;
        // Asks for page pageIndex with 50 items per page; the first argument is the only
        // difference from the sibling fragments.
        ApiClient.getInstance()
                .getCoupons("1", String.valueOf(pageIndex), String.valueOf(50))
                .subscribe(new ApiCallback<CouponPageData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request joins the composite so it can be cancelled along with the
                        // view.
                        requests.add(d);
                    }

                    @Override
                    public void onSuccess(CouponPageData couponPageData) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // A null body empties the list and skips adapter.setEnableLoadMore(true).
                        if (couponPageData == null) {
                            coupons  = null;
                            adapter.setNewData(coupons);
                            return;
                        } else {
                            int currentPage = couponPageData.getCurrentPage();
                            int pageCount = couponPageData.getPageCount();
                            // For example, an answer with currentPage 1 and pageCount 2 sets true;
                            // with 2 of 2 it sets false and the next scroll to the end calls
                            // loadMoreEnd.
                            hasMore = currentPage < pageCount;
                            // Page 1 swaps in a whole new list; any later page extends the current
                            // one.
                            if (pageIndex == 1) {
                                if (couponPageData.getVal() != null
                                        && couponPageData.getVal().size() > 0) {
                                    coupons = couponPageData.getVal();
                                    adapter.setNewData(coupons);
                                } else {
                                    coupons = null;
                                    adapter.setNewData(coupons);
                                    // Puts the empty view back in case an earlier failed page 1
                                    // had set the error view.
                                    adapter.setEmptyView(emptyView);
                                }
                            } else {
                                if (couponPageData.getVal() != null &&
                                        couponPageData.getVal().size() > 0) {
                                    // Extends the list held in coupons in place, then tells the
                                    // adapter to redraw and ends the current load-more.
                                    coupons.addAll(couponPageData.getVal());
                                    adapter.notifyDataSetChanged();
                                    adapter.loadMoreComplete();
                                } else {
                                    // A later page with no rows stops paging whatever hasMore
                                    // says.
                                    adapter.loadMoreEnd();
                                }
                            }
                        }
                        // Turns load-more back on after every handled answer except a null body.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // When page 1 fails, the rows already held stay on screen, and the error
                        // view shows only if that list is empty. The toast is therefore raised
                        // only when old rows would hide the error view.
                        if (pageIndex == 1) {
                            adapter.setNewData(coupons);
                            adapter.setEmptyView(errorView);
                            if (coupons != null && coupons.size() > 0) {
                                AppMsgUtils.showToast(getActivity(), getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Rolling back lets the next load-more retry the same page. For
                            // example, a failed page 2 leaves pageIndex at 1, and tapping the
                            // load-more fail row requests 2 again.
                            pageIndex --;
                            adapter.loadMoreFail();
                            AppMsgUtils.showToast(getActivity(), getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    /**
     * Factory that gives the fragment an empty argument Bundle; no argument is read back.
     */
    public static CouponHaveUseFgm newInstance() {
        CouponHaveUseFgm fgm = new CouponHaveUseFgm();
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
        View view = inflater.inflate(R.layout.fgm_coupon_have_use, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, for example after coming back from the detail screen.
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
        refreshLayout = view.findViewById(R.id.srl_coupon_have_use);
        RecyclerView recyclerView = view.findViewById(R.id.rv_coupon_have_use);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built over coupons, which is null on the first build, so the list starts empty.
        recyclerView.setAdapter(adapter = new CouponHaveUseAdt(R.layout.coupon_item_layout_haveuse, coupons));
        adapter.openLoadAnimation(new ListItemAnimation());
        // Inflated against the RecyclerView's parent without attaching, so it takes that parent's
        // layout params.
        emptyView = getLayoutInflater()
                .inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) errorView.findViewById(R.id.tv_retry))
                .setOnClickListener(v -> loadCoupons());
        refreshLayout.setOnRefreshListener(() -> {
            // Stops the refresh spinner right away instead of waiting for the answer.
            refreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadCoupons();
        });
        // Runs when the user reaches the end of the list; the page counter advances only if the
        // last answer said more pages exist.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageIndex =  pageIndex + 1;
                loadCoupons();
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        // Gives the list a placeholder before the first answer arrives.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
    }

    /**
     * clear() rather than dispose() leaves requests reusable if the view is built again.
     */
    @Override
    public void onDestroyView() {
        // Once the view is gone, answers still on the way no longer reach it.
        requests.clear();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's CouponItem, taken from the adapter by position.
        CouponPageData.CouponItem item = (CouponPageData.CouponItem) adapter.getItem(position);
        CouponDetailActivity.start(getActivity(), item.getCouponCode()); //进入优惠券详情
    }
}
