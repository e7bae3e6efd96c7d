/*
 * Lists mic-link users of a live stream for the given table type, as a paged RecyclerView with no
 * statistics header. The arguments carry the live id and table type, and initViews builds the
 * adapter with its empty and error views, then starts the first request. loadList's callbacks use
 * pageIndex to replace, append or roll back the rows. Each request registers its Disposable in a
 * CompositeDisposable that onDestroyView clears.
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
import com.welronia.zhaofangbao.android.entry.LiveUser;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.CalledUserRefusedAdt;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 连线用户-拒连
 */
public class CalledUserRefusedFgm extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    private SwipeRefreshLayout refreshLayout;

    private CalledUserRefusedAdt adapter;


    private View emptyView;
    private View errorView;

    /**
     * Null until a non-empty first page arrives, and reset to null on an empty or null response.
     */
    private List<LiveUser> dataList;
    /**
     * One-based page cursor sent with each request; a failed later page steps it back by one.
     */
    private int pageIndex = 1;
    private String liveId;
    /**
     * Passed unchanged to the list request alongside liveId; both stay null when there are no
     * arguments.
     */
    private String tableType;

    private final boolean autoLoad = false;
    private final CompositeDisposable requests = new CompositeDisposable();

    public static CalledUserRefusedFgm newInstance(String liveId, String tableType) {
        CalledUserRefusedFgm fragment = new CalledUserRefusedFgm();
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
        View rootView = inflater.inflate(R.layout.fgm_called_user_refused, container, false);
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
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_called_user_refused);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_called_user_refused);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no items, because dataList is still null.
        adapter = new CalledUserRefusedAdt(R.layout.item_called_user_refused, dataList);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());

        // Neither view is attached here; onSuccess and onError set one of them as the adapter's
        // empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView retryText = (TextView) errorView.findViewById(R.id.tv_retry);
        // Retries the current pageIndex rather than resetting it to page 1.
        retryText.setOnClickListener(v -> loadList());


        refreshLayout.setOnRefreshListener(() -> {
            // Stops the spinner immediately, then reloads from page 1.
            refreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadList();
        });
        // 上拉加载
        adapter.setOnLoadMoreListener(() -> adapter.loadMoreEnd(), recyclerView);

        // The first request starts while the view is still being created.
        loadList();
    }

    //加载列表
    public void loadList() {
        // Requests 50 rows per page, with the page number and size sent as strings.
        ApiClient.getInstance().getLinkMicUserList(liveId, tableType, pageIndex + "", 50 + "").subscribe(new ApiCallback<List<LiveUser>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requests.add(d);
                    }

                    @Override
                    public void onSuccess(List<LiveUser> list) {
                        // A null list clears the data on any page and skips the final
                        // adapter.setEnableLoadMore(true) call.
                        if (list == null) {
                            dataList = null;
                            adapter.setNewData(dataList);
                            return;
                        }

                        // Page 1 replaces the rows; an empty page 1 also shows emptyView.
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
                            // Appending needs dataList to be the list kept from a non-empty first
                            // page, since it is null otherwise.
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

                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // On page 1 the rows are kept, and errorView becomes the empty view, shown
                        // when there are no rows. The toast is added only when rows remain
                        // visible.
                        if (pageIndex == 1) {
                            //错误状态
                            adapter.setNewData(dataList);
                            adapter.setEmptyView(errorView);
                            if (dataList != null && dataList.size() > 0) {
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                            }
                        } else {
                            // For example, a failed page 3 leaves pageIndex at 2, so the cursor
                            // again matches the last page shown.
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
