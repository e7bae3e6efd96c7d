/*
 * Price search screen with a main list that has pull-to-refresh and load-more, and a search box.
 * Once the box text stays unchanged for one second, it fetches building info into a suggestion
 * list. Refresh, load-more and picking a suggestion each set page and call loadData. Picking a
 * suggestion clears the box and hides the list. Tapping a main-list row opens
 * HousePriceBuildingActivity. The text subscription is kept in searchDisposable and ended in
 * onDestroy.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo;
import com.welronia.zhaofangbao.android.entry.BuildingPageResult;
import com.welronia.zhaofangbao.android.module.home.adapter.SearchAreaAdapter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.error.ErrorHandler;
import api.ApiClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 房价搜索
 */
public class HousePriceActivity extends BaseTitleBarActivity {

    @BindView(R.id.search_edittext)
    EditText searchEditText;
    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Page number for loadData: reset to 1 by refresh and by picking a suggestion, and raised by
     * load-more.
     */
    private int page = 1;

    private SearchAreaAdapter searchAdapter;
    private PriceAdapter adapter;
    private List<String> names;
    /**
     * Rows for searchAdapter, which is built with this list in initData; the search callbacks
     * change it in place and then notify the adapter.
     */
    private List<BuildingInfo> searchResults = new ArrayList<>();
    private Disposable searchDisposable;

    private void loadData() {
    }

    /**
     * Every non-blank settled text fetches suggestions, even when it equals the previous text;
     * blank text clears and hides the list.
     */
    private void setupSearch() {
        // skip(1) drops the emission for the box's text at subscription, and observeOn brings the
        // debounced values back to the main thread.
        RxTextView.textChanges(searchEditText)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        searchDisposable = disposable;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        if (!StringUtils.isBlank(charSequence.toString())) {
                            searchRecyclerView.setVisibility(View.VISIBLE);
                            final String keyword = charSequence.toString();
                            ApiClient.getInstance().searchBuildingInfo(keyword).subscribe(new ApiCallback<List<BuildingInfo>>() {

                                @Override
                                public void onSuccess(List<BuildingInfo> buildingRefs) {
                                    // A response for text that has since changed is dropped.
                                    if (!keyword.equals(searchEditText.getText().toString())) {
                                        return;
                                    }

                                    // Both branches clear the list first, so a null or empty reply
                                    // leaves no suggestions instead of the old ones.
                                    if (buildingRefs != null && buildingRefs.size() > 0) {
                                        searchResults.clear();
                                        searchResults.addAll(buildingRefs);

                                    } else {
                                        searchResults.clear();
                                    }

                                    searchAdapter.notifyDataSetChanged();

                                }

                                @Override
                                public void onFailure(ErrorHandler.ApiException e) {
                                    // A failed search is only logged, and the previous suggestions
                                    // stay visible.
                                    Logger.logError(e.getMessage());
                                }
                            });
                        } else {
                            // Blank text clears and hides the suggestions and leaves the main list
                            // as it is.
                            searchResults.clear();
                            searchAdapter.notifyDataSetChanged();
                            searchRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error the stream has ended and the box is no longer watched, so
                        // the suggestions are hidden.
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                        searchRecyclerView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Opens this screen; no extras are put in the Intent.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, HousePriceActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.house_price, -1, R.drawable.nav_back, -1);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new PriceAdapter(R.layout.item_apartment_evalutaing);

        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner at once, then reloads from page 1.
                swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before loadData runs for the next page.
                page++;
                loadData();
            }
        }, recyclerView);

        // The empty layout is inflated with the list as parent and shown while the adapter has no
        // rows.
        adapter.setEmptyView(R.layout.item_house_source_empty, recyclerView);

        loadData();

        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAreaAdapter(R.layout.item_search, searchResults);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing the box also reaches the text watcher, and one second later its blank
                // branch clears and hides the suggestions.
                searchEditText.setText("");
                searchRecyclerView.setVisibility(View.GONE);
                page = 1;
                loadData();
            }
        });

        setupSearch();

    }

    @Override
    protected void onDestroy() {
        // Ends the text watch so no debounced callback touches views after the screen is
        // destroyed.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_apartment_evaluating;
    }

    /**
     * Main list adapter; a row tap only checks that the item exists, then opens
     * HousePriceBuildingActivity without passing the item.
     */
    private class PriceAdapter extends BaseQuickAdapter<BuildingPageResult.BuildingPageItem, BaseViewHolder> {
        OnItemClickListener itemClickListener;

        PriceAdapter(int layoutResId) {
            super(layoutResId);
            this.setOnItemClickListener(itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BuildingPageResult.BuildingPageItem model = getItem(position);

                    if (model == null)
                        return;
                    HousePriceBuildingActivity.start(activity);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPageResult.BuildingPageItem item) {

        }
    }
}
