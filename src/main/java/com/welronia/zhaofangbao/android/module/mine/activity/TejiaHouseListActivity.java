/*
 * Shows the special-price houses of one building, named by the build id in the start intent, as a
 * single list fetched in one request with no further pages. initViews sets up the list, its title
 * header, the empty and error views and the refresh and retry hooks, then starts the first load.
 * onResume loads again on each later resume. loadData's callback refills houseList, which the
 * adapter shows, and fills the deposit label from the first house. A tap on the order card opens
 * the pay web page for the building, or the login screen when CityManager's initialized flag is
 * not set.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.find.views.CustomLoadMoreView;
import com.welronia.zhaofangbao.android.module.home.adapter.TejiaHouseAdapter;
import com.welronia.zhaofangbao.android.module.home.bean.SpecialHouseResult;

import com.welronia.common.retrofit.api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class TejiaHouseListActivity extends BaseTitleBarActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_sincerity_price)
    TextView tvSincerityPrice;
    // Both are inflated once in initViews and handed to the adapter by the load callbacks:
    // emptyView after a successful load with no rows, errorView after a failed one.
    private View emptyView, errorView;
    private String title, buildId;
    private TejiaHouseAdapter adapter;
    private SpecialHouseResult response;
    // False until the first onResume has run, so that call does not load again.
    private boolean resumed = false;
    private int pageNo = 1;
    // Typed as Object, so rows are cast to SpecialHouseResult.SpecialHouse where a field is read;
    // the adapter is built on this list in initViews.
    private List<Object> houseList = new ArrayList<>();

    // Each call fetches the whole list again, so the same method serves the first load, a pull to
    // refresh and a retry.
    private void loadData() {
        showLoading();
        ApiClient.getInstance().getTejiaHouseList(buildId).subscribe(new ApiCallback<SpecialHouseResult>() {
            @Override
            public void onSuccess(SpecialHouseResult response) {
                hideLoading();
                refresh_layout.setRefreshing(false);
                // Clearing first means a non-empty response replaces the old rows instead of
                // adding to them.
                houseList.clear();
                if (response != null && response.getVal().size() > 0) {
                    houseList.addAll(response.getVal());
                    // The label takes the deposit of the first house only, so a first row priced
                    // 3000 gives "(预定诚意金: 3000元)"; the cast is needed because houseList holds
                    // Object.
                    tvSincerityPrice.setText("(预定诚意金: "
                            + ((SpecialHouseResult.SpecialHouse) houseList.get(0)).getSpecialHouseSincerityPrice()
                            + "元)");
                    adapter.setNewData(houseList);
                } else {
                    // An empty or missing result swaps in a fresh empty list and shows emptyView;
                    // the header stays visible because initViews called setHeaderAndEmpty(true).
                    houseList = new ArrayList<>();
                    adapter.setNewData(houseList);
                    adapter.setEmptyView(emptyView);
                }
                // Load more is switched back on after a refresh turned it off, and loadMoreEnd at
                // once marks the list as complete, since no load-more listener is set here.
                adapter.setEnableLoadMore(true);
                adapter.loadMoreEnd();
            }

            @Override
            public void onError(ApiException error) {
                // On failure the loading state is cleared and the error view is set, and rows from
                // an earlier load stay on screen.
                hideLoading();
                refresh_layout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
                adapter.setEmptyView(errorView);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload on every resume except the first one
        if (resumed) {
            loadData();
        }
        // The flag turns true only after the check, so only later resumes, such as coming back
        // from the pay or login screen, reload.
        resumed = true;
    }

    // The keys "build" and "name" must match the ones initViews reads back.
    public static void start(Context context, String buildId, String name) {
        Intent intent = new Intent(context, TejiaHouseListActivity.class);
        intent.putExtra("build", buildId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("name");
            buildId = getIntent().getStringExtra("build");
        }

        setTitleBar(-1, title, -1, R.drawable.nav_back, -1);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TejiaHouseAdapter(R.layout.tejiafang_list_item, houseList);
        adapter.setHeaderAndEmpty(true);
        recycler.setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Inflated with no parent, which the InflateParams suppression on the class allows; it
        // carries the section title above the rows.
        View headView = getLayoutInflater().inflate(R.layout.head_view_title, null);
        TextView title = headView.findViewById(R.id.tv_title);
        title.setText("特价房源");
        adapter.addHeaderView(headView);

        // Inflated against the recycler's parent without attaching, so they get that parent's
        // layout params but appear only when the adapter shows them.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycler.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recycler.getParent(), false);
        TextView retry = errorView.findViewById(R.id.tv_retry);
        retry.setOnClickListener(v -> {
            loadData();
        });

        refresh_layout.setOnRefreshListener(() -> {
            // Load more stays off while the refresh runs; both load callbacks switch it back on.
            adapter.setEnableLoadMore(false);
            pageNo = 1;
            loadData();
        });

        adapter.setOnItemClickListener(this);
        loadData();
        findViewById(R.id.cv_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay page gets type=0 and the building id in its query; without the flag the
                // login screen opens instead.
                if (CityManager.getInstance().initialized) {
                    CommonWebViewActivity.start((Context) TejiaHouseListActivity.this, "/pay/fjhPay?type=0&id=" + buildId);
                } else startActivity(new Intent(mContext, UserLoginActivity.class));
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public int getLayoutId() {
        // This layout must contain the refresh_layout, recycler, tv_sincerity_price and cv_order
        // views that this class binds or looks up.
        return R.layout.activity_tejiafang_list;
    }
}
