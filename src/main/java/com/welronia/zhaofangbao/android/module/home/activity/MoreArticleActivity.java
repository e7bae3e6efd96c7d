/*
 * Lists news articles for one building in a paged, pull-to-refresh list and opens a tapped article
 * in the shared web view. initData reads the building id from the Intent. setupList builds the
 * adapter, the empty and error views and the refresh and load-more hooks before loading page 1.
 * The page field is the shared cursor: refresh resets it to 1, load-more raises it and a failed
 * later page lowers it. loadArticles tags each request with the page it asked for, so a reply that
 * arrives after page has moved is dropped.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.NewsArticle;
import com.welronia.zhaofangbao.android.module.builds.housedetail.widget.TitleTagHelper;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.List;

public class MoreArticleActivity extends BaseTitleBarActivity {

    @BindView(R.id.srl_more_article)
    SwipeRefreshLayout srl_more_article;
    @BindView(R.id.rv_more_article)
    RecyclerView rv_more_article;

    /**
     * Created in setupList before any reply, so it starts out with articles still null.
     */
    private ArticleAdapter adapter;
    /**
     * The list the adapter shows; a page-1 reply replaces it and later pages are appended to it in
     * place.
     */
    private List<NewsArticle> articles;
    private View emptyView;
    private View errorView;
    /**
     * One-based number of the newest page requested, sent as text.
     */
    private int page = 1;
    private String buildingId;
    private boolean loading = false;

    /**
     * Leaves buildingId null when there is no Intent or no mBuildingId extra.
     */
    private void readBuildingId() {
        if (getIntent() != null)
            buildingId = getIntent().getStringExtra("mBuildingId");
    }

    private void loadArticles() {
        // Snapshot of the page this request is for. The callbacks compare it with page to ignore a
        // reply that a refresh or another load-more has overtaken, for example page 3 replying
        // after a refresh reset page to 1.
        final int requestPage = page;
        hideLoading();
        Logger.logInfo("-=-mBuildingId:" + buildingId);
        ApiClient.getInstance().getBuildingArticles(buildingId, "" + page, "2").subscribe(new ApiCallback<List<NewsArticle>>() {
            @Override
            public void onSuccess(List<NewsArticle> data) {
                if (requestPage != page) {
                    return;
                }
                dismissLoading();
                // Page 1 replaces the whole list; an empty or null page 1 clears it and shows the
                // empty view.
                if (page == 1) {
                    if (data != null && data.size() > 0) {
                        articles = data;
                        adapter.setNewData(articles);
                    } else {
                        articles = null;
                        adapter.setNewData(articles);
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // Later pages are appended, and the adapter is told whether more may follow:
                    // loadMoreComplete after data, loadMoreEnd when a page comes back empty.
                    if (data != null && data.size() > 0) {
                        articles.addAll(data);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Load-more is re-enabled after every accepted reply, including an empty first
                // page.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                if (requestPage != page) {
                    return;
                }
                // Only a failed first page swaps in the error view. A failed later page is stepped
                // back so load-more can retry it.
                if (page == 1) {
                    adapter.setNewData((List<NewsArticle>) null);
                    adapter.setEmptyView(errorView);
                } else {
                    page--;
                    adapter.loadMoreFail();
                }
                dismissLoading();
            }
        });
    }

    private void setupList() {
        rv_more_article.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticleAdapter(articles);
        rv_more_article.setAdapter(adapter);

        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_more_article.getParent(), false);
        // consume clicks on the empty view without reacting
        emptyView.setOnClickListener(v -> { });

        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_more_article.getParent(), false);
        // Retry reloads the current page, which is always 1 when this view is showing.
        errorView.findViewById(R.id.tv_retry).setOnClickListener(v -> loadArticles());

        // The pull spinner is stopped at once instead of waiting for the reply.
        srl_more_article.setOnRefreshListener(() -> {
            srl_more_article.setRefreshing(false);
            page = 1;
            loadArticles();
        });
        // The page is raised before the request, so the snapshot in loadArticles carries the new
        // number.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                loadArticles();
            }
        }, rv_more_article);
        // The empty view shows until the first reply arrives.
        adapter.setEmptyView(emptyView);
        loadArticles();
    }

    public static void start(Activity context, String mBuildingId) {
        Intent starter = new Intent(context, MoreArticleActivity.class);
        starter.putExtra("mBuildingId", mBuildingId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_article;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.more_article, -1, R.drawable.nav_back, -1);
        readBuildingId();
        setupList();
    }

    /**
     * Sizes an image to a third of the screen width less 36dp of padding, minus 10 px, at 90dp
     * high. On a 1080 px screen where dpToPx(36) is 108, that is (1080 − 108) / 3 − 10 = 314 px
     * wide. Position 1 gets its 5dp gap on the left, any other position on the right.
     */
    private void setImageParams(ImageView imgHouse, int position) {
        int screenWidth = DisplayUtil.getScreenWidth(this);
        int deltaPadding = DisplayUtil.dpToPx(this, 36);
        int imgWidth = (screenWidth - deltaPadding) / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imgWidth - 10, DisplayUtil.dpToPx(this, 90));
        if (position == 1) {
            layoutParams.setMargins(DisplayUtil.dpToPx(this, 5), 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, DisplayUtil.dpToPx(this, 5), 0);
        }
        imgHouse.setLayoutParams(layoutParams);
    }

    /**
     * Maps each article's item type to one of four row layouts and fills that row in convert;
     * tapping a row opens the article by its news id.
     */
    private class ArticleAdapter extends BaseMultiItemQuickAdapter<NewsArticle, BaseViewHolder> {
        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsArticle article = getItem(position);
                // Skips a tap whose position yields no article.
                if (article == null) return;

                CommonWebViewActivity.startWebView((Context) mContext, "/news/detail/" + article.getNewsId());
            }
        };

        public ArticleAdapter(List<NewsArticle> data) {
            super(data);
            addItemType(0, R.layout.new_house_detail_comment_item_1);
            addItemType(1, R.layout.new_house_detail_comment_item_3);
            addItemType(2, R.layout.new_house_detail_comment_item_2);
            addItemType(3, R.layout.new_house_detail_comment_item_4);
            setOnItemClickListener(itemClickListener);
        }


        @Override
        protected void convert(BaseViewHolder helper, NewsArticle item) {
            // Types 0 and 2 fill the same fields, a tagged title, the time and the first summary
            // image, into different layouts, and both hide the fourth image view. Every type reads
            // the first image URL, so an empty image list throws IndexOutOfBoundsException.
            if (item.getItemType() == 0) {
                helper.setVisible(R.id.iv_lpwz_item_img4, false);
                TextView tv = helper.getView(R.id.tv_article_title);
                TitleTagHelper.setTaggedTitle(MoreArticleActivity.this, tv, " " + item.getTagName() + " ", item.getTitle(), 10, 15, 8);
                helper.setText(R.id.tv_time, item.getPublishTime());
                ImageView imgHouse = helper.getView(R.id.iv_lpwz_item_img1);
                Glide.with(MoreArticleActivity.this)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.bg_cornor_gray2))
                        .load((item.getSummaryImageUrlList().get(0)))
                        .into(imgHouse);
            } else if (item.getItemType() == 1) {
                // Type 1 loads the first three summary images, so its article needs at least three
                // URLs or List.get throws IndexOutOfBoundsException.
                TextView tv = helper.getView(R.id.tv_article_title);
                TitleTagHelper.setTaggedTitle(MoreArticleActivity.this, tv, " " + item.getTagName() + " ", item.getTitle(), 10, 15, 8);

                helper.setText(R.id.tv_time, item.getPublishTime());

                Glide.with(MoreArticleActivity.this)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.bg_cornor_gray2))
                        .load((item.getSummaryImageUrlList().get(0)))
                        .into((ImageView) helper.getView(R.id.iv_lpwz_item_img1));

                Glide.with(MoreArticleActivity.this)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.bg_cornor_gray2))
                        .load((item.getSummaryImageUrlList().get(1)))
                        .into((ImageView) helper.getView(R.id.iv_lpwz_item_img2));

                Glide.with(MoreArticleActivity.this)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.bg_cornor_gray2))
                        .load((item.getSummaryImageUrlList().get(2)))
                        .into((ImageView) helper.getView(R.id.iv_lpwz_item_img3));

            } else if (item.getItemType() == 2) {
                helper.setVisible(R.id.iv_lpwz_item_img4, false);
                TextView tv = helper.getView(R.id.tv_article_title);
                TitleTagHelper.setTaggedTitle(MoreArticleActivity.this, tv, " " + item.getTagName() + " ", item.getTitle(), 10, 15, 8);
                helper.setText(R.id.tv_time, item.getPublishTime());
                ImageView imgHouse = helper.getView(R.id.iv_lpwz_item_img1);
                Glide.with(MoreArticleActivity.this)
                        .asBitmap().apply(new RequestOptions().placeholder(R.drawable.bg_cornor_gray2))
                        .load((item.getSummaryImageUrlList().get(0)))
                        .into(imgHouse);
            } else if (item.getItemType() == 3) {
                // Type 3 shows the fourth image view and uses the variant tagged-title style.
                helper.setVisible(R.id.iv_lpwz_item_img4, true);
                TextView tv = helper.getView(R.id.tv_article_title);
                TitleTagHelper.setTaggedTitleVariant(MoreArticleActivity.this, tv, " " + item.getTagName() + " ", item.getTitle(), 10, 15, 8);
                helper.setText(R.id.tv_time, item.getPublishTime());
                ImageView imgHouse = helper.getView(R.id.iv_lpwz_item_img1);
                Glide.with(MoreArticleActivity.this)
                        .asBitmap()
                        .apply(new RequestOptions().placeholder(R.drawable.bg_cornor_gray2))
                        .load((item.getSummaryImageUrlList().get(0)))
                        .into(imgHouse);
            }
        }
    }

}
