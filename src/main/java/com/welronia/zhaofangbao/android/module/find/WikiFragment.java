/*
 * Fragment showing a paged, pull-to-refresh list of wiki articles with a search box on top. Typing
 * in the box drives a debounced suggestion request whose titles fill a second list; picking a
 * suggestion, pressing the search key, clearing or cancelling each reset to page 1 and reload the
 * main list, filtered by the box text. The page field is shared state: each entry point sets or
 * bumps it before calling loadWikiList, whose callbacks drop replies for any page other than the
 * current one. A shade view covers the list while the box is being edited and is hidden when the
 * keyboard closes, on resume, on cancel or when tapped.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.ArticlePage2;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WikiFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.search_editText)
    EditText searchEditText;
    @BindView(R.id.search_recyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.view_shade)
    View view_shade;
    /**
     * Backs the main list; created in initListViews, which load callbacks rely on having run.
     */
    private WikiAdapter wikiAdapter;
    private View emptyView;
    private View errorView;
    /**
     * Page to request, starting at 1; reset to 1 for each new query, bumped by load-more, and
     * stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Data behind the main adapter after a first-page load; later pages are appended to this same
     * list, and it is null after an empty first page.
     */
    private List<ArticlePage2.ArticleItem> wikiItems;
    private WikiSearchAdapter searchAdapter;
    /**
     * Handed to the suggestion adapter at creation and then only cleared and refilled in place, so
     * the adapter keeps seeing the same list.
     */
    private List<ArticlePage2.ArticleItem> searchResults = new ArrayList<>();
    /**
     * Title of the last picked suggestion; box text equal to it skips the suggestion request and
     * takes the reload branch instead.
     */
    private String lastKeyword;
    private long timestamp;
    Unbinder unbinder;

    public static WikiFragment newInstance() {
        WikiFragment wikiFragment = new WikiFragment();
        Bundle bundle = new Bundle();
        wikiFragment.setArguments(bundle);
        return wikiFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wiki;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initListViews touches any of them.
        unbinder = ButterKnife.bind(this, view);
        initListViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; after this loadWikiList returns early because
        // searchEditText is null.
        unbinder.unbind();
    }

    @Subscribe
    public void onEventMainThread(AppEvent event) {
        // A city change restarts the list from page 1 with whatever text is in the search box.
        if (event.type == AppEvent.EventType.REFRESH_CHANGE_CITY) {
            page = 1;
            loadWikiList();
        }
    }

    private void initListViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        wikiAdapter = new WikiAdapter(R.layout.item_wiki);
        recyclerView.setAdapter(wikiAdapter);
        wikiAdapter.openLoadAnimation(new ListItemAnimation());

        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can show it as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        TextView retryTv = errorView.findViewById(R.id.tv_retry);
        // Retry reloads whichever page the field currently holds.
        retryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadWikiList();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is dismissed at once; progress is shown through showLoading
                // inside loadWikiList instead.
                swipeRefreshLayout.setRefreshing(false);
                page = 1;
                loadWikiList();
            }
        });
        wikiAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is bumped before the request; a failed reply steps it back so the next
                // attempt asks for the same page.
                page++;
                loadWikiList();
            }
        }, recyclerView);
        // Loads page 1 as soon as the views are set up.
        loadWikiList();

        // search
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds searchResults itself, which is why later updates mutate that list and
        // call notifyDataSetChanged.
        searchAdapter = new WikiSearchAdapter(R.layout.item_search, searchResults);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // setText also feeds the debounced text stream; setting lastKeyword right after
                // means that stream sees the picked title and reloads instead of fetching
                // suggestions again.
                searchEditText.setText(searchResults.get(position).getTitle());
                lastKeyword = searchResults.get(position).getTitle();
                searchRecyclerView.setVisibility(View.GONE);
                page = 1;
                hideSoftKeyboard();
                loadWikiList();
            }
        });
        observeSearchInput();

        // Keyboard closing hides the shade; nothing is done on showing because the focus and touch
        // listeners already show it.
        SoftKeyBoardWatcher.attachListener(activity, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardShown(int softKeybardHeight) {
            }

            @Override
            public void onKeyBoardHidden(int softKeybardHeight) {
                view_shade.setVisibility(View.GONE);
            }
        });
        initSearchListeners();
        tv_cancel.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        view_shade.setOnClickListener(this);
    }

    private void initSearchListeners() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions return false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索
                    searchRecyclerView.setVisibility(View.GONE);
                    // Shows the clear and cancel controls and drops the shade, since the search is
                    // now committed.
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    view_shade.setVisibility(View.GONE);
                    page = 1;
                    hideSoftKeyboard();
                    loadWikiList();
                    return true;
                }
                return false;
            }
        });
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The shade follows focus: shown while the box is focused, hidden when focus
                // leaves.
                if (hasFocus) {
                    view_shade.setVisibility(View.VISIBLE);
                } else {
                    view_shade.setVisibility(View.GONE);
                }
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box has text.
                if (!s.toString().equals("")) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view_shade.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the touch to the edit text, so the cursor and keyboard
                // still work.
                return false;
            }
        });
    }

    private void observeSearchInput() {
        // Returns when the views are unbound, since the stream needs the edit text.
        if (searchEditText == null) {
            return;
        }
        // skip(1) drops the current text emitted on subscription, debounce waits for 200 ms
        // without changes so typing three letters quickly sends one request, and the result is
        // moved to the main thread before views are touched.
        RxTextView.textChanges(searchEditText)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Non-empty text different from the last picked title fetches suggestions;
                        // empty text or the picked title clears the suggestions and reloads the
                        // main list from page 1.
                        if (!StringUtils.isEmpty(charSequence.toString())
                                && !charSequence.toString().equals(lastKeyword)) {
                            searchRecyclerView.setVisibility(View.VISIBLE);
                            // Reads the box again rather than charSequence, so the query is the
                            // text present when the request is made.
                            ApiClient.getInstance().searchWiki(searchEditText.getText().toString())
                                    .subscribe(new ApiCallback<ArticlePage2>() {
                                        @Override
                                        public void onSuccess(ArticlePage2 page) {
                                            hideLoading();
                                            // A null reply or an empty val list leaves the
                                            // suggestion list empty.
                                            if (page != null && page.getVal().size() > 0) {
                                                searchResults.clear();
                                                searchResults.addAll(page.getVal());
                                            } else {
                                                searchResults.clear();
                                            }
                                            searchAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onFailure(ErrorHandler.ApiException error) {
                                            hideLoading();
                                            error.printStackTrace();
                                        }
                                    });
                        } else {
                            searchResults.clear();
                            searchAdapter.notifyDataSetChanged();
                            if (searchRecyclerView != null) {
                                searchRecyclerView.setVisibility(View.GONE);
                            }
                            page = 1;
                            loadWikiList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError ends this subscription; before that, suggestions are cleared and
                        // page 1 of the main list is reloaded.
                        searchResults.clear();
                        searchAdapter.notifyDataSetChanged();
                        searchRecyclerView.setVisibility(View.GONE);
                        page = 1;
                        loadWikiList();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Emptying the box goes through the debounced stream, whose empty-text branch
                // reloads the main list.
                searchEditText.setText("");
                break;
            case R.id.tv_cancel:
                hideSoftKeyboard();
                tv_cancel.setVisibility(View.GONE);
                iv_clear.setVisibility(View.GONE);
                view_shade.setVisibility(View.GONE);
                // Resets the query and reloads page 1 directly rather than waiting for the
                // debounce.
                searchEditText.setText("");
                page = 1;
                loadWikiList();
                break;
            case R.id.view_shade:
                // Tapping the shade leaves editing without changing the query or reloading.
                view_shade.setVisibility(View.GONE);
                iv_clear.setVisibility(View.GONE);
                hideSoftKeyboard();
                break;
            default:
                break;
        }
    }

    private class WikiAdapter extends BaseQuickAdapter<ArticlePage2.ArticleItem, BaseViewHolder> {

        BaseQuickAdapter.OnItemClickListener itemClickListener;

        WikiAdapter(int layoutResId) {
            super(layoutResId);
            // A tap opens the article's web page by its id; a position with no item is ignored.
            setOnItemClickListener(itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    ArticlePage2.ArticleItem item = getItem(position);
                    if (item == null) {
                        return;
                    }
                    CommonWebViewActivity.startWebView(mContext, "/find/wikiDetail/" + item.getId());
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticlePage2.ArticleItem item) {
            // Uses Glide's built-in RoundedCorners with an 8 px radius, not the transformations in
            // this package; the placeholder drawable is shown if the load fails.
            RequestOptions optionst = RequestOptions.bitmapTransform(new RoundedCorners(8));
            Glide.with(mContext)
                    .load(item.getPic())
                    .apply(optionst)
                    .apply(new RequestOptions().error(R.drawable.bg_cornor_noimg))
                    .into((ImageView) helper.getView(R.id.item_head));

            helper.setText(R.id.item_title, item.getTitle());
            // Appends the reading suffix to the view count, so 120 shows as 120阅读.
            helper.setText(R.id.item_people, item.getViewNum() + "阅读");
            helper.setText(R.id.item_date, item.getTimes());
        }
    }

    protected void hideSoftKeyboard() {
        // hide keyboard
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        if (getActivity().getWindow().peekDecorView() != null) {
            manager.hideSoftInputFromWindow(getActivity().getWindow().peekDecorView().getWindowToken(), 0);
        }
    }


    /**
     * Requests page number `page` of the wiki list, 10 items per page, filtered by the search box
     * text. Does nothing once the views are unbound. While a first page loads, load-more is off,
     * so the old list cannot ask for its next page; the answer turns it on again.
     */
    public void loadWikiList() {
        // Captures the page this request is for so the reply can be compared with the field when
        // it arrives.
        final int requestPage = page;
        if (searchEditText == null) {
            return;
        }
        if (page == 1) {
            wikiAdapter.setEnableLoadMore(false);
        }
        showLoading();
        // Page number and page size 10 are sent as strings.
        ApiClient.getInstance().getWikiList(searchEditText.getText().toString(), page + "", "10")
                .subscribe(new ApiCallback<ArticlePage2>() {
                    @Override
                    public void onSuccess(ArticlePage2 page) {
                        // The page parameter shadows the field here, so the field is reached
                        // through WikiFragment.this; a reply for a page that is no longer current
                        // is dropped.
                        if (requestPage != WikiFragment.this.page) {
                            return;
                        }
                        hideLoading();
                        // A first page replaces the data; an empty first page sets the data to
                        // null and shows the empty view.
                        if (WikiFragment.this.page == 1) {
                            if (page != null && page.getVal().size() > 0) {
                                wikiItems = page.getVal();
                                wikiAdapter.setNewData(wikiItems);
                            } else {
                                wikiItems = null;
                                wikiAdapter.setNewData(wikiItems);
                                wikiAdapter.setEmptyView(emptyView);
                            }
                        } else {
                            // Later pages are appended to wikiItems in place; an empty later page
                            // marks the end so load-more stops requesting.
                            if (page != null && page.getVal().size() > 0) {
                                wikiItems.addAll(page.getVal());
                                wikiAdapter.notifyDataSetChanged();
                                wikiAdapter.loadMoreComplete();
                            } else {
                                wikiAdapter.loadMoreEnd();
                            }
                        }
                        wikiAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException error) {
                        // No parameter shadows page in this callback, so page here is the field.
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            // A failed first page keeps any previous items on screen with the
                            // error view as the empty view; the message is shown only when old
                            // items are still visible.
                            wikiAdapter.setNewData(wikiItems);
                            wikiAdapter.setEmptyView(errorView);
                            if (wikiItems != null && wikiItems.size() > 0) {
                                AppMsgUtils.showInfo(getActivity(),
                                        getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Steps the counter back so the next attempt asks for the same page:
                            // page 3 failing returns the field to 2, and the next load-more bumps
                            // it to 3 again.
                            page--;
                            wikiAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(getActivity(),
                                    getResources().getString(R.string.http_error));
                        }
                        hideLoading();
                    }
                });
    }

    class WikiSearchAdapter extends BaseQuickAdapter<ArticlePage2.ArticleItem, BaseViewHolder> {

        public WikiSearchAdapter(int layoutResId, @Nullable List<ArticlePage2.ArticleItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticlePage2.ArticleItem item) {
            // Each suggestion row shows only the article title.
            helper.setText(R.id.item_search_area_tv, item.getTitle());
        }
    }

    /**
     * Decides whether a hide reports a stay duration; cleared on the first not-visible notice.
     */
    private boolean firstVisit = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Records an enter each time the fragment becomes visible to the user.
            StayTimeTracker.recordBaikeListEnter(getContext());
        }else {
            // The first not-visible notice reports nothing; each later one reports a stay
            // duration.
            if(!firstVisit){
                StayTimeTracker.reportBaikeListDuration(getContext());
            }
            firstVisit = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the shade on return, so a shade left open when the screen was left does not cover
        // the list.
        view_shade.setVisibility(View.GONE);
    }
}
