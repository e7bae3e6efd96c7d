/*
 * Shows building news articles in a two-column grid, 20 per page from getBuildingNews, for the
 * building stored under "BUILDING_ID". Resume and pull-to-refresh restart at page 1; load-more
 * advances only after a full page. Replies carry their requested page and are dropped once
 * pageIndex has moved on. An empty first page reveals the tv_empty text, and a first-page failure
 * shows an error view with retry. Tapping an article opens a web view whose path is built from
 * that item.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsArticle;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.FgmInfoAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 楼盘资讯
 */

public class MaterialLibraryFgmInfo extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Kept so loadData can toggle tv_empty when the first page arrives.
     */
    private View rootView;


    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Set from each reply's size; the load-more listener reads it.
     */
    private boolean hasMore = false;
    /**
     * Page 1 replaces this list and later pages append to it; onItemClick indexes into it by
     * adapter position.
     */
    private List<NewsArticle> items;

    private FgmInfoAdt adapter;
    private SwipeRefreshLayout refreshLayout;
    private View errorView;
    /**
     * Collects live requests so onDestroyView can drop them together.
     */
    private final CompositeDisposable requests = new CompositeDisposable();


    private void loadData() {
        // Remembered so a reply for a page that has since been replaced, for example by a refresh,
        // is ignored.
        final int requestPage = pageIndex;

        String buildingId = GlobalSPUtils.getString("BUILDING_ID");
        ApiClient.getInstance().getBuildingNews(buildingId,String.valueOf(pageIndex), String.valueOf(pageSize)).subscribe(new ApiCallback<List<NewsArticle>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added at subscription time so clearing requests stops this reply from arriving.
                requests.add(d);
            }

            @Override
            public void onSuccess(List<NewsArticle> items2) {
                if (requestPage != pageIndex) {
                    return;
                }
                // A null reply is ignored entirely: the rows, hasMore and the load-more state all
                // stay as they were.
                if (items2 == null) return;

                // Twenty items gives true and allows another page; 12 gives false, so the next
                // load-more ends the list.
                hasMore = items2.size() >= pageSize;

                if (pageIndex == 1) {
                    // INVISIBLE hides the empty text but keeps its space in the layout.
                    if(items2.size() == 0){
                        rootView.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
                    } else {
                        rootView.findViewById(R.id.tv_empty).setVisibility(View.INVISIBLE);
                    }
                    items = items2;
                    adapter.setNewData(items);
                } else {
                    if (items2.size() > 0) {
                        // Later pages are appended and the adapter notified; an empty later page
                        // ends load-more instead.
                        items.addAll(items2);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }

                // Re-enabled after each handled reply so further load-more events fire.
                adapter.setEnableLoadMore(true);

            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                if (requestPage != pageIndex) {
                    return;
                }
                // A first-page failure keeps the current items and shows the error view, and
                // toasts only if rows are still visible.
                if (pageIndex == 1) {
                    adapter.setNewData(items);
                    adapter.setEmptyView(errorView);

                    if (items != null && items.size() > 0) {
                        AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                    }
                } else {
                    // Rolls back the load-more increment so the next attempt asks for the same
                    // page.
                    pageIndex--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                }
            }
        });

    }


    public MaterialLibraryFgmInfo() {
        // Required empty public constructor
    }


    public static MaterialLibraryFgmInfo newInstance() {
        MaterialLibraryFgmInfo fragment = new MaterialLibraryFgmInfo();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fgm_info, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Once the view is gone, answers still on the way no longer reach this fragment; onResume
        // asks again.
        requests.clear();
        super.onDestroyView();
    }

    private void initViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.srl_info);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_info);


        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));


        adapter = new FgmInfoAdt(R.layout.item_fgm_info, items);
        recyclerView.setAdapter(adapter);

        adapter.openLoadAnimation(new ListItemAnimation());

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        // Retry re-runs loadData with the current pageIndex.
        tvRetry.setOnClickListener(v -> loadData());


        refreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once, and page 1 is requested again.
            refreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadData();
        });
        // Fetches the next page only after a full one; otherwise the list is marked as finished.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageIndex++;
                loadData();
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The path appends String.valueOf of the clicked article, that is, its toString form, to
        // "/news/detail/".
        CommonWebViewActivity.startWebView(getContext(), "/news/detail/" + String.valueOf(items.get(position)));
    }
}
