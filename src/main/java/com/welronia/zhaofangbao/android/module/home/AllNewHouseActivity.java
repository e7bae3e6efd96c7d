/*
 * Shows a paged, filterable list of new-house projects and opens a project's web page when a row
 * is tapped. Everything that changes the list writes into one shared queryParams map and funnels
 * through loadHouses: the five filter tabs, pull-to-refresh, load-more and search results
 * returning through onNewIntent. Filter choices come from a separate filter request, and the tabs
 * do nothing until it succeeds. pageNo is shared by all of these paths: loadHouses captures it per
 * request and drops any response whose page no longer matches. The inner adapter binds each
 * project row, including up to four feature tags, the sales status, the management type and the
 * price.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.config.AppConfig;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.common.retrofit.error.ApiErrors;
import com.welronia.common.session.LoginState;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.utils.FilterDialog;
import com.welronia.common.utils.LogUtils;
import com.welronia.common.utils.StringUtils;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.entry.FilterData;
import com.welronia.zhaofangbao.android.entry.FilterItem;
import com.welronia.zhaofangbao.android.entry.FilterOption;
import com.welronia.zhaofangbao.android.entry.HouseListResponse;
import com.welronia.zhaofangbao.android.entry.SmartSearchBean;
import com.welronia.zhaofangbao.android.map.MapFindHouseActivity;
import com.welronia.zhaofangbao.android.module.message.MsgActivity;
import com.welronia.zhaofangbao.android.widget.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllNewHouseActivity extends BaseActivity {
    @BindView(R.id.new_home_info)
    RelativeLayout titleRightTv;
    @BindView(R.id.smart_search_title_tv)
    TextView smartSearchTv;
    @BindView(R.id.new_house_title_search)
    LinearLayout searchLl;
    @BindView(R.id.new_house_recycler)
    RecyclerView houseRecycler;
    @BindView(R.id.new_house_srl)
    SwipeRefreshLayout houseSrl;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    @BindView(R.id.new_house_title_left)
    LinearLayout titleLeftTv;
    @BindView(R.id.new_home_location)
    LinearLayout titleRightTv2;

    private HouseListAdapter houseAdapter;

    @BindViews({R.id.filter_tv1,R.id.filter_tv2,R.id.filter_tv3,R.id.filter_tv4,R.id.filter_tv5})
    TextView[] filterTv;
    @BindView(R.id.new_house_search_str_tv)
    TextView searchStrTv;
    @BindView(R.id.new_house_unread_msg_tv)
    TextView unreadMsgTv;
    @BindView(R.id.new_house_title_bar)
    LinearLayout titleBar;

    /**
     * Filter choices for all tabs; stays null until loadSalesFilter succeeds, and every filter tab
     * checks it before opening a dialog.
     */
    private FilterData filterData;

    /**
     * Only indexes 0 and 1 are read here: the price tab writes under index 0 and the house-type
     * tab under index 1.
     */
    private String[] filterParamKeys = new String[]{"unitPriceId", "layoutId","areaId"};
    private String[] selectedFilterValues = new String[]{"","","",""};
    /**
     * Label of the location filter type last picked in the area dialog. clearFilterParam uses it
     * to remove that type's keys before new ones are added, so only one location type is ever
     * sent.
     */
    private String selectedFilterType;
    private List<List<FilterItem>> filterOptionGroups = new ArrayList<>();
    /**
     * Request parameters shared by every load. Filters only add or overwrite keys, so a choice
     * stays in effect until it is replaced; pageSize is set once in init and survives every later
     * change.
     */
    private Map<String, String> queryParams = new HashMap<>();
    /**
     * Page to request next, starting at 1. Load-more increments it; every new filter, search or
     * refresh resets it to 1.
     */
    private int pageNo = 1;
    private String keyword;
    /**
     * Rows for the current result set. A first-page response replaces it, and later pages are
     * appended to it.
     */
    private List<HouseListResponse.HouseItem> houses = new ArrayList<>();

    private static final String latestOpenKey = "latestOpen";
    private static final String latestOfferKey = "latestOffer";

    /**
     * The five ids below hold the last picks from the "more" dialog. They are passed back to it so
     * the dialog reopens with those options selected.
     */
    private String areaFilterId = "";
    private String salesStatusFilterId = "";
    private String featureFilterId = "";
    private String managerTypeFilterId = "";
    private String openDateFilterId = "";

    /**
     * Opens the list with a TYPE extra. This activity reads only BUILD_NAME, in onNewIntent.
     */
    public static void startWithType(Context context, String type) {
        Intent intent = new Intent(context, AllNewHouseActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    public static void startWithSmartSearch(Context context, SmartSearchBean smartSearchBean) {
        Intent intent = new Intent(context, AllNewHouseActivity.class);
        intent.putExtra("SMART_SEARCH", smartSearchBean);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The loading view is shown before the check, so it is shown even when the intent carries
        // no building name.
        showLoading();
        //搜索返回新房列表
        String buildName = intent.getStringExtra("BUILD_NAME");
        if (!StringUtils.isEmpty(buildName)) {
            searchStrTv.setText(buildName);
            // A search starts a new result set: paging returns to page 1, and searchValue joins
            // whatever filters are already in queryParams.
            pageNo = 1;
            queryParams.put("currentPage", pageNo + "");
            queryParams.put("searchValue", buildName);
            loadHouses(queryParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_new_house_list;
    }

    @Override
    public void init(Bundle save) {
        // Sets the status bar to the title colour with dark icons before any content loads.
        immersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_yellow_title).statusBarDarkFont(true, 0.5f).init();

        showLoading();

        filterTv[1].setText("单价");

        queryParams.clear();
        // Sets the page size once. Later changes to queryParams never remove it.
        queryParams.put("pageSize", "20");
        queryParams.put("currentPage", pageNo + "");

        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new HouseListAdapter(R.layout.home_new_rl_item);
        // Binds the adapter to the empty initial list. The first response then replaces that list.
        houseAdapter.replaceHouses(houses);
        houseRecycler.setAdapter(houseAdapter);
        houseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page. If that request fails, onError steps pageNo
                // back so the same page is asked for again.
                pageNo++;
                queryParams.put("currentPage", pageNo + "");
                loadHouses(queryParams);
            }
        }, houseRecycler);

        // This layout is shown when the adapter holds no rows, for example after a first page
        // comes back empty.
        houseAdapter.setEmptyView(R.layout.item_house_source_empty, houseRecycler);
        houseSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while page 1 reloads, so a scroll to the end cannot
                // start a page-2 request at the same time; loadHouses turns it back on when a
                // response arrives.
                houseAdapter.setEnableLoadMore(false);
                // The filter data is fetched again only when no earlier fetch has succeeded.
                if (filterData == null) {
                    loadSalesFilter();
                }
                pageNo = 1;
                queryParams.put("currentPage", "" + pageNo);
                loadHouses(queryParams);
                // The refresh spinner stops right away; the new rows arrive later through
                // loadHouses.
                houseSrl.setRefreshing(false);
            }
        });

        loadSalesFilter();
        loadHouses(queryParams);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //未读消息提醒
        unreadMsgTv.setVisibility(LoginState.getInstance().getUnreadCount().equals("0") ? View.GONE : View.VISIBLE);
    }

    private void loadHouses(Map<String, String> params) {
        // Records which page this request is for. For example, if page 3 is loading and a filter
        // resets pageNo to 1, the page-3 response finds 3 != 1 and is dropped instead of being
        // appended to the new results.
        final int requestPage = pageNo;
        ApiClient.getInstance().getNewHouseList(params).subscribe(new ResponseCallback<HouseListResponse>() {
            @Override
            public void onSuccess(HouseListResponse data) {
                // The loading view is hidden before the stale check, so a dropped response also
                // clears it.
                hideLoading();
                if (requestPage != pageNo) {
                    return;
                }
                // A first-page result replaces the rows. Any later page is appended to them, and
                // an empty later page ends paging through loadMoreEnd.
                if (pageNo == 1) {
                    if (data.val != null && data.val.size() > 0) {
                        houses = data.val;
                        houseAdapter.setNewData(houses);
                    } else {
                        houses = null;
                        houseAdapter.setNewData(houses);
                    }

                } else {
                    if (data.val != null && data.val.size() > 0) {
                        houses.addAll(data.val);
                        houseAdapter.notifyDataSetChanged();
                        houseAdapter.loadMoreComplete();
                    } else {
                        houseAdapter.loadMoreEnd();
                    }
                }
                // Load-more is re-enabled after every response that is not dropped, including the
                // one that onRefresh waited for.
                houseAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onError(ApiErrors.ApiError error) {
                hideLoading();
                ToastUtils.showError(AllNewHouseActivity.this, error.message);
                // Only a failed load-more steps pageNo back and marks the footer failed. A failed
                // first page keeps pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                    houseAdapter.loadMoreFail();
                }
                houseAdapter.setEnableLoadMore(true);
            }
        });
    }

    private void loadSalesFilter() {
        ApiClient.getInstance().getNewHouseFilters(LoginState.getInstance().gpsX, LoginState.getInstance().gpsY).subscribe(new ResponseCallback<FilterData>() {
            @Override
            public void onSuccess(FilterData data) {
                // Puts an option with an empty id at the front of the sales-status choices, so a
                // user can clear that filter. This requires salesStatus to be non-null.
                data.salesStatus.add(0, new FilterOption("", "不限"));
                filterData = data;
            }

            @Override
            public void onError(ApiErrors.ApiError error) {
                ToastUtils.showError(AllNewHouseActivity.this, error.message);
            }
        });
    }

    @Override
    public void initListeners() {
        filterTv[0].setOnClickListener(this);
        filterTv[1].setOnClickListener(this);
        filterTv[2].setOnClickListener(this);
        filterTv[3].setOnClickListener(this);
        filterTv[4].setOnClickListener(this);

        setOnRippleClickListener(titleLeftTv);

        setOnRippleClickListener(titleRightTv);
        setOnRippleClickListener(titleRightTv2);
        searchLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_tv1:
                // The filter tabs do nothing until the filter data has loaded. After a failure,
                // a pull-to-refresh loads it again.
                if (filterData != null) {
                    // Opens the location dialog with the current tab text and the last selected
                    // type so the dialog can show them as selected. The callback's params[0] is
                    // the parameter group and params[1] is the type label.
                    FilterDialog.showAreaFilter(this, filterTv[0], filterData, filterTv[0].getText().toString(), selectedFilterType, new FilterDialog.AreaSelectListener() {
                        @Override
                        public void onSelected(String[] params, String value, String text) {
                            filterTv[0].setText(text);
                            if (selectedFilterType != null) {
                                // Removes the parameter keys of the previously chosen location
                                // type. Without this, a district id and a metro id could both be
                                // sent at once.
                                clearFilterParam(selectedFilterType);

                            }
                            selectedFilterType =  params[1];
                            putFilterParam(params[0],"");
                            // The second put overwrites the empty value, so the key ends up
                            // holding the chosen value.
                            putFilterParam(params[0], value);
                            pageNo = 1;
                            queryParams.put("currentPage", "" + pageNo);
                            // Nearby searches also send the stored GPS coordinates.
                            // clearFilterParam removes them again when another location type is
                            // chosen.
                            if(params[0].contains("nearBy")){
                                queryParams.put("gpsX",LoginState.getInstance().gpsX);
                                queryParams.put("gpsY",LoginState.getInstance().gpsY);
                            }
                            loadHouses(queryParams);
                        }
                    });

                }
                break;
            case R.id.filter_tv2:
                if (filterData != null) {
                    // The price dialog is preselected from the tab's current text, which init sets
                    // to the default price label.
                    FilterDialog.showOptionFilter(this, filterTv[1], filterData.prices, filterTv[1].getText().toString(), false, new FilterDialog.FilterSingleCallback() {
                        @Override
                        public void onSelected(String key, String value) {
                            // A null key means nothing was chosen, so the query and the tab are
                            // left unchanged.
                            if (key != null) {
                                filterTv[1].setText(value);
                                pageNo = 1;
                                queryParams.put("currentPage", "" + pageNo);
                                queryParams.put(filterParamKeys[0], key);
                                showLoading();
                                loadHouses(queryParams);
                            }
                        }
                    });
                }
                break;
            case R.id.filter_tv3:
                if (filterData != null) {
                    // Works on a copy so that removing the first entry does not change
                    // filterData's own list. remove(0) requires houseTypes to hold at least one
                    // entry.
                    List<FilterOption> options = new ArrayList<>();
                    options.addAll(filterData.houseTypes);
                    options.remove(0);
                    FilterDialog.showHouseTypeFilter(this, filterTv[2],options, selectedFilterValues[2],false, new FilterDialog.FilterSingleCallback() {
                        @Override
                        public void onSelected(String key, String value) {
                            //即户型
                            if (key != null) {
                                // An empty label restores the tab's default text. The key is still
                                // stored and sent as it is.
                                if (!value.equals("")) {
                                    filterTv[2].setText(value);
                                } else {
                                    filterTv[2].setText("户型");
                                }
                                selectedFilterValues[2] = key;
                                pageNo = 1;
                                queryParams.put("currentPage", "" + pageNo);
                                //layoutId
                                queryParams.put(filterParamKeys[1], key);
                                showLoading();
                                loadHouses(queryParams);
                            }
                        }
                    });
                }
                break;
            case R.id.filter_tv4:
                if (filterData != null) {
                    FilterDialog.showMoreFilter(this, filterTv[3], filterData.roomAreas, filterData.managerTypes, filterData.salesStatus, filterData.featureId,
                            filterData.openDateList,areaFilterId,managerTypeFilterId,salesStatusFilterId,featureFilterId,openDateFilterId, new FilterDialog.MultiSelectListener() {
                  @Override
                  public void onSelected(String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4, String key5, String value5) {
                      // The tab shows the default label when all five choices are empty. Otherwise
                      // it shows the five labels joined without separators; for example, an area
                      // label and a status label with the rest empty appear as the two labels run
                      // together.
                      if (value1.isEmpty() && value2.isEmpty() && value3.isEmpty() && value4.isEmpty() && value5.isEmpty()) {
                          filterTv[3].setText("筛选");
                      } else {
                          filterTv[3].setText(value1 + value2 + value3 + value4 + value5);
                      }
                      LogUtils.log("key1---" + key1 + "--key2--" + key2);
                      areaFilterId = key1;
                      managerTypeFilterId = key2;
                      salesStatusFilterId = key3;
                      featureFilterId = key4;
                      openDateFilterId = key5;


                      pageNo = 1;
                      queryParams.put("currentPage", "" + pageNo);
                      // All five keys are written on every confirm, even empty ones, so clearing a
                      // choice overwrites its old id.
                      queryParams.put("areaId", key1);
                      queryParams.put("managerTypeId", key2);
                      queryParams.put("salesStatus", key3);
                      queryParams.put("featureId", key4);
                      queryParams.put("openDateId", key5);

                      showLoading();
                      loadHouses(queryParams);
                  }
              });
                }
                break;

            case R.id.filter_tv5:
                if (filterData != null) {
                    FilterDialog.showOptionFilter(this, filterTv[4], filterData.sort, filterTv[4].getText().toString(), false, new FilterDialog.FilterSingleCallback() {
                        @Override
                        public void onSelected(String key, String value) {
                            if (key != null) {
                                filterTv[4].setText(value);
                                pageNo = 1;
                                queryParams.put("currentPage", "" + pageNo);
                                queryParams.put("sort", key);

                                showLoading();
                                loadHouses(queryParams);
                            }
                        }
                    });
                }
                break;

            case R.id.new_home_location:
                // This entry is blocked when the city's service is not open. The return here has
                // the same effect as break, because nothing follows the switch.
                if (!LoginState.getInstance().isServiceOpened()) {
                    ToastUtils.show(this, "暂未开通此业务!");
                    return;
                }
                MapFindHouseActivity.start(AllNewHouseActivity.this, "NEW_HOUSE");
                break;
            case R.id.new_home_info:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.new_house_title_left:
                finish();
                break;
            case R.id.new_house_title_search:
                // Opens the web search page for the current city code with the new-house history
                // type. onNewIntent handles a BUILD_NAME extra if that search comes back to this
                // activity.
                CommonWebViewActivity.start(this, app.util.AppConstants.H5_BASE_URL + "/search/" + LoginState.getInstance().getCityCode() + "?type=newHouse_history");
                break;
        }
    }

    // Removes the query parameters belonging to the previously selected location filter type
    private void clearFilterParam(String filterType) {

        // Labels that match no case remove nothing. The labels match those that putFilterParam's
        // keys are grouped under in the location dialog.
        switch (filterType) {
            case "区域":
                queryParams.remove("cantonId");
                break;
            case "地铁":
                queryParams.remove("metroLineId");
                break;
            case "附近":
                queryParams.remove("nearBy");
                queryParams.remove("gpsX");
                queryParams.remove("gpsY");
                break;
            case "环线":
                queryParams.remove("loopLineId");
                break;
        }
    }

    private void putFilterParam(String type, String value) {
        // Maps a location group name to its request parameter. A name outside these four groups
        // writes nothing.
        switch (type) {
            case "cantons":
                queryParams.put("cantonId", value);
                break;
            case "metros":
                queryParams.put("metroLineId", value);
                break;
            case "nearBy":
                queryParams.put("nearBy", value);
                break;
            case "loopLines":
                queryParams.put("loopLineId", value);
                break;
        }
    }

    private void setStrokeStyle(CustomTextView tv) {
        // Gives a feature tag a yellow outline in stroke style.
        tv.setBorder(getResources().getColor(R.color.color_yellow1), Paint.Style.STROKE, getResources().getColor(R.color.color_yellow1));
    }

    /**
     * Binds each HouseItem to one row of the given layout. Item clicks are wired in the
     * constructor.
     */
    private class HouseListAdapter extends BaseQuickAdapter<HouseListResponse.HouseItem, BaseViewHolder> {

        HouseListAdapter(int layoutResId) {
            super(layoutResId);
            // itemClickListener is already set here, because Java runs field initializers after
            // super() and before the rest of the constructor body.
            setOnItemClickListener(itemClickListener);
        }

        @Override
        protected View getItemView(int layoutResId, ViewGroup parent) {
            View view = super.getItemView(layoutResId, parent);
            // A transparent background lets the row show whatever is behind it.
            view.setBackgroundColor(Color.TRANSPARENT);
            return view;
        }

        void replaceHouses(List<HouseListResponse.HouseItem> houses) {
            setNewData(houses);
        }

        @Override
        protected void convert(BaseViewHolder helper, final HouseListResponse.HouseItem item) {
            ImageLoader.with(mContext).asBitmap().placeholder(R.drawable.home_house_default).load(item.logoPic).into((ImageView) helper.getView(R.id.new_rl_img));
            helper.setText(R.id.new_rl_house_name, item.buildingName);
            helper.setText(R.id.rec_rl_attention, item.bulid_address);
            helper.setText(R.id.new_rl_readnum, item.visit_num);
            helper.setText(R.id.new_rl_house_num, item.commentCount);
            // In this holder, setGone(id, true) makes a view visible and false hides it.
            helper.setGone(R.id.new_rl_danwei, true);
            // All four tag views are hidden first because rows are recycled. A row with fewer
            // features would otherwise keep tags left over from an earlier item.
            helper.setGone(R.id.new_rl_room_type1, false);
            helper.setGone(R.id.new_rl_room_type2, false);
            helper.setGone(R.id.new_rl_room_type3, false);
            helper.setGone(R.id.new_rl_room_type4, false);
            if (item.featureArr != null && item.featureArr.size() > 0) {
                // Only the first four features get a tag. For example, a list of six shows tags 1
                // to 4, while a list of two shows tags 1 and 2 and leaves 3 and 4 hidden.
                for (int i = 0; i < item.featureArr.size(); i++) {
                    CustomTextView ct = null;
                    if (i == 0) {
                        ct = (CustomTextView) helper.getView(R.id.new_rl_room_type1);
                        ct.setVisibility(View.VISIBLE);
                        ct.setText(item.featureArr.get(0));
                    } else if (1 == i) {
                        ct = (CustomTextView) helper.getView(R.id.new_rl_room_type2);
                        ct.setVisibility(View.VISIBLE);
                        ct.setText(item.featureArr.get(1));
                    } else if (2 == i) {
                        ct = (CustomTextView) helper.getView(R.id.new_rl_room_type3);
                        ct.setVisibility(View.VISIBLE);
                        ct.setText(item.featureArr.get(2));
                    } else if (3 == i) {
                        ct = (CustomTextView) helper.getView(R.id.new_rl_room_type4);
                        ct.setVisibility(View.VISIBLE);
                        ct.setText(item.featureArr.get(3));
                    }
                    if (ct != null) {
                        setStrokeStyle(ct);
                    }
                }
            }

            helper.setText(R.id.new_rl_state, item.salesStatus);
            // The status label gets the yellow background only when it exactly matches the on-sale
            // text, and the other colour otherwise. salesStatus must be non-null here.
            if (item.salesStatus.equals("在售")) {
                helper.getView(R.id.new_rl_state).setBackgroundColor(context.getResources().getColor(R.color.color_yellow1));
            } else {
                helper.getView(R.id.new_rl_state).setBackgroundColor(context.getResources().getColor(R.color.color_11d4af));
            }
            if (!TextUtils.isEmpty(item.managerType)) {
                // Only the first two dash-separated parts are kept and joined with a slash:
                // "A-B-C" shows as "A/B", and "A" with no dash shows as "A".
                String[] mgtSplit = item.managerType.split("-");
                String realSplit = "";
                if (mgtSplit.length > 1) {
                    realSplit = mgtSplit[0] + "/" + mgtSplit[1];
                } else {
                    realSplit = mgtSplit[0];
                }
                helper.setGone(R.id.new_rl_house_type, true);
                helper.setText(R.id.new_rl_house_type, realSplit);
            } else {
                helper.setGone(R.id.new_rl_house_type, false);
            }


            String price = "";
            // Any price starting with "0", such as "0" or "0.5", is shown as the pending label,
            // the same as an empty price.
            if (TextUtils.isEmpty(item.price) || item.price.startsWith("0")) {
                price = "待定";

            } else {
                price = item.price;
            }

            // price is never empty at this point, so the first price view is always shown and the
            // second is always hidden.
            if (!TextUtils.isEmpty(price)) {
                helper.setGone(R.id.new_rl_room_price1, true);
                helper.setGone(R.id.new_rl_room_price2, false);
                helper.setText(R.id.new_rl_room_price1, price);
            }
        }

        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data, so a click on such a
                // position does nothing.
                HouseListResponse.HouseItem item = getItem(position);
                if (item == null) return;
                // Opens the project's detail page, built as a relative path from the item's
                // building id.
                CommonWebViewActivity.start(mContext, "/newHouse/detail/" + item.buildingId);
            }
        };
    }
}
