/*
 * Shows a paged list of buildings with evaluations, filtered by the text in the search box, with a
 * suggestion list under the box. initData wires the parts together. Pull-to-refresh, load-more,
 * the retry button, the keyboard search action and picking a suggestion each set page and call
 * loadHouses. loadHouses reads page, loadSeq and the box text and fills evaluatingAdapter.
 * setupSearch watches the box with a one-second debounce: it either fetches suggestions into
 * searchResults, the list searchAdapter shows, or hides them and reloads the main list. Tapping a
 * row opens that building's evaluation page in a web view, and onDestroy ends the text watch.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.BuildingRef;
import com.welronia.zhaofangbao.android.entry.BuildingPageResult;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.adapter.SearchAreaAdapter2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.widget.RxTextView;
import app.notice.AppMsgUtils;
import app.error.ErrorHandler;
import api.ApiClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HouseEvaluatingActivity extends BaseTitleBarActivity {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_editText)
    EditText searchEditText;
    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;
    /**
     * Built with searchResults in initData; the search code changes that list in place and then
     * calls notifyDataSetChanged on this adapter.
     */
    private SearchAreaAdapter2 searchAdapter;
    /**
     * Rows currently in the main list; set to null after an empty first page, and later pages are
     * appended to it.
     */
    private List<BuildingPageResult.BuildingPageItem> houses;
    private View emptyView;
    private View errorView;
    /**
     * Page number sent with the next list request: reset to 1 for a fresh list, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int page = 1;
    /** Counts list requests; only the response to the latest one is applied. */
    private int loadSeq;
    /**
     * Subscription to the search box text, kept so onDestroy can end it.
     */
    private Disposable searchDisposable;
    private EvaluatingAdapter evaluatingAdapter;

    /**
     * Final, so the list handed to searchAdapter stays the same object while its contents are
     * replaced.
     */
    private final List<BuildingRef> searchResults = new ArrayList<>();
    /**
     * Building name last picked from the suggestions; settled text equal to it reloads the main
     * list instead of fetching suggestions again.
     */
    private String lastKeyword;


    /**
     * Fetches page number page, with size 100, for the current box text and applies it to
     * evaluatingAdapter: page 1 replaces the rows, and later pages append rows or end load-more.
     * Callers set page before calling.
     */
    private void loadHouses() {
        // Example: a search starts request 3 and a refresh then starts request 4; when request 3
        // answers, seq 3 differs from loadSeq 4, so it is dropped.
        final int seq = ++loadSeq;
        // The box text is sent as the filter just as it stands, even when it is empty.
        ApiClient.getInstance().getBuildingPage("1", page + "", "100", searchEditText.getText().toString()).subscribe(new ApiCallback<BuildingPageResult>() {
            @Override
            public void onSuccess(BuildingPageResult result) {
                // Closes the loading indicator before the stale check, so a dropped response still
                // clears it.
                dismissLoading();
                if (seq != loadSeq) {
                    return;
                }
                if (page == 1) {  // 第一页：直接设置数据，没有数据时显示空视图
                    if (result != null && result.getVal().size() > 0) {
                        houses = result.getVal();
                        evaluatingAdapter.setNewData(houses);
                    } else {
                        // An empty or missing first page clears the rows so the empty view can
                        // appear.
                        houses = null;
                        evaluatingAdapter.setNewData(houses);
                        evaluatingAdapter.setEmptyView(emptyView);
                    }
                } else { // page > 1的情况，而且有数据，就在后面加上剩余数据
                    if (result != null && result.getVal().size() > 0) {
                        houses.addAll(result.getVal());
                        evaluatingAdapter.notifyDataSetChanged();
                        // loadMoreComplete lets the adapter ask for the next page when the user
                        // reaches the end again.
                        evaluatingAdapter.loadMoreComplete();
                    } else {  // page>1的情况，但是数据为空，证明没有更多数据了
                        evaluatingAdapter.loadMoreEnd();
                    }
                }
                // Load-more is enabled again after every applied response, whether or not rows
                // came back.
                evaluatingAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(ErrorHandler.ApiException e) {
                // A stale failure only closes the loading indicator; the newer request decides
                // what is shown.
                if (seq != loadSeq) {
                    dismissLoading();
                    return;
                }
                if (page == 1) {
                    // Keeps the rows already present and sets the error view, whose retry button
                    // runs loadHouses again with page 1.
                    evaluatingAdapter.setNewData(houses);
                    evaluatingAdapter.setEmptyView(errorView);

                    // While earlier rows are still listed, a short message also reports the
                    // failure.
                    if (houses != null && houses.size() > 0) {
                        AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                    }
                } else {
                    // Steps page back so the next load-more asks for the same page: if page 3
                    // fails, page becomes 2, and the next scroll raises it to 3 again.
                    page--;
                    evaluatingAdapter.loadMoreFail();
                    AppMsgUtils.showInfo(activity, getResources().getString(R.string.http_error));
                }
                dismissLoading();
            }
        });
    }

    /**
     * Once the text has stayed unchanged for one second, new non-blank text fetches suggestions.
     * Blank text, or text equal to lastKeyword, hides the suggestions and reloads the main list
     * from page 1.
     */
    private void setupSearch() {
        // skip(1) drops the value emitted for the box's text at subscription, so opening the
        // screen does not search. observeOn returns to the main thread because debounce delivers
        // on another scheduler.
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
                        // Example: after a suggestion is picked, the box holds its name and
                        // lastKeyword matches it, so that change takes the else branch and reloads
                        // the list instead of searching again.
                        if (!StringUtils.isBlank(charSequence.toString()) && !charSequence.toString().equals(lastKeyword)) {
                            searchRecyclerView.setVisibility(View.VISIBLE);
                            searchResults.clear();
                            final String keyword = charSequence.toString();
                            ApiClient.getInstance().searchBuildings("1", keyword).subscribe(new ApiCallback<List<BuildingRef>>() {
                                @Override
                                public void onSuccess(List<BuildingRef> buildingRefs) {
                                    // A reply for text that has changed since is dropped, so a
                                    // slow response cannot overwrite newer suggestions.
                                    if (!keyword.equals(searchEditText.getText().toString())) {
                                        return;
                                    }
                                    searchResults.clear();
                                    if (buildingRefs != null && buildingRefs.size() > 0) {
                                        searchResults.addAll(buildingRefs);
                                    } else {
                                        searchResults.clear();
                                    }
                                    searchAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(ErrorHandler.ApiException e) {
                                }
                            });
                        } else {
                            // Blank or repeated text hides the suggestions and reloads the main
                            // list from page 1, filtered by the box text.
                            searchResults.clear();
                            searchAdapter.notifyDataSetChanged();
                            searchRecyclerView.setVisibility(View.GONE);
                            page = 1;
                            loadHouses();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error the text stream has ended and no further changes arrive,
                        // so the suggestions are hidden and the list is reloaded once.
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                        searchRecyclerView.setVisibility(View.GONE);
                        page = 1;
                        loadHouses();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Opens this screen; no extras are put in the Intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HouseEvaluatingActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the house_evaluating title with the nav_back icon, and the next line makes the
        // title bar white.
        setTitleBar(-1, R.string.house_evaluating, -1, R.drawable.nav_back, -1);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.white));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        evaluatingAdapter = new EvaluatingAdapter(R.layout.item_house_evaluating);

        recyclerView.setAdapter(evaluatingAdapter);
        evaluatingAdapter.openLoadAnimation(new ListItemAnimation());

        // Inflated against the list's parent to get layout params, but not attached; the adapter
        // shows it while it has no rows.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(view -> {

        });  // 空视图点击不做处理

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) errorView.findViewById(R.id.tv_retry)).setOnClickListener(view -> {
            // Retries with the current page, which is 1 after a first-page failure.
            loadHouses();
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Stops the swipe spinner at once, so it does not track the request.
            swipeRefreshLayout.setRefreshing(false);
            page = 1;
            loadHouses();
        });

        evaluatingAdapter.setOnLoadMoreListener(() -> {
                    // Raised before the request; loadHouses lowers it again if this page fails.
                    page++;
                    loadHouses();

                }
                , recyclerView);

        evaluatingAdapter.setEmptyView(emptyView);
        // The first load uses page 1 and the box text, which is empty at this point.
        loadHouses();

        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAreaAdapter2(R.layout.item_search, searchResults);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setText reaches the text watcher, but its one-second debounce lets lastKeyword be
            // set first, so that change reloads the list instead of searching.
            searchEditText.setText(searchResults.get(position).getBuildingName());
            lastKeyword = searchResults.get(position).getBuildingName();
            searchRecyclerView.setVisibility(View.GONE);
            page = 1;
            hideKeyboard();
            // The debounced text change starts a second load one second later, and loadSeq then
            // drops this response if it has not yet arrived.
            loadHouses();
        });

        setupSearch();

        searchEditText.setOnEditorActionListener((v, actionId, event) -> {

            // Only the keyboard's search action is handled: it hides the suggestions and reloads
            // from page 1 with the box text, and returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchRecyclerView.setVisibility(View.GONE);
                page = 1;
                hideKeyboard();
                loadHouses();
                return true;
            }

            // Other actions return false so the default handling still runs.
            return false;

        });

    }

    /**
     * Gives a feature tag the color_yellow1 text color and the bg_building_detail_0 background.
     */
    private void applyHighlight(TextView tx) {
        tx.setTextColor(getResources().getColor(R.color.color_yellow1));
        tx.setBackground(getDrawable(R.drawable.bg_building_detail_0));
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
        return R.layout.frag_house;
    }

    /**
     * Binds BuildingPageItem rows to item_house_evaluating and opens an item's evaluation page
     * when it is tapped.
     */
    private class EvaluatingAdapter extends BaseQuickAdapter<BuildingPageResult.BuildingPageItem, BaseViewHolder> {

        OnItemClickListener itemClickListener;

        EvaluatingAdapter(int layoutResId) {
            super(layoutResId);
            this.setOnItemClickListener(itemClickListener = (adapter, view, position) -> {
                BuildingPageResult.BuildingPageItem model = getItem(position);

                if (model == null)
                    return;

                // A null id, an empty id or the text "null" counts as having no evaluation and
                // shows a message. Otherwise the web view opens /news/evaluate/ plus the id, so id
                // 42 gives /news/evaluate/42.
                if (model.getBuildingId() == null || model.getBuildingId().equals("") || model.getBuildingId().equals("null")) {
                    AppMsgUtils.showInfo(activity, "该楼盘暂无评测");
                } else
                    CommonWebViewActivity.startWebView(mContext, "/news/evaluate/" + model.getBuildingId());

            });
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPageResult.BuildingPageItem item) {
            // Loads the cover as a bitmap, showing the gray placeholder until it arrives.
            Glide.with(mContext).asBitmap().apply(new RequestOptions()
                    .placeholder(R.drawable.bg_cornor_gray2))
                    .load(item.getCoverImage())
                    .into((ImageView) helper.getView(R.id.item_house_evaluating_img));

            helper.setText(R.id.item_house_evaluating_title, item.getTitle())
                    .setText(R.id.item_house_evaluating_address, item.getBulid_address());

            List<String> houseType = item.getBuildingFeatures();

            // All four tags are hidden first because rows are reused; without this step, a row
            // could keep tags from the item it showed before.
            helper.setVisible(R.id.item_evaluating_type1, false);
            helper.setVisible(R.id.item_evaluating_type2, false);
            helper.setVisible(R.id.item_evaluating_type3, false);
            helper.setVisible(R.id.item_evaluating_type4, false);
            // Fills the tag views in order with the first four features and does not show any
            // others. Example: features [a, b] fill type1 and type2, and type3 and type4 stay
            // hidden.
            for (int i = 0; houseType != null && i < houseType.size(); i++) {
                if (i == 0) {
                    TextView tx = helper.getView(R.id.item_evaluating_type1);
                    applyHighlight(tx);
                    tx.setVisibility(View.VISIBLE);
                    tx.setText(houseType.get(0));
                } else if (1 == i) {
                    TextView tx2 = helper.getView(R.id.item_evaluating_type2);
                    applyHighlight(tx2);
                    tx2.setVisibility(View.VISIBLE);
                    tx2.setText(houseType.get(1));
                } else if (2 == i) {
                    TextView tx3 = helper.getView(R.id.item_evaluating_type3);
                    applyHighlight(tx3);
                    tx3.setVisibility(View.VISIBLE);
                    tx3.setText(houseType.get(2));
                } else if (3 == i) {
                    TextView tx4 = helper.getView(R.id.item_evaluating_type4);
                    applyHighlight(tx4);
                    tx4.setVisibility(View.VISIBLE);
                    tx4.setText(houseType.get(3));

                }
            }

        }
    }
}
