/*
 * Shows a paged list of new-house buildings for the backup city held by CityManager, with four
 * filter tabs (price, house type, multi-filter, sort) above a pull-to-refresh list. initData sets
 * up the list and starts two requests, one for the first page and one for the filter options. Tab
 * clicks do nothing until the filter options have arrived. Every filter callback stores its value,
 * resets page to 1 and calls loadHouses, which sends all stored filter values with the page and
 * then replaces or extends the list. The page, the filter values and houseList are shared by the
 * callbacks, the load-more listener and the response handlers, and a response is dropped once page
 * has moved on.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.FilterPopupHelper;
import com.welronia.common.utils.Logger;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.FilterOptions;
import com.welronia.zhaofangbao.android.entry.IdNameItem;
import com.welronia.zhaofangbao.android.module.home.feed.BuildingPage;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.find.RoundedCornersTransformation;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also reports an open event when the data is set up and a stay-duration event when the screen is
 * destroyed, timed from the end of initData.
 */
@SuppressLint("NonConstantResourceId")
public class OtherCityPropertyActivity extends BaseTitleBarActivity {

    /**
     * Opens the screen with an intent that carries no extras; the city comes from CityManager and
     * the rest from the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OtherCityPropertyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-delivering the intent only hides the loading indicator; the filters and the list are
        // kept.
        hideLoading();
    }

    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.new_house_recycler)
    RecyclerView houseRecycler;

    private HouseAdapter houseAdapter;
    /**
     * One-based page of the latest request; load-more increments it before requesting and a failed
     * load-more decrements it back.
     */
    private int page = 1;
    /**
     * Rows for the adapter: replaced on page 1, extended on later pages, and set to null when page
     * 1 comes back empty. The item-click listener in initData reads rows from here by position.
     */
    private List<BuildingPage.BuildingInfo> houseList = new ArrayList<>();
    private View emptyView;
    private View errorView;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4})
    FilterTextView[] filterTv;

    /**
     * Filter values sent on every house request; each starts empty and is replaced only by its
     * popup callback.
     */
    private String houseTypeValue = "";//户型
    private String roomAreaValue = "";//面积
    private String priceValue = "";//总价
    private String managerTypeValue = "";//强弱
    private String salesStatusValue = "";//在售
    private String featureValue = "";//特色
    private String sortValue = "";//排序
    private String openDateValue = "";//开盘日期

    /**
     * Null until loadFilterOptions succeeds; each tab click returns early while it is null.
     */
    private FilterOptions filterOptions;
    /**
     * Label of the current price choice, passed back to the price popup as its current selection;
     * 不限 is the no-limit choice.
     */
    private String priceFilter = "不限";
    /**
     * False until the first successful house response, so the result-count toast is skipped for
     * the initial load.
     */
    private boolean loaded = false;
    /**
     * Label of the current sort choice, passed back to the sort popup; 默认 is the default order.
     */
    private String sortFilter = "默认";
    /**
     * elapsedRealtime at the end of initData; onDestroy subtracts it to get the stay duration.
     */
    private long startTime;

    @Override
    public void initViews() {
        findViewById(R.id.filter_tv1).setOnClickListener(v -> {
            if (filterOptions == null) {
                return;
            }
            // The tab turns yellow as soon as it is tapped, and the callback then sets the final
            // colour, which is grey only for 不限.
            filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
            FilterPopupHelper.showPricePopup(this, filterTv[0], filterOptions.prices, priceFilter, (value, label) -> {
                // With a null value the stored filter and the list stay unchanged and no request
                // is sent.
                if (value != null) {
                    priceFilter = label;
                    if (label.equals("不限")) {
                        filterTv[0].setText("价格");
                        filterTv[0].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    } else {
                        // A label of five or more characters is cut to its first five plus an
                        // ellipsis, e.g. the eight-character 100-200万 shows as 100-2....
                        if (label.length() >= 5) {
                            label = label.substring(0, 5) + "...";
                            filterTv[0].setText(label);
                        } else {
                            filterTv[0].setText(label);
                        }
                        filterTv[0].setTextColor(getResources().getColor(R.color.color_yellow1));
                    }
                    // The value must be stored before loadHouses, which reads the fields; any new
                    // filter starts again from page 1.
                    priceValue = value;
                    page = 1;
                    loadHouses();
                }
            });
        });
        findViewById(R.id.filter_tv2).setOnClickListener(v -> {
            if (filterOptions == null) {
                return;
            }
            // Copies the house types and drops the first entry so the multi-select list shows it
            // without that entry; filterOptions itself keeps it.
            List<IdNameItem> list = new ArrayList<>(filterOptions.houseTypes);
            list.remove(0);
            filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
            // label1 holds the chosen ids joined by commas; label2 is the display text used when
            // exactly one is chosen.
            FilterPopupHelper.showCheckPopup(this, filterTv[1], list, houseTypeValue, (label1, label2) -> {
                if (label1 != null) {
                    List<String> idList = Arrays.asList(label1.split(","));
                    // An empty selection splits into one empty string and resets the tab to 户型;
                    // e.g. "2,3" gives two ids and the text 户型(2).
                    if (idList.size() == 0 || idList.get(0).isEmpty()) {
                        filterTv[1].setText("户型");
                        filterTv[1].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    } else {
                        if (idList.size() == 1) {
                            filterTv[1].setText(label2);
                            filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                        } else {
                            filterTv[1].setText("户型(" + idList.size() + ")");
                            filterTv[1].setTextColor(getResources().getColor(R.color.color_yellow1));
                        }
                    }
                    houseTypeValue = label1;
                    page = 1;
                    loadHouses();
                }
            });
        });
        findViewById(R.id.filter_tv3).setOnClickListener(v -> {
            if (filterOptions == null) {
                return;
            }
            filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
            // The callback returns a value and a label for each of five groups; the labels decide
            // the tab text and the values are stored for the request.
            FilterPopupHelper.showMultiFilterPopup(
                activity,
                filterTv[2],
                filterOptions.roomAreas,
                filterOptions.managerTypes,
                filterOptions.salesStatus,
                filterOptions.featureId,
                filterOptions.openDateList,
                roomAreaValue,
                managerTypeValue,
                salesStatusValue,
                featureValue,
                openDateValue,
                (roomArea, roomAreaLable, managerType, managerTypeLable, salesStatus, salesStatusLable, feature, featureLable, openDates, openDatesLable) -> {
                    // Counts the active choices. Each single-choice label counts once unless it
                    // equals the first entry of its list, and the comma-separated feature and
                    // open-date labels count once per item; e.g. features "a,b" plus one open date
                    // give 3 and the text 筛选(3).
                    int selectFilternum = 0;
                    if (roomAreaLable.isEmpty() &&
                        managerTypeLable.isEmpty() &&
                        salesStatusLable.isEmpty() &&
                        featureLable.isEmpty() &&
                        openDatesLable.isEmpty()) {
                        filterTv[2].setText("筛选");
                        filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    } else {
                        if (!roomAreaLable.isEmpty() && !roomAreaLable.equals(filterOptions.roomAreas.get(0).name)) {
                            selectFilternum += 1;
                        }
                        if (!managerTypeLable.isEmpty() && !managerTypeLable.equals(filterOptions.managerTypes.get(0).name)) {
                            selectFilternum += 1;
                        }
                        if (!salesStatusLable.isEmpty() && !salesStatusLable.equals(filterOptions.salesStatus.get(0).name)) {
                            selectFilternum += 1;
                        }
                        List<String> featureList = Arrays.asList(featureLable.split(","));
                        List<String> openDateList = Arrays.asList(openDatesLable.split(","));
                        if (featureList.size() != 0 && !featureList.get(0).isEmpty()) {
                            selectFilternum += featureList.size();
                        }
                        if (openDateList.size() != 0 && !openDateList.get(0).isEmpty()) {
                            selectFilternum += openDateList.size();
                        }
                        // With exactly one choice the tab shows the five labels joined together,
                        // cut to three characters plus an ellipsis when longer than four.
                        // First-entry labels such as 不限 stay in that string and count toward its
                        // length; they are removed only on the short path.
                        if (selectFilternum == 1) {
                            String textStr = roomAreaLable + managerTypeLable + salesStatusLable + featureLable + openDatesLable;
                            if (textStr.length() > 4) {
                                textStr = textStr.substring(0, 3) + "...";
                                filterTv[2].setText(textStr);
                            } else {
                                roomAreaLable = roomAreaLable.equals("不限") ? "" : roomAreaLable;
                                managerTypeLable = managerTypeLable.equals("不限") ? "" : managerTypeLable;
                                salesStatusLable = salesStatusLable.equals("不限") ? "" : salesStatusLable;
                                textStr = roomAreaLable + managerTypeLable + salesStatusLable + featureLable + openDatesLable;
                                filterTv[2].setText(textStr);
                            }
                            filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                        } else if (selectFilternum == 0) {
                            filterTv[2].setText("筛选");
                            filterTv[2].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                        } else {
                            filterTv[2].setText("筛选(" + selectFilternum + ")");
                            filterTv[2].setTextColor(getResources().getColor(R.color.color_yellow1));
                        }
                    }
                    // All five values are stored even when their labels are empty, replacing any
                    // earlier selection.
                    roomAreaValue = roomArea;
                    managerTypeValue = managerType;
                    salesStatusValue = salesStatus;
                    featureValue = feature;
                    openDateValue = openDates;
                    page = 1;
                    loadHouses();
                }
            );
        });
        findViewById(R.id.filter_tv4).setOnClickListener(v -> {
            if (filterOptions == null) {
                return;
            }
            filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
            // Only the colour changes for sort, and the tab text stays 排序; choosing 默认 turns it
            // grey.
            FilterPopupHelper.showDefaultPopup(activity, filterTv[3], filterOptions.sort, sortFilter, (value, label) -> {
                if (value != null) {
                    sortFilter = label;

                    if (label.equals("默认")) {
                        filterTv[3].setTextColor(getResources().getColor(R.color.color_bcbcbc));
                    } else {
                        filterTv[3].setTextColor(getResources().getColor(R.color.color_yellow1));
                    }
                    sortValue = value;
                    page = 1;
                    loadHouses();
                }
            });
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideLoading();
        filterTv[0].setText("价格");
        filterTv[1].setText("户型");
        filterTv[2].setText("筛选");
        filterTv[3].setText("排序");

        setTitleBarWithTitle(-1, "异地房产", -1, R.drawable.nav_back, -1);
        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new HouseAdapter(R.layout.item_new_house_offsite_house);
        houseRecycler.setAdapter(houseAdapter);
        houseAdapter.openLoadAnimation(new ListItemAnimation());

        // Inflated with the recycler's parent for layout params but not attached; the adapter
        // shows whichever view was last set as its empty view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) houseRecycler.getParent(), false);
        // The empty listener makes the empty view clickable, so taps on it are consumed.
        emptyView.setOnClickListener(v -> {
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) houseRecycler.getParent(), false);
        // Retry reloads the current page with the stored filters.
        errorView.findViewById(R.id.tv_retry).setOnClickListener(v -> loadHouses());

        // Load-more increments page before requesting; onError in loadHouses undoes this when the
        // request fails.
        houseAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadHouses();
        }, houseRecycler);

        // Opens the detail screen with the building id as a string and the poster picture.
        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            BuildingPage.BuildingInfo info = houseList.get(position);
            NewHouseDetailActivity.startDetail(OtherCityPropertyActivity.this, info.getBuildingId() + "", info.getHmfPosterPic());
        });

        houseAdapter.setEmptyView(emptyView);

        // Turns off load-more during the refresh and stops the spinner at once rather than
        // waiting; the page-1 response then replaces the list.
        houseSrl.setOnRefreshListener(() -> {
            houseAdapter.setEnableLoadMore(false);
            page = 1;
            loadHouses();
            houseSrl.setRefreshing(false);
        });

        // Houses load right away while the filter options arrive through a separate, independent
        // request.
        loadHouses();
        loadFilterOptions();
        // Reports one open event with a fixed count entry.
        Map<String, String> map = new HashMap<>();
        map.put("count", "count");
        StayTimeTracker.sendEvent(this, "OtherLocationNewHouseList_count", map);
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // elapsedRealtime is monotonic, so the duration is not affected by wall-clock changes
        // while the screen is open.
        long endTime = SystemClock.elapsedRealtime();
        String duration = StayTimeTracker.formatDuration(endTime - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("stay_duration", duration);
        StayTimeTracker.sendEvent(this, "OtherLocationNewHouseList_duration", map);
    }

    private void loadFilterOptions() {
        // Requests the filter options for the backup city; on failure filterOptions stays null and
        // the filter tabs stay inactive.
        ApiClient.getInstance().getOtherCityFilterOptions(CityManager.getInstance().cityCodeBackup, CityManager.getInstance().cityNameBackup)
            .subscribe(new ApiCallback<FilterOptions>() {
                @Override
                public void onSuccess(FilterOptions response) {
                    // Puts a 不限 entry with an empty id first in salesStatus, so index 0 is the
                    // no-limit choice that the multi-filter count skips.
                    response.salesStatus.add(0, new IdNameItem("", "不限"));
                    filterOptions = response;
                }

                @Override
                public void onError(ErrorHandler.ApiException ex) {
                }
            });
    }

    private void loadHouses() {
        hideLoading();
        // Captures the page this request is for, so the handlers can tell whether page has changed
        // since it was sent.
        final int requestPage = page;
        // Sends a fixed page size of 20, four empty arguments, every stored filter value, and the
        // backup city code and name.
        ApiClient.getInstance().getOtherCityHouseList("" + page,
            "" + 20,
            "", "", "", "",
            priceValue,
            houseTypeValue,
            roomAreaValue,
            managerTypeValue,
            salesStatusValue,
            featureValue,
            sortValue,
            openDateValue,
            CityManager.getInstance().cityCodeBackup,
            CityManager.getInstance().cityNameBackup).subscribe(new ApiCallback<BuildingPage>() {
            @Override
            public void onSuccess(BuildingPage response) {
                // Drops a stale reply: e.g. load-more asks for page 3, the user refreshes and page
                // becomes 1, so the late page-3 reply finds 3 != 1 and is ignored. Two requests
                // for the same page number are not told apart.
                if (requestPage != page) {
                    return;
                }
                dismissLoading();
                // Page 1 replaces the list, and a missing or empty result clears it and shows the
                // empty view.
                if (page == 1) {
                    if (response == null || response.getVal() == null || response.getVal().size() < 1) {
                        houseList = null;
                        houseAdapter.setNewData((List<BuildingPage.BuildingInfo>) null);
                        houseAdapter.setEmptyView(emptyView);
                    } else {
                        houseList = response.getVal();
                        houseAdapter.setNewData(houseList);
                    }

                } else {
                    // Later pages are appended and the load-more spinner ends; an empty page marks
                    // the end so no further loads are triggered.
                    if (response.getVal() != null && response.getVal().size() > 0) {
                        houseList.addAll(response.getVal());
                        houseAdapter.notifyDataSetChanged();
                        houseAdapter.loadMoreComplete();
                    } else {
                        houseAdapter.loadMoreEnd();
                    }
                }
                // The total count is toasted only for page-1 results after the first successful
                // load, e.g. after a refresh or a filter change.
                if (page == 1 && loaded) {
                    ToastUtils.showLayoutToast("共为您找到" + response.getTotalCount() + "个房源");
                }
                loaded = true;
            }

            @Override
            public void onError(ErrorHandler.ApiException ex) {
                if (requestPage != page) {
                    return;
                }
                // On page 1 the old rows are kept and the error view becomes the empty view, so it
                // appears only when there are no rows; the error message shows only while old rows
                // remain.
                if (page == 1) {
                    houseAdapter.setNewData(houseList);
                    houseAdapter.setEmptyView(errorView);
                    if (houseList != null && houseList.size() > 0) {
                        AppMsgUtils.showInfo(OtherCityPropertyActivity.this, getResources().getString(R.string.http_error));
                    }
                } else {
                    // Rolls page back so that the next load-more asks for the same page again.
                    page--;
                    houseAdapter.loadMoreFail();
                    AppMsgUtils.showInfo(OtherCityPropertyActivity.this, getResources().getString(R.string.http_error));
                }
                dismissLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_new_house_list4;
    }

    /**
     * Binds one building to each row; its constructor also sets an item-click listener that reads
     * the row through getItem and returns when the item is null.
     */
    private class HouseAdapter extends BaseQuickAdapter<BuildingPage.BuildingInfo, BaseViewHolder> {
        BaseQuickAdapter.OnItemClickListener itemClickListener;

        HouseAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener = (adapter, view, position) -> {
                BuildingPage.BuildingInfo info = getItem(position);
                if (info == null) {
                    return;
                }
                NewHouseDetailActivity.startDetail(mContext, "" + info.getBuildingId(), info.getHmfPosterPic());
            });
        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            View convertView = super.getItemView(layoutResId, parent);
            // Clears each row's background to transparent when the row view is created.
            convertView.setBackgroundColor(0);
            return convertView;
        }

        @Override
        protected void convert(BaseViewHolder helper, BuildingPage.BuildingInfo item) {
            // The video icon is wrapped in a try block, so any exception while reading the flag is
            // only logged and the rest of the row still binds.
            try {
                helper.setVisible(R.id.iv_have_video, item.getHaveVideo() > 0);
            } catch (Exception e) {
                Logger.logDebug("HomeAdapter--haveVideo:" + e);
            }
            // Centre-cropped logo with corner transformation 2, showing the default list icon
            // while loading and on failure.
            RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_default_list)
                .error(R.mipmap.icon_default_list)
                .transform(new RoundedCornersTransformation(mContext, 2));
            Glide.with((Activity) OtherCityPropertyActivity.this.activity)
                .asBitmap()
                .apply(options)
                .load(item.getLogoPic())
                .into((ImageView) helper.getView(R.id.new_rl_img));
            helper.setText(R.id.tv_managerType, item.getManagerType());
            helper.setText(R.id.new_rl_house_name, item.getBuildingName());
            // The area comes as min AND max, e.g. 80AND120 shows 建面80-120m² | followed by the
            // address; an empty value or 0AND0 shows only the address.
            helper.setText(
                R.id.new_rl_state,
                (StringUtils.isEmpty(item.getMinAndMaxArea()) || item.getMinAndMaxArea().equals("0AND0") ? "" : "建面" + item.getMinAndMaxArea().replace("AND", "-") + "m² | ")
                    + item.getBulid_address()
            );
            helper.setText(R.id.new_rl_house_type, item.getOpen_date());
            helper.setText(R.id.jjys_pinglun, item.getCommentCount() + "");
            // These visibilities are set on every bind whatever the data, so a reused row never
            // keeps an earlier state.
            helper.getView(R.id.tv_yj).setVisibility(View.GONE);
            helper.getView(R.id.new_rl_house_type).setVisibility(View.GONE);
            helper.getView(R.id.tv_m).setVisibility(View.VISIBLE);
            TextView tvPrice = helper.getView(R.id.zxkp_price);
            tvPrice.setTextColor(getResources().getColor(R.color.color_red));
            tvPrice.setText(item.getPrice());

            //浏览量
            helper.setText(R.id.tv_read_num, " " + item.getVisit_num());

            //在售状态
            if ("在售".equals(item.getSalesStatus())) {
                helper.setImageResource(R.id.iv_sale_status, R.drawable.icon_lable_on_sale);
            } else {
                helper.setImageResource(R.id.iv_sale_status, R.drawable.icon_lable_on_sale2);
            }

            LinearLayout linearLayout = helper.getView(R.id.ll_tag);
            // Rows are reused, so the old tags are removed before one label view is added for each
            // feature of this item.
            linearLayout.removeAllViews();
            if (item.getFeatureArr() != null && item.getFeatureArr().size() > 0) {
                for (String feature : item.getFeatureArr()) {
                    View convertView = View.inflate(OtherCityPropertyActivity.this, R.layout.label_textview, null);
                    TextView textView = convertView.findViewById(R.id.tv_label);
                    textView.setText(feature);
                    linearLayout.addView(convertView);
                }

            }
        }

    }
}
