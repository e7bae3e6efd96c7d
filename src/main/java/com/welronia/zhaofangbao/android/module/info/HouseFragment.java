/*
 * Shows a paged, pull-to-refresh news list for the ID held in the fragment arguments. onCreateView
 * binds the views and starts the first load. loadNews fetches the current page, and its callback
 * either replaces the rows (page 1), appends to them (later pages) or shows the empty or error
 * view. The page field is shared by refresh, load-more, retry and the city event, and a response
 * is dropped unless its page is still current.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.HouseListPage2;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.home.feed.HomeListData;

import app.event.AppEvent;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class HouseFragment extends BaseFragment {
    private static String argKey = "ID";

    Unbinder unbinder;

    /**
     * One-based page to request next. Refresh and the city event reset it to 1, load-more raises
     * it, and a failed later page lowers it again.
     */
    private int page = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private NewsAdapter adapter;
    /**
     * Rows currently shown. It is null after an empty first page, and it is the list that later
     * pages are appended to.
     */
    private List<HomeListData> newsList;
    private View emptyView;
    private View errorView;

    @Override
    public int getLayoutId() {
        return R.layout.frag_house2;
    }


    /**
     * Needs recyclerView and swipeRefreshLayout bound first. Both fallback views are inflated
     * against the list's parent without being attached, so the adapter can show one when it has no
     * rows.
     */
    private void initListViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewsAdapter(newsList);
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());

        emptyView = getLayoutInflater().inflate(
                R.layout.empty_view,
                (ViewGroup) recyclerView.getParent(),
                false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The retry button reloads whatever page is current without resetting it.
        errorView = getLayoutInflater().inflate(
                R.layout.error_view,
                (ViewGroup) recyclerView.getParent(),
                false);
        ((TextView) errorView.findViewById(R.id.tv_retry)).setOnClickListener(v -> {
            loadNews();
        });
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is dismissed at once, not when the response arrives.
            swipeRefreshLayout.setRefreshing(false);
            page = 1;
            loadNews();
        });
        // Load-more raises page before loading. Example: with page 2 shown, a scroll requests page
        // 3; if it fails, page drops back to 2 and the next scroll asks for 3 again.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadNews();
        }, recyclerView);

        loadNews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initListViews, which uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initListViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void onEventMainThread(AppEvent event) {
        // Restarts from page 1 without clearing the rows first; the page-1 response replaces them.
        if (event.type == AppEvent.EventType.REFRESH_CHANGE_CITY) {
            page = 1;
            loadNews();
        }
    }

    public void loadNews() {

        // Captures the page this call asks for, so each callback can tell whether page has moved
        // on in the meantime.
        final int requestPage = page;
        // Sends the argument ID, the fixed "APP" value, the page number as text and a page size of
        // 20.
        ApiClient.getInstance().getNewsList(getArguments().getString(argKey), "APP", page + "", "20").subscribe(
                new ApiCallback<HouseListPage2>() {

                    @Override
                    public void onSuccess(HouseListPage2 result) {

                        // Drops a stale response. Example: page 3 is in flight, the user refreshes
                        // so page becomes 1, and the page-3 result then arrives with requestPage 3
                        // != 1, so it is ignored.
                        if (requestPage != page) {
                            return;
                        }
                        hideLoading();
                        if (page == 1) {
                            // A null result or an empty first page leaves no rows and shows the
                            // empty view.
                            if (result != null && result.getVal().size() > 0) {
                                newsList = result.getVal();
                                adapter.setNewData(newsList);
                            } else {
                                newsList = null;
                                adapter.setNewData(newsList);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (result != null && result.getVal().size() > 0) {
                                // Later pages are appended and the whole adapter is redrawn; an
                                // empty later page tells the adapter there is nothing more to
                                // load.
                                newsList.addAll(result.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                        adapter.setEnableLoadMore(true);

                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exception) {
                        if (requestPage != page) {
                            return;
                        }
                        if (page == 1) {
                            // A failed first page keeps the rows already held and sets the error
                            // view for when there are none. The message appears only when rows
                            // remain, because otherwise the error view is what the user sees.
                            adapter.setNewData(newsList);
                            adapter.setEmptyView(errorView);
                            if (newsList != null && newsList.size() > 0) {
                                AppMsgUtils.showInfo(getActivity(),
                                        getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Undoes the increment made by the load-more listener.
                            page--;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(getActivity(),
                                    getResources().getString(R.string.http_error));
                        }
                        hideLoading();
                    }
                });

    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * Sizes an image to a third of the screen width less 36dp, minus 10px, and 90dp tall. Example:
     * on a 1080px screen where 36dp is 108px, the width is (1080 - 108) / 3 - 10 = 314px. Type 1
     * gets a 5dp left margin; any other type gets a 5dp right margin.
     */
    private void setItemLayout(ImageView v, int type) {
        int itemWidth = (DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(activity, 36.0F)) / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth - 10,
                DisplayUtil.dpToPx(activity, 90.0F));
        if (type == 1) {
            layoutParams.setMargins(DisplayUtil.dpToPx(activity, 5.0F), 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, DisplayUtil.dpToPx(activity, 5.0F), 0);
        }
        v.setLayoutParams(layoutParams);
    }

    /**
     * The ID is stored under argKey, where loadNews reads it back.
     */
    public static HouseFragment newInstance(String objectId) {
        // Instances must come from here, because loadNews reads the ID from the arguments set
        // below.
        HouseFragment flagment = new HouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(argKey, objectId);
        flagment.setArguments(bundle);
        return flagment;
    }

    /**
     * Static, so it keeps no reference to the fragment and uses the adapter's own context to open
     * pages. Each item's type chooses its row layout.
     */
    private static class NewsAdapter extends BaseMultiItemQuickAdapter<HomeListData, BaseViewHolder> {

        /**
         * A position with no item gives null and the tap is ignored; otherwise the tap opens the
         * item's news detail path in the in-app web view.
         */
        BaseQuickAdapter.OnItemClickListener itemClickListener = (a, view, position) -> {
            HomeListData item = getItem(position);
            if (item == null) {
                return;
            }
            CommonWebViewActivity.startWebView(mContext, "/news/detail/" + item.getNewsId());
        };

        public NewsAdapter(List<HomeListData> data) {
            super(data);
            // Types 0 to 3 map to the one-image, three-image, image and video layouts; convert
            // uses the three image views only for type 1.
            addItemType(0, R.layout.item_news_one_img);
            addItemType(1, R.layout.item_news_three_img);
            addItemType(2, R.layout.item_news_img);
            addItemType(3, R.layout.item_news_video);

            setOnItemClickListener(itemClickListener);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeListData item) {
            ((TextView) (helper.itemView.findViewById(R.id.tv_title)))
                    .setText(item.getTitle());
            ((TextView) (helper.itemView.findViewById(R.id.tv_tag)))
                    .setText(item.getTagName());
            ((TextView) (helper.itemView.findViewById(R.id.tv_time)))
                    .setText(item.getPublishTime());
            // Type 1 needs at least three summary image URLs. Every other type needs at least one.
            if (item.getItemType() == 1) {

                // Loads go through the application context, so Glide ties them to the app's
                // lifetime, not to a screen; bg_eee_2 shows until each image arrives.
                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList().get(0))
                        .apply(new RequestOptions().placeholder(R.drawable.bg_eee_2))
                        .into(((ImageView) (helper.itemView.findViewById(R.id.iv_img_1))));

                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList().get(1))
                        .apply(new RequestOptions().placeholder(R.drawable.bg_eee_2))
                        .into(((ImageView) (helper.itemView.findViewById(R.id.iv_img_2))));

                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList().get(2))
                        .apply(new RequestOptions().placeholder(R.drawable.bg_eee_2))
                        .into(((ImageView) (helper.itemView.findViewById(R.id.iv_img_3))));
            } else {

                Glide.with(App.getInstance())
                        .load(item.getSummaryImageUrlList().get(0))
                        .apply(new RequestOptions().placeholder(R.drawable.bg_eee_2))
                        .into(((ImageView) (helper.itemView.findViewById(R.id.iv_img))));
            }
        }
    }
}
