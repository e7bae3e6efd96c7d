/*
 * Shows one ranking board in detail: a header image, the ranked entries of that board, and a
 * second list of the other boards. initData sets up both lists and calls loadData, which fires two
 * independent requests. The first sets the header image and, from the response's house flag,
 * builds either the apartment or the people row adapter and fills it. The second fills the
 * other-boards list after dropping entries with this board's id. The board id comes from the
 * intent extra written by start, and tapping another board restarts this screen for it.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.PageInfo;
import com.welronia.zhaofangbao.android.entry.RankingList;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RankingPeopleActivity extends BaseTitleBarActivity {
    /**
     * Key for the board id extra; start writes it and both requests in loadData read it.
     */
    private static final String EXTRA_ID = "ID";
    @BindView(R.id.ranking_people_img)
    ImageView rankingPeopleImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewOther)
    RecyclerView recyclerViewOther;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 顶部楼盘数据
     */
    private List<PageInfo.RankingData.RankingItem> buildings = new ArrayList<>();
    /**
     * 其他楼盘数据
     */
    private List<RankingList> otherRankings = new ArrayList<>();

    /**
     * Each detail success builds one of these two, chosen by the house flag, and sets it on
     * recyclerView; the other is not touched.
     */
    private PeopleRankingAdapter peopleAdapter;
    private ApartmentRankingAdapter apartmentAdapter;
    /**
     * Built in initData before loadData runs, so the second request's callback finds it set.
     */
    private OtherRankingAdapter otherAdapter;

    /**
     * 加载上榜榜单
     */
    private void loadData() {
        dismissLoading();
        ApiClient.getInstance()
                .getRankingDetail("1", "100", getIntent().getStringExtra(EXTRA_ID))
                .subscribe(new ApiCallback<PageInfo>() {
                    @Override
                    public void onSuccess(PageInfo responseData) {
                        Glide.with(activity).asBitmap()
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.bg_cornor_gray2))
                                .load(responseData.getVal().getListImg())
                                .into(rankingPeopleImg);

                        // The row adapter is rebuilt on each success so the row layout matches the
                        // board's type.
                        if (responseData.getVal().isHouse()) {
                            apartmentAdapter = new ApartmentRankingAdapter(R.layout.item_ranking_apratment_current);
                            recyclerView.setAdapter(apartmentAdapter);
                        } else {
                            peopleAdapter = new PeopleRankingAdapter(R.layout.item_ranking_people_current);
                            recyclerView.setAdapter(peopleAdapter);

                        }
                        // An empty entry list sets null on the adapter, leaving the list with no
                        // rows.
                        if (responseData != null && responseData.getVal().getRankingList().size() > 0) {
                            buildings = responseData.getVal().getRankingList();
                            if (responseData.getVal().isHouse()) {
                                apartmentAdapter.setNewData(buildings);
                            } else {
                                peopleAdapter.setNewData(buildings);
                            }
                        } else {
                            buildings = null;
                            if (responseData.getVal().isHouse()) {
                                apartmentAdapter.setNewData(buildings);
                            } else {
                                peopleAdapter.setNewData(buildings);
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException apiException) {
                        dismissLoading();
                        apiException.printStackTrace();
                        AppMsgUtils.showInfo(activity, apiException.getMessage());
                    }
                });

        //其他楼盘
        ApiClient.getInstance()
                .getRankingList("1", "100")
                .subscribe(new ApiCallback<List<RankingList>>() {
                    @Override
                    public void onSuccess(List<RankingList> responseData) {
                        dismissLoading();
                        if (responseData != null && responseData.size() > 0) {
                            // Boards whose id equals this board's id are removed so the current
                            // board is not offered again.
                            for (int i = 0; i < responseData.size(); i++) {
                                if (responseData.get(i).getId().equals(getIntent().getStringExtra(EXTRA_ID))) {
                                    responseData.remove(i);
                                }
                            }
                            otherRankings = responseData;
                            otherAdapter.setNewData(otherRankings);
                        } else {
                            buildings = null;
                            otherAdapter.setNewData(otherRankings);
                        }

                    }

                    @Override
                    public void onError(ErrorHandler.ApiException apiException) {
                        dismissLoading();
                        apiException.printStackTrace();
                    }
                });
    }

    /**
     * Stores the image url, board id and house value under separate keys; loadData reads back only
     * the id and takes the header image from the response.
     */
    public static void start(Context context, String url, String id, String stringHouse) {
        Intent intent = new Intent(context, RankingPeopleActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra("STRINGHOUSE", stringHouse);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.rank_list, -1,
                R.drawable.nav_back, -1);
        //设置RecyclerView 管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerViewOther.setLayoutManager(new LinearLayoutManager(this));
        //设置其他楼盘Adapter
        otherAdapter = new OtherRankingAdapter(R.layout.item_ranking);
        recyclerViewOther.setAdapter(otherAdapter);

        // Nested scrolling is switched off for both lists so their drags are not dispatched as
        // nested scrolls to the parent layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerViewOther.setNestedScrollingEnabled(false);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> swipeRefreshLayout.setRefreshing(false));

        loadData();
    }

    /**
     * Applies CustomTextView's tag styling; each visible feature tag in a people row goes through
     * here.
     */
    private void applyTagStyle(CustomTextView customTextView) {
        customTextView.applyTagStyle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_people;
    }


    /**
     * 公寓楼盘Adapter
     */
    private class ApartmentRankingAdapter extends BaseQuickAdapter<PageInfo.RankingData.RankingItem, BaseViewHolder> {
        /**
         * Kept in a field as well as registered; a tap opens the new-house detail for the row's
         * building id and poster picture.
         */
        OnItemClickListener itemClickListener;

        ApartmentRankingAdapter(int layoutResId) {
            super(layoutResId);

            setOnItemClickListener(itemClickListener = (adapter, view, position) -> {
                PageInfo.RankingData.RankingItem item = ApartmentRankingAdapter.this.getItem(position);
                if (item == null) return;
                NewHouseDetailActivity.startDetail(mContext, item.getBuildingId(), item.getHmfPosterPic());
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, PageInfo.RankingData.RankingItem apartmnet) {
            Glide.with(activity).asBitmap()
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_cornor_gray2))
                    .load(apartmnet.getCoverImage())
                    .into((ImageView) helper.getView(R.id.item_apratment_img));

            helper.setText(R.id.range_apratment_residence, apartmnet.getHouseType());

            RatingBar ratingBar = helper.getView(R.id.range_apratment_ratingBar);
            // parseFloat expects a numeric string such as "4.5", which fills four and a half
            // stars; a non-numeric score throws.
            ratingBar.setRating(Float.parseFloat(apartmnet.getScore()));

            helper.setText(R.id.range_apratment_name, "楼盘: " + apartmnet.getBuildingName());

            helper.setText(R.id.range_apratment_address, apartmnet.getBulid_address());

            helper.setText(R.id.item_apratment_num, apartmnet.getListRanking());

            final TextView content = helper.getView(R.id.item_apratment_content);
            content.setText("上榜理由：" + apartmnet.getReason());

            final TextView openShrink = helper.getView(R.id.item_apratment_OpenShrink);


            // Line count is only known after layout, so the check is posted to run once the text
            // is measured; a reason longer than one line is cut to one line with an ellipsis and
            // the toggle is shown.
            content.post(() -> {
                if (content.getLineCount() > 1) {
                    content.setMaxLines(1);
                    content.setEllipsize(TextUtils.TruncateAt.END);
                    openShrink.setVisibility(View.VISIBLE);
                } else {
                    openShrink.setVisibility(View.GONE);
                }
            });

            openShrink.setOnClickListener(v -> {
                // The toggle's own label holds the state: "全文" expands to at most 10 lines and
                // switches the label to "收起"; any other label collapses back to one line.
                if (openShrink.getText().toString().equals("全文")) {
                    content.setMaxLines(10);
                    openShrink.setText("收起");
                } else {
                    content.setMaxLines(1);
                    openShrink.setText("全文");
                }
            });

            // Opens the evaluation page for the row's building when its evaluating id is
            // non-empty, otherwise shows a notice.
            helper.getView(R.id.item_people_pingce).setOnClickListener(v -> {
                if (!apartmnet.getEvaluatingId().isEmpty()) {
                    CommonWebViewActivity.startWebView(mContext, "/news/evaluate/" + apartmnet.getBuildingId());
                } else {
                    AppMsgUtils.showInfo(activity, "该楼盘暂无评测");
                }
            });
        }
    }

    /**
     * 人物排行榜单
     */
    private class PeopleRankingAdapter extends BaseQuickAdapter<PageInfo.RankingData.RankingItem, BaseViewHolder> {
        /**
         * Same tap handling as the apartment rows: opens the new-house detail for the row's
         * building.
         */
        OnItemClickListener itemClickListener;

        PeopleRankingAdapter(int layoutResId) {
            super(layoutResId);

            setOnItemClickListener(itemClickListener = (adapter, view, position) -> {
                PageInfo.RankingData.RankingItem item = PeopleRankingAdapter.this.getItem(position);
                if (item == null) return;
                NewHouseDetailActivity.startDetail(mContext, item.getBuildingId(), item.getHmfPosterPic());
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, PageInfo.RankingData.RankingItem people) {
            //人物图片
            Glide.with(activity).asBitmap()
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_cornor_gray2))
                    .load(people.getCoverImage())
                    .into((ImageView) helper.getView(R.id.item_people_img));
            //标题
            helper.setText(R.id.item_people_title, people.getBuildingName());
            //星级
            RatingBar ratingBar = helper.getView(R.id.item_people_ratingBar);
            // Same numeric-string rule as the apartment rows; for example "3" shows three stars.
            ratingBar.setRating(Float.parseFloat(people.getScore()));
            //排名情况
            helper.setText(R.id.item_people_ranking, people.getListRanking());

            helper.setText(R.id.item_people_address, people.getBulid_address());

            final TextView content = helper.getView(R.id.item_people_content);
            final TextView openShrink = helper.getView(R.id.item_people_OpenShrink);
            content.setText("上榜理由：" + people.getReason());
            // Posted for the same reason as the apartment rows: the line count is only valid after
            // layout.
            content.post(new Runnable() {
                @Override
                public void run() {
                    if (content.getLineCount() > 1) {
                        content.setMaxLines(1);
                        content.setEllipsize(TextUtils.TruncateAt.END);
                        openShrink.setVisibility(View.VISIBLE);
                    } else {
                        openShrink.setVisibility(View.GONE);
                    }
                }
            });

            openShrink.setOnClickListener(v -> {
                if (openShrink.getText().toString().equals("全文")) {
                    content.setMaxLines(10);
                    openShrink.setText("收起");
                } else {
                    content.setMaxLines(1);
                    openShrink.setText("全文");
                }
            });

            // All four tag views are hidden first because rows are recycled and may still show an
            // earlier entry's tags; then the first features are shown in order. Example: three
            // features show type1 to type3 and leave type4 hidden; a fifth and later features are
            // never shown.
            List<String> houseTags = people.getBuildingFeatures();
            helper.setVisible(R.id.item_people_type1, false);
            helper.setVisible(R.id.item_people_type2, false);
            helper.setVisible(R.id.item_people_type3, false);
            helper.setVisible(R.id.item_people_type4, false);
            for (int i = 0; houseTags != null && i < houseTags.size(); i++) {
                if (i == 0) {
                    CustomTextView type1 = helper.getView(R.id.item_people_type1);
                    applyTagStyle(type1);
                    type1.setVisibility(View.VISIBLE);
                    type1.setText(houseTags.get(0));
                } else if (1 == i) {
                    CustomTextView type2 = helper.getView(R.id.item_people_type2);
                    applyTagStyle(type2);
                    type2.setVisibility(View.VISIBLE);
                    type2.setText(houseTags.get(1));
                } else if (2 == i) {
                    CustomTextView type3 = helper.getView(R.id.item_people_type3);
                    applyTagStyle(type3);
                    type3.setVisibility(View.VISIBLE);
                    type3.setText(houseTags.get(2));
                } else if (3 == i) {
                    CustomTextView type4 = helper.getView(R.id.item_people_type4);
                    applyTagStyle(type4);
                    type4.setVisibility(View.VISIBLE);
                    type4.setText(houseTags.get(3));
                }
            }

            // Same evaluation check as the apartment rows: non-empty evaluating id opens the page,
            // otherwise a notice.
            helper.getView(R.id.item_people_pingce).setOnClickListener(v -> {
                if (!people.getEvaluatingId().isEmpty()) {
                    CommonWebViewActivity.startWebView(mContext, "/news/evaluate/" + people.getBuildingId());
                } else {
                    AppMsgUtils.showInfo(activity, "该楼盘暂无评测");
                }
            });
        }
    }

    /**
     * 其他楼盘榜单
     */
    private class OtherRankingAdapter extends BaseQuickAdapter<RankingList, BaseViewHolder> {
        OnItemClickListener itemClickListener;

        OtherRankingAdapter(int layoutResId) {
            super(layoutResId);

            // Tapping another board starts a new instance of this screen for it and finishes this
            // one, so going back does not return to the board that was left.
            setOnItemClickListener(itemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RankingList item = OtherRankingAdapter.this.getItem(position);
                    if (item == null) return;
                    RankingPeopleActivity.start(mContext, item.getListImg(), item.getId(), item.isHouse());
                    finish();
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, RankingList item) {
            // Each other board is drawn only as its list cover image, the same row as on the
            // ranking screen.
            Glide.with(mContext).asBitmap()
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_cornor_gray2))
                    .load(item.getListCoverImg())
                    .into((ImageView) helper.getView(R.id.rank_img));
        }
    }
}
