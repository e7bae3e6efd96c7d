/*
 * Searches pre-sale property listings by building name and shows the results in a paged list with
 * pull-to-refresh. A search can start from the launch intent, from a new intent delivered to a
 * running instance, or from the keyboard action on the search field. Each of these resets to page
 * 1 and calls loadData. loadData tags every request with a sequence number kept in requestSeq, so
 * only the newest response changes the list. It also keeps the page number it sent, which decides
 * whether the results replace the list or are added to it. Tapping a row opens the listing detail
 * for that building.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.PropertyPageData;
import com.welronia.zhaofangbao.android.module.home.adapter.LatestPreSaleScreenAdapter;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

public class PreSaleSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.srl_pre_sale)
    SwipeRefreshLayout srlPreSale;
    @BindView(R.id.rv_pre_sale)
    RecyclerView rvLatestPreSale;

    @BindView(R.id.rent_house_search_str_tv)
    EditText rentHouseSearchStrTv;

    /**
     * Intent extra key, written by start and read by onNewIntent and initData.
     */
    private static final String EXTRA_BUILDING_NAME = "building_name";

    private LatestPreSaleScreenAdapter adapter;
    /**
     * 1-based page of the current or next request. Load-more raises it before loading, a failed or
     * null later page lowers it again, and every new search or refresh sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Goes up on every loadData call. A callback whose captured value no longer matches this field
     * is stale, and it returns without doing anything.
     */
    private int requestSeq;
    /**
     * Rows asked for per page; it is sent to the server as a string.
     */
    private int pageSize = 15;
    private String buildingName;//小区名称
    /**
     * List handed to the adapter. A page-1 response replaces it, possibly with null, and later
     * pages add their rows to it.
     */
    private List<PropertyPageData.PropertyInfo> houseList = new ArrayList<>();

    /**
     * Both back controls simply close the screen.
     */
    @Override
    @OnClick({R.id.tv_back, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * A search sent to an instance that is already running. Without the extra, the current results
     * stay on screen. With it, the field shows the new name and page 1 is reloaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getStringExtra(EXTRA_BUILDING_NAME) != null) {
            buildingName = intent.getStringExtra(EXTRA_BUILDING_NAME);
            pageNum=1;
            rentHouseSearchStrTv.setText(buildingName);
            loadData();
        }
    }

    /**
     * If buildingName is null, no value is stored under the key, so initData skips its branch and
     * the first load runs with a null name.
     */
    public static void start(Activity ac, String buildingName) {
        Intent intent = new Intent(ac, PreSaleSearchActivity.class);
        intent.putExtra(EXTRA_BUILDING_NAME, buildingName);
        ac.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_sale_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        rentHouseSearchStrTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 软键盘的未指定动作或搜索键触发搜索
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, so a query made only of spaces counts as empty.
                    buildingName = rentHouseSearchStrTv.getText().toString().trim();
                    // An empty query only shows a toast. No request is sent and the list stays as
                    // it was, although buildingName now holds the empty text.
                    if (TextUtils.isEmpty(buildingName)){
                        Toast.makeText(activity, "搜索词不能为空", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    pageNum = 1;
                    loadData();
                }
                // Returning false reports the action as not consumed, so the framework's default
                // handling for it still runs.
                return false;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLatestPreSale.setLayoutManager(manager);

        rvLatestPreSale.setLayoutManager(manager);

        adapter = new LatestPreSaleScreenAdapter(R.layout.item_latest_presale_screen, houseList);
        rvLatestPreSale.setAdapter(adapter);
        // This is the normal empty view. A page-1 failure swaps in a different one, and the next
        // successful page-1 response puts this one back.
        adapter.setEmptyView(R.layout.item_house_source_empty, rvLatestPreSale);
        // The page number is advanced before the request. Each request keeps the page it asked
        // for, and responses from requests that a newer one has replaced are ignored.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                loadData();
            }
        }, rvLatestPreSale);
        adapter.setOnItemClickListener(this);

        srlPreSale.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off while page 1 reloads, so scrolling cannot raise pageNum
                // in the middle of the refresh. A successful response turns it back on.
                adapter.setEnableLoadMore(false);
                pageNum = 1;
                loadData();
                // The spinner is hidden at once rather than when the response arrives.
                srlPreSale.setRefreshing(false);
            }
        });
        hideLoading();
        // The launch extra, if present, becomes the first query. The load below runs in either
        // case.
        if (getIntent().getStringExtra(EXTRA_BUILDING_NAME) != null) {
            buildingName = getIntent().getStringExtra(EXTRA_BUILDING_NAME);
            pageNum=1;
            rentHouseSearchStrTv.setText(buildingName);
        }
        loadData();
    }


    private void loadData() {
        // The page is captured now because pageNum can change before the callback runs. For
        // example, page 2 is sent and the user then refreshes: pageNum becomes 1 and requestSeq
        // moves on, so the page-2 response is dropped.
        final int page = pageNum;
        // Pre-increment, so the first request gets 1 and any later call makes all earlier
        // callbacks stale.
        final int seq = ++requestSeq;
        ApiClient.getInstance().getPreSaleSearchList(String.valueOf(pageNum), String.valueOf(pageSize), buildingName).subscribe(new ApiCallback<PropertyPageData>() {

            @Override
            public void onSuccess(PropertyPageData data) {
                // A newer loadData has run since this one, so this data must neither replace nor
                // extend the list, and the loading state is left alone.
                if (seq != requestSeq) {
                    return;
                }
                dismissLoading();
                // A null response to page 1 clears the list; for a later page the loaded items stay and
                // that page can be asked for again.
                if (data == null) {
                    if (page == 1) {
                        houseList = null;
                        adapter.setNewData(houseList);
                    } else {
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                    adapter.setEnableLoadMore(true);
                    return;
                }
                if (page == 1) {
                    // Puts the normal empty view back in case an earlier page-1 failure had
                    // swapped in the failure view.
                    adapter.setEmptyView(R.layout.item_house_source_empty, rvLatestPreSale);
                    if (data.getPropertyInfoList() != null && data.getPropertyInfoList().size() > 0) {
                        houseList = data.getPropertyInfoList();
                        adapter.setNewData(houseList);
                    } else {
                        // A page 1 with no rows passes null, so the adapter shows its empty view.
                        houseList = null;
                        adapter.setNewData(houseList);
                    }

                } else {
                    if (data.getPropertyInfoList() != null && data.getPropertyInfoList().size() > 0) {
                        // The rows are added to the same list object the adapter holds, so
                        // notifyDataSetChanged is enough to show them.
                        houseList.addAll(data.getPropertyInfoList());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        // A later page with no rows marks the end of the results.
                        adapter.loadMoreEnd();
                    }
                }
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException apiException) {
                if (seq != requestSeq) {
                    return;
                }
                dismissLoading();
                // If page 1 fails, the list is cleared and the failure empty view replaces the
                // normal one. If a later page fails, the loaded items stay, the page is stepped
                // back so load-more can retry it, and an alert shows the server message.
                if (page == 1) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(R.layout.item_presale_empty, rvLatestPreSale);
                } else {
                    pageNum--;
                    adapter.loadMoreFail();
                    AppMsgUtils.showAlert(PreSaleSearchActivity.this, apiException.message);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's item is cast to PropertyInfo.
        PropertyPageData.PropertyInfo data = (PropertyPageData.PropertyInfo) adapter.getItem(position);
        // Opens the detail screen with the building id, the type value 2, the logo path joined
        // onto a fixed image host prefix, and the building name.
        ListingFormMultiPreSaleActivity.startWithLogo(this, data.getBuilding_id(), 2, "https://imgs.static.example"+data.getLogoPic(), data.getName());

    }


}
