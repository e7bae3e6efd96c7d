/*
 * Shows a paged, pull-to-refresh list of newly opened housing developments and lets the user
 * narrow it with four filter tabs. initViews sets up the list, then requests the first page and
 * the filter choices. Each filter callback stores its ids in fields, resets pageIndex to 1 and
 * calls loadHouses, which sends every filter field along with the page number. Load-more
 * increments pageIndex before loading, and the response handler drops any result whose page no
 * longer matches pageIndex. Tapping a row opens a web page at the building's detail path.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import butterknife.BindViews;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.session.LoginState;
import com.welronia.common.utils.FilterDialog;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FilterData;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.HouseListResponse;
import com.welronia.zhaofangbao.android.widget.CustomTextView;
import com.welronia.zhaofangbao.android.widget.FilterTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新开盘所有楼盘
 */
public class AllNewHouseActivity2 extends BaseActivity {

    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;

    @BindView(R.id.new_house_recycler)
    RecyclerView houseRecycler;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    @BindView(R.id.iv_back)
    ImageView back;
    /**
     * Tabs in order area, house type, more filters and sort; the click handlers and label updates
     * address them by these indexes 0 to 3.
     */
    @BindViews({R.id.filter_tv1, R.id.filter_tv2, R.id.filter_tv3, R.id.filter_tv4})
    FilterTextView[] filterTv;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * 1-based page number shared by refresh, filter changes and load-more; the response handlers
     * compare it with the page captured when the request was made.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private NewHouseAdapter houseAdapter;
    /**
     * Backing list for the adapter and the row click handler; a first-page response replaces it
     * and later pages are appended to it.
     */
    private List<HouseListResponse.HouseItem> houseList = new ArrayList<>();
    //筛选下拉框绑定下值
    private FilterData filterOptions;
    //默认不限筛选入参
    private String houseTypeId = "";//户型
    private String roomAreaId = "";//面积
    private String districtId = "";//地区
    private String areaSelection;
    private String ringLineId = "";//环线
    private String otherFilterId = "";//其他
    private String subwayId = "";//地铁
    private String nearbyId = "";//附近

    private String salesStatusId = "";//销售状态
    private String featureId = "";
    private String sortId = "";//排序
    private String managerTypeId = "";
    private String openDateId = "";

    /**
     * Starts this screen with the given type string stored as the TYPE extra on the intent.
     */
    public static void startWithType(Context context, String type) {
        Intent intent = new Intent(context, AllNewHouseActivity2.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_new_house_list2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.color_yellow_title).statusBarDarkFont(true, 0.5f)
                .init();
        showLoading();

        filterTv[0].setText("区域");
        filterTv[1].setText("户型");
        filterTv[2].setText("筛选");
        filterTv[3].setText("排序");
        title.setText("最新开盘");
        //请求数据
        loadHouses();
        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new NewHouseAdapter(R.layout.item_new_house);
        // setHouseList calls setNewData, so the adapter shows the same list object the activity
        // keeps in houseList.
        houseAdapter.setHouseList(houseList);
        houseRecycler.setAdapter(houseAdapter);
        // Runs when the list scrolls to its end: the page is advanced first so loadHouses asks for
        // the next page, and onError undoes the increment if that request fails.
        houseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                loadHouses();
            }
        }, houseRecycler);

        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's houseList, which is the list the adapter shows, so the
                // position maps to the tapped row.
                HouseListResponse.HouseItem item = houseList.get(position);
                CommonWebViewActivity.start(AllNewHouseActivity2.this,
                        "/newHouse/detail/" + item.buildingId);
            }
        });

        // Shown whenever the adapter has no data, including after a first page that returns no
        // houses.
        houseAdapter.setEmptyView(R.layout.item_house_source_empty, houseRecycler);


        houseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off before going back to page 1, so a scroll at the list
                // end cannot start a later-page request during the refresh.
                houseAdapter.setEnableLoadMore(false);
                pageIndex = 1;
                loadHouses();
                // The swipe spinner stops at once; loadHouses shows its own loading indicator
                // until the response arrives.
                houseSrl.setRefreshing(false);

            }
        });

        loadFilterOptions();
    }

    /**
     * 最新开盘列表，拼接用户输入条件请求数据
     */
    private void loadHouses() {
        showLoading();
        // Captures the page this request is for, so a reply that arrives after a refresh or filter
        // change can be ignored. Example: load-more moves pageIndex to 3, then a pull-to-refresh
        // sets it to 1; the page-3 reply sees 3 != 1 and returns without touching the list.
        final int requestPage = pageIndex;

        // Every filter field is sent on each request, with an empty string for an unset filter,
        // together with the login user id and token.
        ApiClient.getInstance().getNewHouseList(pageIndex + "", pageSize + "", districtId, subwayId, ringLineId, nearbyId, otherFilterId, houseTypeId, roomAreaId, managerTypeId, salesStatusId, featureId, sortId, openDateId, LoginState.getInstance().userId, LoginState.getInstance().token)
                .subscribe(new ResponseCallback<HouseListResponse>() {
                    @Override
                    public void onSuccess(HouseListResponse response) {
                        // The loading indicator is hidden before the stale-page check, so it is
                        // cleared even for replies that are discarded.
                        hideLoading();
                        if (requestPage != pageIndex) {
                            return;
                        }
                        // Page 1 replaces the whole list; a missing or empty result clears the
                        // data so the empty view appears.
                        if (pageIndex == 1) {
                            if (response == null || response.val == null || response.val.size() < 1) {
                                houseList = null;
                                houseAdapter.setNewData(houseList);

                            } else {
                                houseList = response.val;
                                houseAdapter.setNewData(houseList);
                            }
                        } else {
                            // Later pages are appended. An empty page tells the adapter there is
                            // no more data, so it stops asking for pages.
                            if (response.val != null && response.val.size() > 0) {
                                houseList.addAll(response.val);
                                houseAdapter.notifyDataSetChanged();
                                houseAdapter.loadMoreComplete();
                            } else {
                                houseAdapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        hideLoading();
                        apiError.printStackTrace();
                        // Only a failed load-more for the current page rolls pageIndex back, so
                        // the next scroll retries that page. A failed page 1 or a stale request
                        // changes nothing. Example: page 4 fails, pageIndex goes back to 3, and
                        // the next load-more asks for 4 again.
                        if (requestPage == pageIndex && requestPage > 1) {
                            pageIndex--;
                            houseAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取筛选条件
     */
    private void loadFilterOptions() {
        // Until this succeeds, filterOptions stays null and every filter tab ignores clicks. On
        // error it stays null until a filter tab is tapped, which requests it again.
        ApiClient.getInstance().getHouseFilterOptions(LoginState.getInstance().userId, LoginState.getInstance().token)
                .subscribe(new ResponseCallback<FilterData>() {
                    @Override
                    public void onSuccess(FilterData filterData) {
                        // Inserts an unrestricted option with an empty id at the head of the sales
                        // statuses, matching the empty default of salesStatusId.
                        filterData.salesStatus.add(0, new FilterOption("", "不限"));

                        filterOptions = filterData;
                    }

                    @Override
                    public void onError(ApiError apiError) {

                    }
                });
    }

    @Override
    public void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.filter_tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterOptions == null) {
                    loadFilterOptions();
                }
                if (filterOptions != null) {
                    FilterDialog.showAreaFilter(AllNewHouseActivity2.this, filterTv[0], filterOptions, filterTv[0].getText().toString(), areaSelection,
                            new FilterDialog.AreaSelectListener() {
                                @Override
                                public void onSelected(String[] arrTitle, String value, String title) {
                                    // The dialog must report at least two title parts, and the
                                    // second part names the kind of area filter. All four area ids
                                    // are cleared first, so only one kind applies at a time; for
                                    // example, picking a subway line drops a district chosen
                                    // earlier.
                                    if (arrTitle != null && arrTitle.length > 1) {
                                        districtId = "";
                                        subwayId = "";
                                        ringLineId = "";
                                        nearbyId = "";
                                        filterTv[0].setText(title);
                                        if (arrTitle[1].equals("区域")) {
                                            // A null value leaves the matching id empty, which
                                            // means no restriction of that kind.
                                            if (value != null) {
                                                districtId = value;
                                            }
                                        } else if (arrTitle[1].equals("地铁")) {
                                            if (value != null) {
                                                subwayId = value;
                                            }
                                        } else if (arrTitle[1].equals("环线")) {
                                            if (value != null) {
                                                ringLineId = value;
                                            }
                                        } else if (arrTitle[1].equals("附近")) {
                                            if (value != null) {
                                                nearbyId = value;
                                            }
                                        }
                                        pageIndex = 1;
                                        loadHouses();
                                    }
                                }
                            });
                }
            }
        });

        findViewById(R.id.filter_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterOptions == null) {
                    loadFilterOptions();
                    return;
                }
                // Copies the house types and drops the first entry before showing the dialog,
                // leaving filterOptions unchanged for later openings. houseTypes needs at least
                // one entry, because remove(0) on an empty list throws.
                List<FilterOption> list = new ArrayList<>();
                list.addAll(filterOptions.houseTypes);
                list.remove(0);
                FilterDialog.showHouseTypeFilter(context, filterTv[1], list, houseTypeId, false, new FilterDialog.FilterSingleCallback() {

                    @Override
                    public void onSelected(String value, String title) {
                        // A null value means nothing was chosen, so nothing reloads. An empty
                        // title puts the tab back to its default label.
                        if (value != null) {
                            if (!title.equals("")) {
                                filterTv[1].setText(title);
                            } else {
                                filterTv[1].setText("户型");
                            }
                            houseTypeId = value;
                            pageIndex = 1;
                            loadHouses();
                        }
                    }
                });
            }
        });

        findViewById(R.id.filter_tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterOptions == null) {
                    loadFilterOptions();
                    return;
                }
                // Passes the five option lists with the five current ids, so the dialog opens with
                // the earlier choices shown.
                FilterDialog.showMoreFilter(context, filterTv[2], filterOptions.roomAreas, filterOptions.managerTypes, filterOptions.salesStatus, filterOptions.featureId, filterOptions.openDateList,
                        roomAreaId, managerTypeId, salesStatusId, featureId, openDateId, new FilterDialog.MultiSelectListener() {
                            @Override
                            public void onSelected(String roomAreaCallback, String roomAreaTitle, String managerCallback, String managerTitle, String salesStatusId, String salesStatusTitle,
                                          String featureId,  String featureTitle,String openDateValue, String tvOpenDateTitles) {
                                //每组回调先是值，后是标题
                                if (roomAreaTitle.isEmpty() && managerTitle.isEmpty() && salesStatusTitle.isEmpty()&&featureTitle.isEmpty() &&tvOpenDateTitles.isEmpty()) {
                                    // The tab shows the chosen titles joined with no separator, or
                                    // its default label when every title is empty.
                                    filterTv[2].setText("筛选");
                                } else {
                                    filterTv[2].setText(roomAreaTitle + managerTitle + salesStatusTitle+featureTitle+tvOpenDateTitles);
                                }
                                // The fields are qualified with the activity because the callback
                                // parameters salesStatusId and featureId shadow them.
                                AllNewHouseActivity2.this.roomAreaId = roomAreaCallback;
                                AllNewHouseActivity2.this.managerTypeId = managerCallback;
                                AllNewHouseActivity2.this.salesStatusId = salesStatusId;
                                AllNewHouseActivity2.this.featureId = featureId;
                                AllNewHouseActivity2.this.openDateId=openDateValue;
                                pageIndex = 1;
                                loadHouses();
                            }
                        });
            }
        });

        //排序筛选
        findViewById(R.id.filter_tv4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterOptions == null) {
                    loadFilterOptions();
                    return;
                }
                // The tab's current label is passed as the current sort choice; a null value in
                // the callback leaves the sort unchanged.
                FilterDialog.showSortFilter(context, filterTv[3],
                        filterOptions.sort, filterTv[3].getText().toString(), false, new FilterDialog.FilterSingleCallback() {
                            @Override
                            public void onSelected(String value, String title) {
                                if (value != null) {
                                    filterTv[3].setText(title);
                                    sortId = value;
                                    pageIndex = 1;
                                    loadHouses();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Gives a tag an outlined look, passing the same yellow for both colour arguments of
     * setBorder.
     */
    private void applyStrokeStyle(CustomTextView customTextView) {
        Paint.Style type = Paint.Style.STROKE;
        customTextView.setBorder(getResources().getColor(R.color.color_yellow1), type, getResources().getColor(R.color.color_yellow1));
    }

    private class NewHouseAdapter extends BaseQuickAdapter<HouseListResponse.HouseItem, BaseViewHolder> {

        /**
         * Used once during setup to hand the activity's list to the adapter.
         */
        void setHouseList(List<HouseListResponse.HouseItem> houseList) {
            setNewData(houseList);
        }

        /**
         * Opens the building's detail page and skips positions that have no item; the activity
         * installs its own item click listener after construction.
         */
        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseListResponse.HouseItem houseItem = getItem(position);
                if (houseItem == null) {
                    return;
                }

                CommonWebViewActivity.start(mContext, "/newHouse/detail/" + houseItem.buildingId);
            }
        };

        NewHouseAdapter(int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener);

        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            // Makes each inflated row's background transparent.
            View view = super.getItemView(layoutResId, parent);
            view.setBackgroundColor(Color.TRANSPARENT);
            return view;
        }

        @Override
        protected void convert(BaseViewHolder helper, HouseListResponse.HouseItem item) {
            // The context is cast to Activity for the image loader; the default house picture is
            // shown until logoPic loads.
            ImageLoader.with((Activity) context).newRequest().placeholder(R.drawable.home_house_default).load(item.logoPic).into((ImageView) helper.getView(R.id.new_rl_img));
            helper.setText(R.id.new_rl_house_name, item.buildingName);


            helper.setText(R.id.new_rl_room_type1, item.salesStatus);//在售..
            helper.setText(R.id.new_rl_room_type2, item.managerType);//精装修.
            helper.setText(R.id.new_rl_house_num, item.commentCount);//评论数
            helper.setText(R.id.new_rl_readnum, item.visit_num);//点击量

            //标签样式

            if (item.salesStatus.equals("在售")) {
                helper.getView(R.id.new_rl_room_type1).setBackgroundColor(context.getResources().getColor(R.color.color_yellow1));
            } else {
                helper.getView(R.id.new_rl_room_type1).setBackgroundColor(context.getResources().getColor(R.color.color_11d4af));
            }
            List<String> featureArr = item.featureArr;
            // Rows are recycled, so all four tag views are hidden first and only those with a
            // feature are shown again. Features beyond the fourth are not shown. Example: two
            // features show tags 1 and 2 and leave tags 3 and 4 hidden.
            helper.setGone(R.id.biaoqian1, false);
            helper.setGone(R.id.biaoqian2, false);
            helper.setGone(R.id.biaoqian3, false);
            helper.setGone(R.id.biaoqian4, false);
            for (int i = 0; featureArr != null && i < featureArr.size(); i++) {
                if (i == 0) {
                    CustomTextView customTextView = (CustomTextView) helper.getView(R.id.biaoqian1);
                    applyStrokeStyle(customTextView);
                    customTextView.setVisibility(View.VISIBLE);
                    customTextView.setText(featureArr.get(0));
                } else if (1 == i) {
                    CustomTextView customTextView = (CustomTextView) helper.getView(R.id.biaoqian2);
                    applyStrokeStyle(customTextView);
                    customTextView.setVisibility(View.VISIBLE);
                    customTextView.setText(featureArr.get(1));
                } else if (2 == i) {
                    CustomTextView customTextView = (CustomTextView) helper.getView(R.id.biaoqian3);
                    applyStrokeStyle(customTextView);
                    customTextView.setVisibility(View.VISIBLE);
                    customTextView.setText(featureArr.get(2));
                } else if (3 == i) {
                    CustomTextView customTextView = (CustomTextView) helper.getView(R.id.biaoqian4);
                    applyStrokeStyle(customTextView);
                    customTextView.setVisibility(View.VISIBLE);
                    customTextView.setText(featureArr.get(3));
                }

            }
            // When canton is null, the address line is cleared for this row.
            if (item.canton != null) {
                // The district name and the address are joined with no separator.
                helper.setText(R.id.new_rl_state, item.canton + item.bulid_address);   //区域
            } else {
                helper.setText(R.id.new_rl_state, "");
            }

            // A trailing space is appended after the price text.
            helper.setText(R.id.zxkp_price, item.price + " ");

        }


    }


}
