/*
 * Search screen where the user picks a house type, enters a building name and opens the matching
 * result list from the query button, a suggestion or a history entry. Typed text goes through
 * searchHouses, which asks the server for suggestions only for new houses; otherwise the list
 * shows saved history for the chosen type. History for all three types is one HouseCategories
 * object, stored as JSON in preferences under "history", changed by saveHistory and clearHistory
 * and redrawn by refreshList. houseType is the shared key that every switch, the picker tags and
 * the search check depend on, and titleView visibility marks whether the list shows history or
 * suggestions.
 */
package com.welronia.zhaofangbao.android.module.builds.queryhouse.views;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.builds.model.BuildingItem;
import com.welronia.zhaofangbao.android.module.builds.model.HouseCategories;
import com.welronia.zhaofangbao.android.module.home.AllNewHouseScreenActivity;
import com.welronia.zhaofangbao.android.module.home.RentAndSecondHouseScreenListActivity;
import com.welronia.zhaofangbao.android.module.home.RentHouseQueryListActivity;
import com.welronia.zhaofangbao.android.module.home.feed.HomeMenuConfig;
import com.welronia.zhaofangbao.android.module.home.fragment.HomeFragment;
import com.welronia.zhaofangbao.android.utils.PreferenceUtils;

import api.ApiClient;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：首页输入联想
 */

public class QueryHouseActivity extends BaseActivity3 {

    //表示 当前 item 的选择类型（新房、二手房、租房）
    private String houseType = "newHouse";
    private EditText searchInput;//输入框
    private RecyclerView resultRecycler;
    /**
     * Shows either the history list or server suggestions; each row carries the item's id as a
     * tag.
     */
    private BaseQuickAdapter<BuildingItem, BaseViewHolder> resultAdapter;

    /**
     * Loaded once in loadData; its three lists are edited in place and written back as a whole.
     */
    private HouseCategories houseHistory;
    private TextView typeButton;
    private TextView queryButton;
    private RecyclerView popRecycler;
    private BaseQuickAdapter<BuildingItem, BaseViewHolder> popAdapter;
    //选择弹层
    private RelativeLayout typePopLayout;
    /**
     * Backing list for popAdapter; the menu config reply appends one entry per enabled type, with
     * the type key as id and the label as name.
     */
    private List<BuildingItem> popItems = new ArrayList<>();
    private View emptyView;
    private View clearView;
    /**
     * Visible while history is shown and hidden while suggestions are shown; saveHistory reads
     * this to decide whether to redraw.
     */
    private View titleView;
    //返回按钮
    private View backButton;

    @Override
    public void finish() {
        // The keyboard is hidden and the transition set to none, so the screen closes without an
        // animation.
        super.finish();
        hideKeyboard();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets a white status bar; on Android M and later the light-status-bar flag switches the
        // icons to dark so they stay visible.
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(0xffffffff);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_query_house);
        // The order matters: loadData calls refreshList, which uses the views and resultAdapter
        // made in initViews, and bindListeners needs all the views found first.
        initViews();
        loadData();
        bindListeners();
    }

    private void loadData() {
        // The menu config for the current city decides which type options appear; the call is
        // asynchronous, so the history below loads and shows without waiting for it.
        ApiClient.getInstance().getHomeMenuConfig(CityManager.getInstance().getCityCode())
                .subscribe(new ApiCallback<HomeMenuConfig>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(HomeMenuConfig menu) {
                        int xinfang = menu.getXinfang(); // 1:显示 0：不显示
                        int ershoufang = menu.getErshoufang();
                        int zufang = menu.getZufang();
                        // Each flag equal to 1 adds its option, so a reply with xinfang 1,
                        // ershoufang 0 and zufang 1 gives the picker "新房" and "出租房" in that order.
                        if (xinfang == 1) {
                            popItems.add(new BuildingItem("newHouse", "新房"));
                        }
                        if (ershoufang == 1) {
                            popItems.add(new BuildingItem("secondHouse", "二手房"));
                        }
                        if (zufang == 1) {
                            popItems.add(new BuildingItem("rentHouse", "出租房"));
                        }
                        popAdapter.setNewData(popItems);
                        popAdapter.notifyDataSetChanged();
                    }
                });

        String json = (String) PreferenceUtils.getPreference(App.getInstance(), "history", "");
        // With no stored history, a default object with three empty lists is used, so the getters
        // in refreshList, saveHistory and clearHistory get lists rather than null.
        if (json == null || json.isEmpty()) {
            json = "{\"newHouse\":[],\"secondHouse\":[],\"rentHouse\":[]}";
        }
        houseHistory = new Gson().fromJson(json, HouseCategories.class);
        refreshList();
    }

    private void bindListeners() {
        typePopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopLayout.setVisibility(View.GONE);
            }
        });
        // Each text change starts a search with the trimmed text, and an empty field brings back
        // the history list.
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchHouses(s.toString().trim());
            }
        });
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The text of the tapped row is used as the search term; if the view is not a
                // TextView, an empty string is saved and searched.
                String content = "";
                if (view instanceof TextView) {
                    content = ((TextView) view).getText().toString();
                }
                saveHistory(content);
                openSearchResults(content);
            }
        });
        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tag is the option's buildingId set in popAdapter's convert, so it is one of
                // the type keys the switches use.
                houseType = (String) view.getTag();
                //显示当前被选中的结果
                typeButton.setText(((TextView) view).getText().toString().trim());
                typePopLayout.setVisibility(View.GONE);
                // Only new houses have suggestions, so a non-empty field with that type re-runs
                // the search; every other case shows the history for the chosen type.
                if (!searchInput.getText().toString().trim().isEmpty() && "newHouse".equals(houseType)) {
                    searchHouses(searchInput.getText().toString().trim());
                } else {
                    refreshList();
                }
            }
        });
        typeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before the picker overlay is shown.
                hideKeyboard();
                typePopLayout.setVisibility(View.VISIBLE);
            }
        });

        queryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String val = searchInput.getText().toString().trim();
                // A blank or whitespace-only entry is neither saved nor searched.
                if (val.isEmpty()) {
                    return;
                }
                saveHistory(val);
                openSearchResults(val);
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the current type's history is cleared, and the list is then redrawn to show
                // the empty view.
                clearHistory();
                refreshList();
            }
        });

        //返回按钮
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        searchInput = (EditText) findViewById(R.id.et_query_input_view);
        resultRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        typeButton = (TextView) findViewById(R.id.tv_type_change_btn);
        queryButton = (TextView) findViewById(R.id.tv_query_enter);
        typePopLayout = (RelativeLayout) findViewById(R.id.select_house_type_pop);


        popRecycler = (RecyclerView) findViewById(R.id.rcv_pop);
        emptyView = findViewById(R.id.query_empty_view);
        clearView = findViewById(R.id.clear_item_view);
        titleView = findViewById(R.id.tv_query_title_view);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getDrawable(R.drawable.line_bg));
        popRecycler.addItemDecoration(dividerItemDecoration);

        popRecycler.setLayoutManager(new LinearLayoutManager(this));
        // popItems is passed here and again to setNewData after the config reply, so the picker
        // always shows that same list.
        popAdapter = new BaseQuickAdapter<BuildingItem, BaseViewHolder>(R.layout.select_query_type_item, popItems) {
            @Override
            protected void convert(BaseViewHolder helper, BuildingItem item) {
                helper.setText(R.id.tv_item,item.getBuildingName());
                helper.setTag(R.id.tv_item,item.getBuildingId());
            }
        };
        popRecycler.setAdapter(popAdapter);
        //能联想的楼盘名字 Item布局
        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new BaseQuickAdapter<BuildingItem, BaseViewHolder>(
                R.layout.connect_think_item, new ArrayList<BuildingItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, BuildingItem item) {
                helper.setText(R.id.tv_item,item.getBuildingName());
                helper.setTag(R.id.tv_item,item.getBuildingId());
            }
        };
        resultRecycler.setAdapter(resultAdapter);

        //返回按钮
        backButton = findViewById(R.id.iv_nav_back);

    }

    /**
     * Shows the history list for houseType; if houseType matches no case, data stays as the new
     * empty list. An empty list shows the empty view and hides the clear control, otherwise the
     * reverse, and the title is always shown to mark history mode.
     */
    private void refreshList() {
        List<BuildingItem> data = new ArrayList<>();
        switch (houseType) {
            case "newHouse":
                data = houseHistory.getNewHouse();
                break;
            case "secondHouse":
                data = houseHistory.getSecondHouse();
                break;
            case "rentHouse":
                data = houseHistory.getRentHouse();
                break;
        }
        if (data.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            clearView.setVisibility(View.VISIBLE);
        }
        titleView.setVisibility(View.VISIBLE);
        resultAdapter.setNewData(data);
    }

    /**
     * Starts the screen from the home fragment, with no extras.
     */
    public static void start(HomeFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), QueryHouseActivity.class);
        fragment.startActivity(intent);
    }

    private void searchHouses(final String key) {
        // For second-hand and rental types, typing changes nothing, and the list keeps showing
        // history.
        if (!"newHouse".equals(houseType)) {
            return;
        }
        // An empty key skips the network call and falls back to the history list.
        if (key.isEmpty()) {
            titleView.setVisibility(View.VISIBLE);
            refreshList();
            return;

        }
        ApiClient.getInstance().searchNewHouse(key).subscribe(new ApiCallback<List<BuildingItem>>() {

            @Override
            public void onSuccess(List<BuildingItem> result) {
                // A reply for text or a type that is no longer current is ignored.
                if (!"newHouse".equals(houseType) || !key.equals(searchInput.getText().toString().trim())) {
                    return;
                }
                // No matches falls back to history; otherwise the suggestions replace the list and
                // the empty view and title are hidden to mark suggestion mode.
                if (result.size() == 0) {
                    titleView.setVisibility(View.VISIBLE);
                    refreshList();
                } else {
                    emptyView.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    resultAdapter.setNewData(result);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void openSearchResults(String val) {
        hideKeyboard();
        // Opens the result screen for the current type; for new houses the first argument is
        // passed as an empty string.
        switch (houseType) {
            case "secondHouse":
                RentAndSecondHouseScreenListActivity.startWithBuildingName(this, val);
                break;
            case "newHouse":
                AllNewHouseScreenActivity.start(this, "", val);
                break;
            case "rentHouse":
                RentHouseQueryListActivity.start(this, val, 1);
                break;
        }
    }

    /**
     * Appends the name to the current type's history unless an entry with the same name exists; on
     * a duplicate the method returns before saving or redrawing. For example, with new-house
     * history [A, B], saving "B" changes nothing, while saving "C" gives [A, B, C] and stores it.
     */
    private void saveHistory(String name) {
        switch (houseType) {
            case "newHouse":
                if (houseHistory.getNewHouse().size() > 0) {
                    for (BuildingItem i : houseHistory.getNewHouse()) {
                        if (name.equals(i.getBuildingName())) {
                            return;
                        }
                    }
                }
                houseHistory.getNewHouse().add(new BuildingItem(name));
                break;
            case "secondHouse":
                if (houseHistory.getSecondHouse().size() > 0) {
                    for (BuildingItem i : houseHistory.getSecondHouse()) {
                        if (name.equals(i.getBuildingName())) {
                            return;
                        }
                    }
                }
                houseHistory.getSecondHouse().add(new BuildingItem(name));
                break;
            case "rentHouse":
                if (houseHistory.getRentHouse().size() > 0) {
                    for (BuildingItem i : houseHistory.getRentHouse()) {
                        if (name.equals(i.getBuildingName())) {
                            return;
                        }
                    }
                }
                houseHistory.getRentHouse().add(new BuildingItem(name));
                break;
        }
        // The whole object, all three types included, is written back, so the other types' entries
        // are kept.
        PreferenceUtils.putPreference(App.getInstance(), "history", new Gson().toJson(houseHistory));
        // The visible title marks history mode, so the shown list is redrawn with the new entry.
        if (titleView.getVisibility() == View.VISIBLE) {
            refreshList();
        }
    }

    private void clearHistory() {
        switch (houseType) {
            case "newHouse":
                houseHistory.getNewHouse().clear();
                break;
            case "secondHouse":
                houseHistory.getSecondHouse().clear();
                break;
            case "rentHouse":
                houseHistory.getRentHouse().clear();
                break;
        }
        // The cleared state is stored at once; the caller redraws the list afterward.
        PreferenceUtils.putPreference(App.getInstance(), "history", new Gson().toJson(houseHistory));
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and in that case there
        // is nothing to hide.
        View v = getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
