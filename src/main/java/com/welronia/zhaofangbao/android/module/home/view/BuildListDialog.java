/*
 * Shows a bottom-anchored list of buildings fetched through ApiClient.getBuildList and lets the
 * user pick one. onCreate sizes the window, wires the close button and calls initRecyclerView,
 * which starts loadFirstPage and registers the refresh and load-more handlers; the first response
 * then builds the adapter in setupAdapter. The fields page, dataList and adapter are shared by all
 * three request paths: refresh replaces dataList, load-more appends to it, and both hand the
 * result to the adapter built by setupAdapter. Listeners should be set before the first page
 * answers, since setupAdapter passes clickListener's current value to the adapter.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.adapter.BuildList2Adapter;
import com.welronia.zhaofangbao.android.module.home.feed.SpecialBuilding;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import app.error.ErrorHandler;
import api.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet that lists buildings for one buildId, ten per request. Pull to refresh and
 * load-more are switched on only after the first page has arrived or failed; a failed first page
 * shows as an empty list with its hint.
 */
public class BuildListDialog extends Dialog {
    private Context context;
    private String buildId;
    private List<SpecialBuilding> dataList;
    private boolean loading = false;
    /**
     * Number of the last page successfully loaded; starts at 1 because loadFirstPage asks for page
     * 1, and a refresh resets it to 1 only when it succeeds.
     */
    private int page = 1;
    private XRecyclerView recyclerView;
    private BuildList2Adapter adapter;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener clickListener;

    public BuildListDialog(@NonNull Context context, String buildId) {
        super(context, R.style.giftDialogStyle);
        this.context = context;
        this.buildId = buildId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.build_list_dialog2);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the display height minus 350 dp, leaving the top of the screen uncovered; for
        // example, on a 1920-pixel display where dpToPx(350) returns 1050, the sheet is 870 pixels
        // tall.
        params.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() - AppUtils.dpToPx(350);

        params.gravity = Gravity.BOTTOM;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.iv_out_invite_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerView();
    }

    /**
     * The stored listener reaches the adapter only inside setupAdapter, so setting it after the
     * first page has answered does not change the list's behaviour.
     */
    public void setOnClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        dismiss();
    }

    /**
     * Read at click time by the item lambda in setupAdapter, so it can be set any time before the
     * first item click; it runs before the dialog dismisses itself.
     */
    public void setOnItemClick(View.OnClickListener listener){
        itemClickListener = listener;
    }
    private void initRecyclerView() {
        recyclerView = (XRecyclerView) findViewById(R.id.build_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadFirstPage();

        recyclerView.setFootViewText("加载中", "到底啦～");
        recyclerView.getDefaultFootView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(40)));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ApiClient.getInstance().getBuildList(buildId, "10", "1")
                        .subscribe(new ApiCallback<List<SpecialBuilding>>() {
                            @Override
                            public void onSuccess(List<SpecialBuilding> list) {
                                // On success page returns to 1 and dataList is replaced by the
                                // fresh list, so the next load-more asks for page 2 and appends to
                                // this list; on failure both stay as they were.
                                page = 1;
                                recyclerView.refreshComplete();
                                dataList = list;
                                adapter.setItems(list);
                            }

                            @Override
                            public void onError(ErrorHandler.ApiException apiException) {
                                apiException.printStackTrace();
                                recyclerView.refreshComplete();
                            }
                        });
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request is sent and is stepped back
                // if the request fails.
                page = page + 1;
                ApiClient.getInstance().getBuildList(buildId, "10", page + "")
                        .subscribe(new ApiCallback<List<SpecialBuilding>>() {
                            @Override
                            public void onSuccess(List<SpecialBuilding> list) {
                                recyclerView.loadMoreComplete();
                                // An empty page marks the end, so the footer switches to its
                                // no-more text and load-more stops; otherwise the new rows are
                                // appended to dataList and the whole list is handed to the adapter
                                // again.
                                if (list.size() == 0) {
                                    recyclerView.setNoMore(true);
                                } else {
                                    dataList.addAll(list);
                                    adapter.setItems(dataList);
                                }
                            }

                            @Override
                            public void onError(ErrorHandler.ApiException apiException) {
                                apiException.printStackTrace();
                                page = page - 1;
                                recyclerView.loadMoreComplete();
                            }
                        });
            }
        });

    }

    private void loadFirstPage() {
        ApiClient.getInstance().getBuildList(buildId, "10", "1")
                .subscribe(new ApiCallback<List<SpecialBuilding>>() {

                    @Override
                    public void onSuccess(List<SpecialBuilding> artBuildTopicInfoList) {
                        dataList = artBuildTopicInfoList;
                        setupAdapter(artBuildTopicInfoList);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException apiException) {
                        apiException.printStackTrace();
                        // A failed first page still builds the adapter with an empty ArrayList, so
                        // the empty hint appears, refresh and load-more are enabled, and later
                        // load-more results have a list to append to.
                        dataList = new ArrayList<>();
                        setupAdapter(dataList);
                    }
                });
    }

    private void setupAdapter(final List<SpecialBuilding> dataList) {
        // The hint is only ever made visible here; nothing in this class hides it again after a
        // later refresh fills the list.
        if (dataList.size() == 0) {
            findViewById(R.id.tv_huxing_hint).setVisibility(View.VISIBLE);
        }
        adapter = new BuildList2Adapter(context, R.layout.build_list_tejia_item, dataList);
        // Every item click forwards to itemClickListener and then closes the dialog.
        adapter.onItemClickListener(v -> {
            itemClickListener.onClick(v);
            dismiss();
        });
        adapter.onClick(clickListener);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setAdapter(adapter);
    }
}
