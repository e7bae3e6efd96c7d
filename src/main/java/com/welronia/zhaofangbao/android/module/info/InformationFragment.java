/*
 * Shows news in two modes: a tabbed pager with one HouseFragment per channel fetched from the
 * server, and a paged, searchable news list in a RecyclerView. loadChannels fills channels, titles
 * and fragments and passes the pages to MyFragmentAdapter. The sort icon sends titles to
 * InfoSortActivity, and onActivityResult rebuilds the pager in the returned order through
 * updateTabs. A non-empty search resets page to 1 and calls loadNews, which appends later pages on
 * load-more and drops responses for a page that is no longer current. ButterKnife binds the views
 * in onCreateView and nulls them in onDestroyView, so some async callbacks check a bound view for
 * null first.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.VideoConfig;
import com.welronia.zhaofangbao.android.module.home.feed.NewsPage;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 资讯Fragment
 */
@SuppressLint("NonConstantResourceId")
public class InformationFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Channels from the last successful channel load, cleared and refilled each time; updateTabs
     * matches sorted titles against their names to find the channel ids.
     */
    private final List<VideoConfig> channels = new ArrayList<>();
    /**
     * Tab labels in display order, sent to InfoSortActivity and read by getPageTitle; null until
     * channels first load successfully.
     */
    private ArrayList<String> titles;
    /**
     * One HouseFragment per channel, at the same index as its title in titles.
     */
    private List<Fragment> fragments;
    private MyFragmentAdapter pagerAdapter;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.sort)
    ImageView sort;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.search_editText)
    EditText search_editText;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.view_shade)
    View view_shade;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.tv_retry_outside)
    TextView tv_retry_outside;

    /**
     * Data list of the news adapter: page 1 replaces it, later pages append to it, and an empty
     * first page sets it to null.
     */
    private List<NewsPage.NewsArticle> newsList;
    private NewsAdapter newsAdapter;

    private View emptyView;
    private View errorView;

    /**
     * 1-based page of the current news request; load-more increments it before loading, and a
     * failed load-more decrements it again.
     */
    private int page = 1;

    /**
     * Query of the current news search, taken from the search box when page 1 is requested.
     */
    private String searchQuery = "";

    /**
     * Set false by the first hidden visibility hint, which is not reported; every later hidden
     * hint reports stay time.
     */
    private boolean isFirstHint = true;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static InformationFragment newInstance() {

        Bundle args = new Bundle();

        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载频道
     */
    private void loadChannels() {
        // Hides the news list so only the channel pager, empty layout or error layout is visible
        // once the response arrives.
        swipeRefreshLayout.setVisibility(View.GONE);
        showLoading();

        ApiClient.getInstance()
                .getInfoChannels()
                .subscribe(new ApiCallback<List<VideoConfig>>() {
                    @Override
                    public void onSuccess(List<VideoConfig> videoConfigs) {
                        hideLoading();
                        // Unbind nulls the bound views, so a response that arrives after
                        // onDestroyView stops here after hiding the loading indicator.
                        if (ll_empty == null) {
                            return;
                        }
                        // A null or empty result shows the empty layout and hides the pager;
                        // otherwise the pager is shown and rebuilt.
                        if (videoConfigs != null && videoConfigs.size() > 0) {
                            ll_empty.setVisibility(View.GONE);
                            ll_error.setVisibility(View.GONE);
                            mViewPager.setVisibility(View.VISIBLE);
                            channels.clear();
                            channels.addAll(videoConfigs);

                            // New lists are built on each success so that index i of titles, tabs
                            // and fragments always refers to the same channel.
                            titles = new ArrayList<>();
                            fragments = new ArrayList<>();
                            for (VideoConfig channel : videoConfigs) {
                            titles.add(channel.getName());
                            tabLayout.addTab(tabLayout.newTab()
                                    .setText(channel.getName()));
                            fragments.add(HouseFragment.newInstance(channel.getId()));
                            }


                            // setFragments calls notifyDataSetChanged, and getItemPosition returns
                            // POSITION_NONE, so pages already shown are recreated from the new
                            // list.
                            pagerAdapter.setFragments(fragments);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            ll_error.setVisibility(View.GONE);
                            mViewPager.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // Error responses after unbind only hide the loading indicator; otherwise
                        // the error layout replaces the pager.
                        if (ll_error == null) {
                            hideLoading();
                            return;
                        }
                        ll_error.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                        mViewPager.setVisibility(View.GONE);
                        hideLoading();
                    }
                });
    }

    /**
     * 加载资讯
     */
    private void loadNews() {

        // Captures the page this request is for. Example: a page-2 load-more starts, then a
        // refresh sets page to 1; when the late page-2 response arrives, 2 != 1 and it is ignored,
        // loading indicator included.
        final int requestPage = page;
        try {
            showLoading();

            // Page 1 takes the query from the search box; later pages reuse it. The page size is
            // fixed at 10.
            if (page == 1) {
                searchQuery = search_editText.getText().toString();
            }
            ApiClient.getInstance()
                    .getNewsList(String.valueOf(page), "10", searchQuery)
                    .subscribe(new ApiCallback<NewsPage>() {
                        @Override
                        public void onSuccess(NewsPage newsPage) {
                            if (requestPage != page) {
                                return;
                            }
                            hideLoading();
                            if (swipeRefreshLayout == null) {
                                return;
                            }

                            // A null page changes nothing on screen beyond hiding the loading
                            // indicator.
                            if (newsPage != null) {
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                // On page 1 the result replaces the list, and an empty result
                                // clears it and shows emptyView in the list.
                                if (page == 1) {
                                    if (newsPage.getVal().size() > 0) {
                                        newsList = newsPage.getVal();
                                        newsAdapter.setNewData(newsList);
                                    } else {
                                        newsList = null;
                                        newsAdapter.setNewData(newsList);
                                        newsAdapter.setEmptyView(emptyView);
                                    }
                                } else {
                                    // Later pages append to the same list given to setNewData and
                                    // refresh the adapter; an empty page calls loadMoreEnd, so no
                                    // further load-more is triggered.
                                    if (newsPage.getVal().size() > 0) {
                                        newsList.addAll(newsPage.getVal());
                                        newsAdapter.notifyDataSetChanged();
                                        newsAdapter.loadMoreComplete();
                                    } else {
                                        newsAdapter.loadMoreEnd();
                                    }
                                }

                                // Load-more is re-enabled after every non-null response.
                                newsAdapter.setEnableLoadMore(true);
                            }
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            if (requestPage != page) {
                                return;
                            }
                            // A page-1 failure keeps the previous list and sets errorView as the
                            // empty view; the message is shown only when old items are still on
                            // screen.
                            if (page == 1) {
                                newsAdapter.setNewData(newsList);
                                newsAdapter.setEmptyView(errorView);
                                if (newsList != null && newsList.size() > 0) {
                                    AppMsgUtils.showInfo(getActivity(), getResources()
                                            .getString(
                                                    R.string.http_error));
                                }
                            } else {
                                // Rolls back the increment made by the load-more listener.
                                // Example: loading page 3 fails, page returns to 2, and the next
                                // load-more asks for page 3 again.
                                page--;
                                newsAdapter.loadMoreFail();
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(
                                        R.string.http_error));
                            }

                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initSearchListeners() {
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the EditText.
        search_editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                iv_clear.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.VISIBLE);
                view_shade.setVisibility(View.GONE);
                hideSoftKeyboard();

                // Searching with an empty box returns to the channel view instead of loading news.
                if (v.getText().toString().equals("")) {
                    loadChannels();
                } else {
                    page = 1;
                    loadNews();
                }

                return true;
            } else {
                return false;
            }
        });
        // The shade over the content is visible only while the search box has focus.
        search_editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                view_shade.setVisibility(View.VISIBLE);
            } else {
                view_shade.setVisibility(View.GONE);
            }
        });
        search_editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text.
                if (!s.toString()
                        .equals("")) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
        // Returning false lets the EditText still handle the touch itself, such as taking focus
        // and placing the cursor.
        search_editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view_shade.setVisibility(View.VISIBLE);
            }

            return false;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel leaves search mode: empties the box, hides the search controls and reloads
            // channels, which hides the news list again.
            case R.id.tv_cancel:
                hideSoftKeyboard();
                tv_cancel.setVisibility(View.GONE);
                iv_clear.setVisibility(View.GONE);
                view_shade.setVisibility(View.GONE);
                search_editText.setText("");
                loadChannels();
                break;
            // Tapping the shade closes the keyboard but keeps the typed text and the current list.
            case R.id.view_shade:
                view_shade.setVisibility(View.GONE);
                iv_clear.setVisibility(View.GONE);
                hideSoftKeyboard();
                break;
            // Clearing the text fires afterTextChanged, which hides this icon; no reload is
            // started.
            case R.id.iv_clear:
                search_editText.setText("");
                break;
            case R.id.tv_retry_outside:
                loadChannels();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come first: every bound field used below is null until ButterKnife.bind
        // fills it.
        unbinder = ButterKnife.bind(this, v);
        // The pager adapter starts with no pages; loadChannels fills it once channels arrive.
        pagerAdapter = new MyFragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);

        sort.setOnClickListener(v1 -> {
            Intent intent = new Intent(getActivity(), InfoSortActivity.class);
            // titles is still null if channels have not loaded yet.
            intent.putStringArrayListExtra("list", titles);
            startActivityForResult(intent, 0);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // newsList is null here, so the adapter starts with no items.
        newsAdapter = new NewsAdapter(newsList);
        recyclerView.setAdapter(newsAdapter);
        // The parent is passed only for layout parameters; the view is not attached here but
        // handed to setEmptyView later.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView
                .getParent(), false);

        emptyView.setOnClickListener(view -> {

        });

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView
                .getParent(), false);
        ((TextView) errorView.findViewById(R.id.tv_retry)).setOnClickListener(view -> {
            // Retry repeats the request for the current value of page.
            loadNews();
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {


            // The refresh spinner is stopped at once, and loadNews shows its own loading indicator
            // instead; page 1 re-reads the search box.
            swipeRefreshLayout.setRefreshing(false);
            page = 1;
            loadNews();
        });
        // Load-more moves page forward first; loadNews then requests that page and rolls it back
        // if the request fails.
        newsAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadNews();
        }, recyclerView);

        SoftKeyBoardWatcher.attachListener(activity, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardShown(int height) {
            }

            @Override
            public void onKeyBoardHidden(int height) {
                // The keyboard listener is attached to the activity, so view_shade may already be
                // null after unbind.
                if (view_shade != null) {
                    view_shade.setVisibility(View.GONE);
                }
            }
        });

        initSearchListeners();

        tv_cancel.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        view_shade.setOnClickListener(this);
        tv_retry_outside.setOnClickListener(this);

        // Every new view starts in channel mode.
        loadChannels();

        return v;
    }

    /**
     * Holds the binding created in onCreateView; onDestroyView unbinds it, and unbinding twice
     * throws IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_information;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the shade on every resume, whatever focus state was left behind.
        view_shade.setVisibility(View.GONE);
    }

    /**
     * Throws NullPointerException when the fragment has no activity; when the window has no decor
     * view yet, nothing is hidden.
     */
    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) Objects
                .requireNonNull(this.getActivity())
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getActivity().getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: hints false, true, false record one entry and send one duration report, because
        // the first false is skipped.
        if (isVisibleToUser) {
            StayTimeTracker.recordInformationListEnter(getContext());
        } else {
            if (!isFirstHint) {
                StayTimeTracker.reportInformationListDuration(getContext());
            }
            isFirstHint = false;
        }
    }

    /**
     * Pager adapter over its own fragment list; page titles come from the outer titles list.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
        }

        /**
         * Used by updateTabs, which builds a fresh adapter around the reordered fragment list.
         */
        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * 获取指定Fragment的唯一ID.
         *
         * @param position
         *         Fragment的位置.
         *
         * @return Fragment的唯一ID.
         */
        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each page fragment by this id, so new HouseFragment
            // instances with new hash codes are not matched to fragments already held by the
            // manager.
            return fragments.get(position)
                    .hashCode();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to an empty title when titles is null or shorter than the fragment list.
            if (titles != null && position < titles.size()) {
                return titles.get(position);
            }
            return "";
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so each notifyDataSetChanged recreates all pages.
            return POSITION_NONE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 频道排序页以 3 返回新的顺序
        if (resultCode == 3 && data != null) {
            // The extra holds channel names in their new order.
            updateTabs(data.getStringArrayListExtra("list"));
        }
    }

    // 修改Tab
    public void updateTabs(ArrayList<String> sortTitles) {
        // Each sorted title gets a tab and a fragment for each channel with exactly that name: a
        // title matching no channel gets a tab but no page, and a name shared by two channels gets
        // two pages.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        tabLayout.removeAllTabs();
        for (int i = 0; i < sortTitles.size(); i++) {
            titles.add(sortTitles.get(i));
            tabLayout.addTab(tabLayout.newTab()
                    .setText(sortTitles.get(i)));
            for (int j = 0; j < channels.size(); j++) {
                if (channels.get(j)
                        .getName()
                        .equals(titles.get(i))) {
                    fragments.add(HouseFragment.newInstance(channels.get(j)
                            .getId()));
                }
            }
        }

        // A new adapter replaces the old one, and the TabLayout is set up again against the pager.
        pagerAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Picks one of four row layouts by the article's item type and opens the article in a web view
     * on tap.
     */
    private static class NewsAdapter extends
            BaseMultiItemQuickAdapter<NewsPage.NewsArticle, BaseViewHolder> {

        public NewsAdapter(List<NewsPage.NewsArticle> data) {
            super(data);

            // Item types 0 to 3 map to these layouts; convert binds a fourth image view only for
            // type 1.
            addItemType(0, R.layout.item_news_one_img);
            addItemType(1, R.layout.item_news_three_img);
            addItemType(2, R.layout.item_news_img);
            addItemType(3, R.layout.item_news_video);
            // Instance field initializers run right after super(data), so itemClickListener is
            // already assigned here.
            setOnItemClickListener(itemClickListener);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsPage.NewsArticle item) {
            ((TextView) helper.itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
            ((TextView) helper.itemView.findViewById(R.id.tv_tag)).setText(item.getTagName());
            ((TextView) helper.itemView.findViewById(R.id.tv_time)).setText(item.getPublishTime());

            // type 1 shows three summary images
            if (item.getItemType() == 1) {
                // Type 1 reads indices 0, 1 and 2, so the URL list must hold at least three
                // entries; a failed load shows the bg_eee_2 drawable.
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList()
                                .get(0))
                        .apply(new RequestOptions().error(R.drawable.bg_eee_2))
                        .into(((ImageView) helper.itemView.findViewById(R.id.iv_img_1)));
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList()
                                .get(1))
                        .apply(new RequestOptions().error(R.drawable.bg_eee_2))
                        .into(((ImageView) helper.itemView.findViewById(R.id.iv_img_2)));
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList()
                                .get(2))
                        .apply(new RequestOptions().error(R.drawable.bg_eee_2))
                        .into(((ImageView) helper.itemView.findViewById(R.id.iv_img_3)));
            } else {
                // All other types show only the first summary image in iv_img.
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList()
                                .get(0))
                        .apply(new RequestOptions().error(R.drawable.bg_eee_2))
                        .into(((ImageView) helper.itemView.findViewById(R.id.iv_img)));
            }
        }

        BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
            // getItem returns null for a position outside the data, and such taps are ignored.
            NewsPage.NewsArticle des = getItem(position);
            if (des == null) {
                return;
            }
            // Example: news id 42 opens the path "/news/detail/42".
            CommonWebViewActivity.startWebView(mContext, "/news/detail/" + des.getNewsId());
        };
    }
}
