/*
 * Lists house-type evaluations for the building stored under "BUILDING_ID", fetching 10 per page
 * from getHuxingList with isInSale set to "1". Resume and pull-to-refresh restart at page 1.
 * Load-more moves to the next page only when the previous reply was full. Each request remembers
 * the page it asked for, and any reply whose page no longer matches pageIndex is dropped.
 * Subscriptions are gathered in requests and cleared in onDestroyView. A failed later page steps
 * pageIndex back so the next load-more asks for the same page again.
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
import com.welronia.zhaofangbao.android.entry.BuildingInfo2;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.FgmHouseTypeEvaluateAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.GlobalSPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 户型评测
 */
public class MaterialLibraryFgmHouseTypeEvaluation extends Fragment implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Shown by the adapter when the first page comes back empty.
     */
    private View emptyView;
    /**
     * Shown by the adapter when the first page fails; its retry link re-runs loadData.
     */
    private View errorView;
    /**
     * Holds every live request so onDestroyView can drop them together.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    private int pageIndex = 1;
    private final int pageSize = 10;
    /**
     * True when the last reply filled a whole page; the load-more listener reads it to decide
     * whether to ask for more.
     */
    private boolean hasMore = false;
    /**
     * The rows on screen. Page 1 replaces it, later pages are appended to it, and a null or empty
     * first page sets it to null.
     */
    private List<BuildingInfo2> items;

    private FgmHouseTypeEvaluateAdt adapter;
    private SwipeRefreshLayout refreshLayout;

    /**
     * Loads evaluations for the building id stored under "BUILDING_ID": page pageIndex, pageSize
     * per page.
     */
    private void loadData() {
        // Captured so the callbacks can tell whether a newer request has replaced this one. For
        // example, page 2 is requested, then a refresh sets pageIndex to 1; the page-2 reply sees
        // 2 != 1 and is ignored.
        final int requestPage = pageIndex;

        String buildingId = GlobalSPUtils.getString("BUILDING_ID");
        Map<String, String> params = new HashMap<>();
        params.put("buildingId", buildingId);
        params.put("isInSale", "1");
        params.put("currentPage", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        ApiClient.getInstance().getHuxingList(params).subscribe(new ApiCallback<List<BuildingInfo2>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered as soon as the request starts, so clearing requests also stops
                // replies still on the way.
                requests.add(d);
            }

            @Override
            public void onSuccess(List<BuildingInfo2> items2) {
                if (requestPage != pageIndex) {
                    return;
                }

                // A null reply empties the list but leaves hasMore and the load-more state as they
                // were.
                if (items2 == null) {
                    items = null;
                    adapter.setNewData(items);
                } else {
                    // Ten items gives true, so scrolling on asks for the next page. Seven items
                    // gives false, and the next load-more ends the list.
                    hasMore = pageSize <= items2.size();

                    if (pageIndex == 1) {
                        if (items2.size() > 0) {
                            items = items2;
                            adapter.setNewData(items);
                        } else {
                            items = null;
                            adapter.setNewData(items);
                            // The empty view is set only here, for an empty first page.
                            adapter.setEmptyView(emptyView);
                        }
                    } else {
                        if (items2.size() > 0) {
                            // Appends to the same list the adapter already shows, then notifies it
                            // and closes the load-more spinner.
                            items.addAll(items2);
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                        } else {
                            // A later page with no items marks the end of the list.
                            adapter.loadMoreEnd();
                        }
                    }

                    // Re-enabled after every non-null reply so load-more can fire again.
                    adapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                if (requestPage != pageIndex) {
                    return;
                }
                // On a first-page failure, the current items are kept and the error view is set.
                // The toast appears only when earlier rows are still on screen, since an empty
                // list already shows the error view.
                if (pageIndex == 1) {
                    adapter.setNewData(items);
                    adapter.setEmptyView(errorView);

                    if (items != null && items.size() > 0) {
                        AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                    }
                } else {
                    // Undoes the increment made by the load-more listener. If page 3 fails,
                    // pageIndex returns to 2 and the next load-more asks for 3 again.
                    pageIndex--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                }
            }
        });

    }


    public MaterialLibraryFgmHouseTypeEvaluation() {
        // Required empty public constructor
    }


    public static MaterialLibraryFgmHouseTypeEvaluation newInstance() {
        MaterialLibraryFgmHouseTypeEvaluation fragment = new MaterialLibraryFgmHouseTypeEvaluation();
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
        View rootView = inflater.inflate(R.layout.fgm_house_type_evaluation, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from the first page.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        // Once the view is gone, answers still on the way no longer reach this fragment; onResume
        // asks again.
        requests.clear();
        super.onDestroyView();
    }

    private void initViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.srl_house_type_evaluation);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_house_type_evaluation);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new FgmHouseTypeEvaluateAdt(R.layout.item_fgm_house_type_evaluate, items);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());


        // Both views are inflated against the list's parent for layout params, but not attached;
        // the adapter shows them when needed.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);

        TextView tvRetry = errorView.findViewById(R.id.tv_retry);
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden straight away, and the first page is fetched again.
            refreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadData();
        });
        // Advances the page only when the last reply was full; otherwise the list is marked as
        // finished without a request.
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
    }
}
