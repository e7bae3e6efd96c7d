/*
 * Shows a paged list of apartment evaluations with pull-to-refresh, scroll-to-load-more and a
 * search box that suggests building names. initData wires the adapters and listeners, then
 * loadApartments fetches page pageIndex filtered by the search box text. Refresh, a picked
 * suggestion, the keyboard search action, retry and load-more all set or reuse pageIndex before
 * calling it. Typed text goes through a debounced RxBinding stream that either queries suggestions
 * or, when cleared or equal to the picked name, reloads the list. pageIndex, apartments and
 * lastSearchedName are shared by these paths, and the text subscription is disposed in onDestroy.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingPageResult2;
import com.welronia.zhaofangbao.android.entry.DoublePagedResult;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.adapter.SearchAreaAdapter3;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ApartmentEvaluatingActivity extends BaseTitleBarActivity {

    /**
     * Backing list for evaluatingAdapter; replaced by a page-1 reply, appended to by later pages,
     * and set to null when page 1 comes back null or empty.
     */
    private List<DoublePagedResult.BuildingDetail> apartments;

    private EvaluatingAdapter evaluatingAdapter;

    /**
     * Page of the latest request, starting at 1; load-more increments it, refresh and new searches
     * reset it to 1, and a failed later page steps it back by one.
     */
    private int pageIndex = 1;

    @BindView(R.id.search_edittext)
    EditText searchEditText;

    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private View emptyView;
    private View errorView;

    /**
     * Suggestion rows shown by searchAdapter; cleared and refilled in place so the adapter keeps
     * the same list instance.
     */
    private final List<BuildingPageResult2.BuildingSummary> searchResults = new ArrayList<>();
    /**
     * Handle to the text-change stream, captured in onSubscribe so onDestroy can stop it.
     */
    private Disposable searchDisposable;

    private SearchAreaAdapter3 searchAdapter;

    /**
     * Name of the last picked suggestion; when the debounced text equals it, the stream reloads
     * the list instead of querying suggestions again.
     */
    private String lastSearchedName;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ApartmentEvaluatingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_apartment_evaluating;
    }

    @Override
    protected void onDestroy() {
        // The handle is only set once observeSearchInput has subscribed, so it can still be null
        // here.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.house_apartment, -1, R.drawable.nav_back, -1);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        evaluatingAdapter = new EvaluatingAdapter(R.layout.item_apartment_evalutaing);

        recyclerView.setAdapter(evaluatingAdapter);

        evaluatingAdapter.openLoadAnimation(new ListItemAnimation());

        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it whenever it holds no items.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(view -> {
        });

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        // Retry reloads the current pageIndex; the error view only becomes the empty view after a
        // page-1 failure, so this normally refetches page 1.
        TextView retry = errorView.findViewById(R.id.tv_retry);
        retry.setOnClickListener(view -> {
            loadApartments();
        });


        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once and is not tied to the request's progress.
            swipeRefreshLayout.setRefreshing(false);
            pageIndex = 1;
            loadApartments();
        });

        // The adapter calls this when the list is scrolled to its end; pageIndex is raised before
        // the request so the reply's requestPage matches it.
        evaluatingAdapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadApartments();
        }, recyclerView);
        evaluatingAdapter.setEmptyView(emptyView);

        loadApartments();

        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        searchAdapter = new SearchAreaAdapter3(R.layout.item_search, searchResults);
        searchRecyclerView.setAdapter(searchAdapter);

        // The name is filled in and recorded first, so the text change this causes is recognised
        // by observeSearchInput as an already handled search rather than a new suggestion query.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            searchEditText.setText(searchResults.get(position).getBuildingName());
            lastSearchedName = searchResults.get(position).getBuildingName();
            searchRecyclerView.setVisibility(View.GONE);
            pageIndex = 1;
            hideKeyboard();
            loadApartments();
        });

        observeSearchInput();

        // The keyboard search action runs a page-1 load with whatever text is in the box without
        // waiting for the debounce; other actions are left to the default handling.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchRecyclerView.setVisibility(View.GONE);
                pageIndex = 1;
                hideKeyboard();
                loadApartments();
                return true;
            }
            return false;
        });
    }

    /**
     * Requests page pageIndex with the current search text. Page 1 replaces the shown list and
     * later pages extend it. A reply is dropped if pageIndex has changed since the request.
     */
    private void loadApartments() {
        // Snapshot of the page this request is for. Both callbacks compare it with pageIndex and
        // ignore the reply if a newer request has moved it, e.g. a page-2 reply arriving after
        // refresh has set pageIndex back to 1.
        final int requestPage = pageIndex;
        // The page number is sent as a string and the box text as the filter, so an empty box
        // requests the unfiltered list.
        ApiClient.getInstance().getApartmentEvaluations("" + pageIndex, searchEditText.getText().toString())
                .subscribe(new ApiCallback<DoublePagedResult>() {
                    @Override
                    public void onSuccess(DoublePagedResult o) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        if (pageIndex == 1) {
                            // A null result and an empty val list both clear the list and show the
                            // empty view.
                            if (o == null || o.getVal().size() <= 0) {
                                apartments = null;
                                evaluatingAdapter.setNewData(apartments);
                                evaluatingAdapter.setEmptyView(emptyView);
                            } else {
                                apartments = o.getVal();
                                evaluatingAdapter.setNewData(apartments);
                            }
                        } else {
                            // Items from a later page go into the same apartments list the adapter
                            // holds, so notifyDataSetChanged redraws them; a null or empty page
                            // marks the end of the data.
                            if ((o != null && o.getVal().size() > 0)) {
                                apartments.addAll(o.getVal());
                                evaluatingAdapter.notifyDataSetChanged();
                                evaluatingAdapter.loadMoreComplete();
                            } else {
                                evaluatingAdapter.loadMoreEnd();
                            }
                        }
                        // Re-enabled after each handled reply so further scrolling can request the
                        // next page.
                        evaluatingAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFail(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // On a page-1 failure the current apartments stay in place and the error
                        // view becomes the empty view, visible only when there are no items; the
                        // message is shown only when items remain on screen.
                        if (pageIndex == 1) {
                            evaluatingAdapter.setNewData(apartments);
                            evaluatingAdapter.setEmptyView(errorView);
                            if (apartments != null && apartments.size() > 0) {
                                AppMsgUtils.showInfo(ApartmentEvaluatingActivity.this,
                                        ApartmentEvaluatingActivity.this.getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Undoes the load-more increment so the next load-more asks for the
                            // same page: a failed page 3 leaves pageIndex at 2, and the next
                            // scroll raises it to 3 again.
                            pageIndex--;
                            evaluatingAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(ApartmentEvaluatingActivity.this,
                                    ApartmentEvaluatingActivity.this.getResources().getString(R.string.http_error));
                        }
                        dismissLoading();
                    }
                });
    }

    private void observeSearchInput() {
        // skip(1) drops the value emitted for the current text at subscription, debounce waits
        // until typing has paused for one second, and observeOn returns to the main thread because
        // debounce emits on a background scheduler.
        RxTextView.textChanges(searchEditText)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Empty text or text equal to the picked suggestion hides the suggestion
                        // list and reloads page 1 with that text, so clearing the box brings back
                        // the unfiltered list.
                        if (StringUtils.isEmpty(charSequence.toString())
                                || charSequence.toString().equals(lastSearchedName)) {
                            searchResults.clear();
                            searchAdapter.notifyDataSetChanged();
                            searchRecyclerView.setVisibility(View.GONE);
                            pageIndex = 1;
                            loadApartments();
                            return;
                        }
                        // Any other text shows the suggestion list and queries buildings matching
                        // that keyword.
                        searchRecyclerView.setVisibility(View.VISIBLE);
                        // Captured so the reply can be matched against the box text when it
                        // arrives.
                        final String keyword = charSequence.toString();
                        ApiClient.getInstance().searchBuildings(keyword)
                                .subscribe(new ApiCallback<BuildingPageResult2>() {
                                    @Override
                                    public void onSuccess(BuildingPageResult2 o) {
                                        // A response for text that has since changed is dropped.
                                        if (!keyword.equals(searchEditText.getText().toString())) {
                                            return;
                                        }
                                        Logger.debug("ApartmentEvaluatingActivity---" + new Gson().toJson(o));
                                        // A null result empties the suggestions; otherwise they
                                        // are replaced by the returned val list.
                                        if (o != null) {
                                            searchResults.clear();
                                            searchResults.addAll(o.getVal());
                                        } else {
                                            searchResults.clear();
                                        }
                                        searchAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFail(ErrorHandler.ApiException e) {
                                        // A failed suggestion query only logs, leaving the
                                        // previous suggestions shown.
                                        Logger.error(e.getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the text stream, so after this reset further typing no
                        // longer triggers suggestions; page 1 is reloaded with the current text.
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                        searchRecyclerView.setVisibility(View.GONE);
                        pageIndex = 1;
                        loadApartments();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Binds each building detail to a list row and opens the detail screen when a row is tapped.
     */
    private class EvaluatingAdapter extends BaseQuickAdapter<DoublePagedResult.BuildingDetail, BaseViewHolder> {
        BaseQuickAdapter.OnItemClickListener itemClickListener;

        EvaluatingAdapter(int layoutResId) {
            super(layoutResId);
            // The listener is also kept in itemClickListener; a position with no item gives null
            // from getItem and is ignored.
            setOnItemClickListener(itemClickListener = (baseAdapter, view, position) -> {

                DoublePagedResult.BuildingDetail buildingDetail = getItem(position);

                if (buildingDetail == null) {
                    return;
                }

                // The merchant id is passed as a string and a fixed title as the type, which the
                // detail screen shows as its title and uses to choose its query.
                ApartmentEvaluatingDetailActivity.start(activity, buildingDetail.getMerchantId() + "", "户型评测");
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, DoublePagedResult.BuildingDetail item) {
            // The logo is center-cropped with rounded corners, and a gray placeholder is shown
            // while it loads.
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.bg_cornor_gray2)
                    .transform(new RoundedCornersTransformation(mContext, 2));
            com.bumptech.glide.Glide.with(activity).asBitmap().load(item.getLogoPic())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.item_img));

            helper.setText(R.id.item_title, item.getBuildingName());

            ImageView imageView = helper.getView(R.id.new_rl_room_type1);
            // Only the exact on-sale status string picks the on-sale label; any other value, null
            // included, picks the alternate one.
            if ("在售".equals(item.getSalesStatus())) {
                imageView.setImageResource(R.drawable.icon_lable_on_sale);
            } else {
                imageView.setImageResource(R.drawable.icon_lable_on_sale2);
            }

            helper.setText(R.id.item_type2, item.getManagerType());
            helper.setText(R.id.item_address, item.getCanton());
            helper.setText(R.id.item_price, item.getPrice());

            List<String> featureArr = item.getFeatureArr();

            // Rows are recycled, so all four tag views are hidden first and only as many as there
            // are features are shown again.
            helper.setVisible(R.id.biaoqian1, false);
            helper.setVisible(R.id.biaoqian2, false);
            helper.setVisible(R.id.biaoqian3, false);
            helper.setVisible(R.id.biaoqian4, false);

            // Features fill the four tag slots in order: with six features the first four appear
            // and the rest are ignored, and a null list leaves all four hidden.
            for (int i = 0; featureArr != null && i < featureArr.size(); i++) {

                if (i == 0) {
                    CustomTextView biaoqian1 = helper.getView(R.id.biaoqian1);
                    biaoqian1.applyTagStyle();
                    biaoqian1.setVisibility(View.VISIBLE);
                    biaoqian1.setText(featureArr.get(0));
                } else if (1 == i) {
                    CustomTextView biaoqian2 = helper.getView(R.id.biaoqian2);
                    biaoqian2.applyTagStyle();
                    biaoqian2.setVisibility(View.VISIBLE);
                    biaoqian2.setText(featureArr.get(1));
                } else if (2 == i) {
                    CustomTextView biaoqian3 = helper.getView(R.id.biaoqian3);
                    biaoqian3.applyTagStyle();
                    biaoqian3.setVisibility(View.VISIBLE);
                    biaoqian3.setText(featureArr.get(2));
                } else if (3 == i) {
                    CustomTextView biaoqian4 = helper.getView(R.id.biaoqian4);
                    biaoqian4.applyTagStyle();
                    biaoqian4.setVisibility(View.VISIBLE);
                    biaoqian4.setText(featureArr.get(3));
                }
            }
        }
    }
}
