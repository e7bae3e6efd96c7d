/*
 * Lists the users who joined a live stream's mic link, with a header of link statistics above a
 * paged RecyclerView. newInstance stores the live id and table type as arguments, and onCreate
 * reads them back. onCreateView inflates the layout and calls initViews, which builds the adapter,
 * header, empty and error views and immediately starts both the statistics request and the first
 * list request. Both requests add their Disposable to one CompositeDisposable, which onDestroyView
 * clears. pageIndex is the shared page cursor: refresh resets it to 1 before calling loadList, and
 * loadList's callbacks branch on it to replace, append or roll back rows.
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
import com.welronia.zhaofangbao.android.entry.LiveLinkMicStats;
import com.welronia.zhaofangbao.android.entry.LiveUser;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.CalledUserAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 连线用户
 */

public class CalledUserFgm extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    private SwipeRefreshLayout refreshLayout;

    private TextView allUserNumText;

    private TextView allTimeNumText;

    private TextView longestTimeText;

    private TextView shortestTimeText;

    private TextView averageTimeText;

    private CalledUserAdt adapter;


    private View emptyView;
    private View errorView;

    /**
     * Null until a non-empty first page arrives, and set back to null on an empty or null
     * response.
     */
    private List<LiveUser> dataList;
    /**
     * One-based page number sent with each list request; a failed later page decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Both come from the arguments; if the fragment was created without arguments, they stay null
     * and are passed to the API as null.
     */
    private String liveId;
    private String tableType;

    private final boolean autoLoad = false;
    private final CompositeDisposable requests = new CompositeDisposable();

    public static CalledUserFgm newInstance(String liveId, String tableType) {
        CalledUserFgm fragment = new CalledUserFgm();
        Bundle bundle = new Bundle();
        bundle.putString("liveId", liveId);
        bundle.putString("tableType", tableType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            liveId = getArguments().getString("liveId");
            tableType = getArguments().getString("tableType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fgm_called_user, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initViews(View rootView) {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_called_user);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_called_user);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dataList is still null here, so the adapter starts with no items.
        adapter = new CalledUserAdt(R.layout.item_called_user, dataList);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());

        // This header shows the values filled in by loadStatistics and sits above the list rows.
        View colorHeadView = getLayoutInflater().inflate(R.layout.headview_called_user, null);
        allUserNumText = (TextView) colorHeadView.findViewById(R.id.tv_all_user_num);
        allTimeNumText = (TextView) colorHeadView.findViewById(R.id.tv_all_time_num);
        longestTimeText = (TextView) colorHeadView.findViewById(R.id.tv_longest_time);
        shortestTimeText = (TextView) colorHeadView.findViewById(R.id.tv_shortest_time);
        averageTimeText = (TextView) colorHeadView.findViewById(R.id.tv_average_time);
        adapter.addHeaderView(colorHeadView);

        // Inflated against the RecyclerView's parent to get layout params, but not attached. A
        // load that ends empty or failing sets one of these as the adapter's empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView retryText = (TextView) errorView.findViewById(R.id.tv_retry);
        retryText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retries with the current pageIndex, so after a first-page failure it requests
                // page 1 again.
                loadList();
            }
        });


        refreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped right away, not when the request finishes.
            refreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadList();
        });
        // 上拉加载
        adapter.setOnLoadMoreListener(() -> {
            // Reaching the end closes the load-more state at once, without requesting another page
            // or changing pageIndex.
            adapter.loadMoreEnd();

        }, recyclerView);

        // The two requests run independently, and their results arrive in either order.
        loadStatistics();
        loadList();
    }

    private void loadStatistics() {
        ApiClient.getInstance().getLinkMicStats(liveId).subscribe(new ApiCallback<LiveLinkMicStats>() {
            @Override
            public void onSubscribe(Disposable d) {
                requests.add(d);
            }

            @Override
            public void onError(Throwable e) {
                // A statistics failure only shows a toast; the header keeps its previous texts.
                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
            }

            @Override
            public void onSuccess(LiveLinkMicStats linkMicStats) {
                // Only the user count gets a unit suffix; the other four values are shown as the
                // server sends them.
                allUserNumText.setText(linkMicStats.getLinkMicNum() + "人");
                allTimeNumText.setText(linkMicStats.getLinkMicSum());
                longestTimeText.setText(linkMicStats.getLinkMicMax());
                shortestTimeText.setText(linkMicStats.getLinkMicMin());
                averageTimeText.setText(linkMicStats.getLinkMicAverage());
            }
        });
    }

    //加载列表
    public void loadList() {
        // Page size is fixed at 20, and both numbers are sent as strings.
        ApiClient.getInstance().getLinkMicUserList(liveId, tableType, pageIndex + "", 20 + "").subscribe(new ApiCallback<List<LiveUser>>() {
            @Override
            public void onSubscribe(Disposable d) {
                requests.add(d);
            }

            @Override
            public void onSuccess(List<LiveUser> list) {
                // A null list clears the data on any page and returns before the final
                // adapter.setEnableLoadMore(true) call.
                if (list == null) {
                    dataList = null;
                    adapter.setNewData(dataList);
                    return;
                }

                // Page 1 replaces the list; an empty page 1 clears it and shows emptyView.
                if (pageIndex == 1) {
                    if (list.size() > 0) {
                        dataList = list;
                        adapter.setNewData(dataList);
                    } else {
                        //空状态
                        dataList = null;
                        adapter.setNewData(dataList);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // Later pages append. This needs dataList to hold the list stored by a
                    // non-empty first page, since it is null otherwise.
                    if (list.size() > 0) {
                        //分页加载
                        dataList.addAll(list);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        //没有更多数据了
                        adapter.loadMoreEnd();
                    }
                }

                // Load-more is switched back on after every non-null page, including one that
                // ended with loadMoreEnd.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                // On page 1 the current data is kept, and errorView becomes the view the adapter
                // shows when it has no rows. The toast appears only when rows are still visible;
                // otherwise errorView itself shows the failure.
                if (pageIndex == 1) {
                    //错误状态
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(errorView);
                    if (dataList != null && dataList.size() > 0) {
                        AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                    }
                } else {
                    // Steps the cursor back one page. For example, a failed request for page 3
                    // leaves pageIndex at 2, which matches the pages already shown.
                    pageIndex--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Once the view is gone, answers still on the way no longer reach it.
        requests.clear();
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
