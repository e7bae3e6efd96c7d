/*
 * Paged recommendation list for a building page, built as a vertical LinearLayout of inflated item
 * rows. loadLikeList stores the query and the section's title, index and "more" views, clears old
 * rows and requests page 1. loadMore requests the next page and appends its rows. A sequence
 * number lets results from a superseded query be dropped. A loading flag and a has-more flag stop
 * overlapping or pointless requests. After each response, showSection shows or hides the whole
 * section depending on whether any rows exist.
 */
package com.welronia.zhaofangbao.android.module.builds.housedetail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.binding.NewHouseDetailLikeItemBinding;
import com.welronia.zhaofangbao.android.module.builds.detail.bean.BuildingResult;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import api.ApiClient;
import app.error.ErrorHandler;

import java.util.List;

/**
 * 楼盘详情底部的“猜你喜欢”：按楼盘、区域、价格分页查询推荐楼盘，每页追加到本布局末尾。
 * 第一页为空时连同标题、目录项、“查看更多”一起隐藏；不足一页即视为没有更多。
 */
public class LoadMoreLinearLayout extends LinearLayout {

    /**
     * Page size sent to the server; a page shorter than this marks the end of the list.
     */
    private static final int PAGE_SIZE = 10;

    private String buildingId;
    private String cantonId;
    private String price;
    private View titleView;
    private View indexView;
    private View moreView;
    /**
     * Last page loaded successfully, 0 before the first response, so the next request is
     * currentPage + 1.
     */
    private int currentPage;
    /**
     * True while a request is pending, so repeated taps on the more view send only one request.
     */
    private boolean loading;
    private boolean hasMore;
    /**
     * Generation counter bumped by each loadLikeList; callbacks carrying an older value are
     * ignored.
     */
    private int requestSeq;

    public LoadMoreLinearLayout(Context context) {
        this(context, null);
    }

    public LoadMoreLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Resets paging and starts a new query; every later loadMore call depends on this having run
     * first, since buildingId stays null until then.
     */
    public void loadLikeList(String buildingId, String cantonId, String price, View titleView, View indexView, View moreView) {
        this.buildingId = buildingId;
        this.cantonId = cantonId;
        this.price = price;
        this.titleView = titleView;
        this.indexView = indexView;
        this.moreView = moreView;
        if (moreView != null) {
            // The more view loads the next page on tap; visibility is handled separately in
            // showSection.
            moreView.setOnClickListener(v -> loadMore());
        }
        removeAllViews();
        currentPage = 0;
        hasMore = true;
        loading = false;
        // Bumping the sequence number makes any response still pending for the previous building
        // discard itself instead of appending rows to the new list.
        requestSeq++;
        loadMore();
    }

    /**
     * 加载下一页；正在加载或已没有更多时不做事
     */
    public void loadMore() {
        // Also returns before loadLikeList has supplied a building id.
        if (loading || !hasMore || buildingId == null) {
            return;
        }
        loading = true;
        // currentPage advances only on success, so after an error the next loadMore asks for the
        // same page again.
        final int page = currentPage + 1;
        final int seq = requestSeq;
        ApiClient.call(ApiClient.service().queryGuessYouLikeBuilding(buildingId, cantonId, price,
                String.valueOf(PAGE_SIZE), String.valueOf(page)))
                .subscribe(new ApiCallback<BuildingResult>() {
                    @Override
                    public void onSuccess(BuildingResult result) {
                        // Stale responses return without touching state; the new query has already
                        // reset loading.
                        if (seq != requestSeq) {
                            return;
                        }
                        loading = false;
                        List<BuildingResult.BuildingSummary> items = result == null ? null : result.getVal();
                        int size = items == null ? 0 : items.size();
                        currentPage = page;
                        // 10 items keeps hasMore true and 7 sets it false; a final page of exactly
                        // 10 costs one more request that returns nothing and then ends paging.
                        hasMore = size >= PAGE_SIZE;
                        for (int i = 0; i < size; i++) {
                            addItem(items.get(i));
                        }
                        // Uses the total row count, not this page's size, so an empty later page
                        // keeps the section visible, while an empty first page hides it.
                        showSection(getChildCount() > 0);
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        loading = false;
                        // A failed request hides the section only when no rows were loaded before.
                        showSection(getChildCount() > 0);
                    }
                });
    }

    private void showSection(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        setVisibility(visibility);
        if (titleView != null) {
            titleView.setVisibility(visibility);
        }
        if (indexView != null) {
            indexView.setVisibility(visibility);
        }
        if (moreView != null) {
            // The more view needs both existing rows and a further page, so it disappears once a
            // short page arrives.
            moreView.setVisibility(show && hasMore ? VISIBLE : GONE);
        }
    }

    private void addItem(final BuildingResult.BuildingSummary item) {
        // Inflated without attaching so the row can be filled in before addView appends it at the
        // end.
        NewHouseDetailLikeItemBinding binding = NewHouseDetailLikeItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.nameText.setText(item.getName());
        binding.addressText.setText(item.getBuildingAddress());
        binding.moneyText.setText(item.getPrice());
        binding.typeText.setText(item.getManagerType());
        binding.commentText.setText(item.getCommentCount());
        binding.eyeText.setText(item.getVisitNum());
        binding.videoIcon.setVisibility(item.getHaveVideo() == 1 ? VISIBLE : GONE);
        // 销售状态用色块区分：在售绿、待售橙、其它灰
        if ("在售".equals(item.getSalesStatus())) {
            binding.stateImage.setBackgroundColor(0xff21d44f);
        } else if ("待售".equals(item.getSalesStatus())) {
            binding.stateImage.setBackgroundColor(0xffff890b);
        } else {
            binding.stateImage.setBackgroundColor(0xff94aab9);
        }
        binding.tagLayout.removeAllViews();
        // Features are a comma-separated string split into small tags; blank pieces are skipped,
        // so "a, ,b" gives tags "a" and "b".
        if (!TextUtils.isEmpty(item.getFeatures())) {
            float density = getResources().getDisplayMetrics().density;
            for (String feature : item.getFeatures().split(",")) {
                if (TextUtils.isEmpty(feature.trim())) {
                    continue;
                }
                TextView tag = new TextView(getContext());
                tag.setText(feature.trim());
                tag.setTextSize(10);
                tag.setTextColor(0xff567eee);
                // 4 dp of horizontal padding converted to pixels, e.g. 12 px at density 3.
                tag.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                binding.tagLayout.addView(tag);
            }
        }
        // Glide is bound to this view, so the logo load follows this view's lifecycle.
        Glide.with(this).load(item.getLogoPic()).into(binding.imageView);
        // Tapping a row opens that building's detail page with its id and poster picture.
        binding.getRoot().setOnClickListener(v ->
                NewHouseDetailActivity.startDetail(getContext(), item.getId(), item.getHmfPosterPic()));
        addView(binding.getRoot());
    }
}
