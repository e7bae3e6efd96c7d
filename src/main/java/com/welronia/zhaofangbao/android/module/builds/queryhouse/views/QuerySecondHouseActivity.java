/*
 * Runs the second-hand-house search screen. It restores searched building names from the shared
 * "history" preference, lists the secondHouse entries, and opens the result list by building name
 * for a picked or typed name. onCreate must call initViews before loadHistory, because loadHistory
 * ends in refreshList, which uses the adapter and the empty, clear and title views; bindListeners
 * then registers on that adapter. Each save and clear serializes the whole HouseCategories object,
 * so the new-house and rent lists are written back as they were loaded when this screen opened.
 * The list only ever shows history; there is no remote suggestion lookup.
 */
package com.welronia.zhaofangbao.android.module.builds.queryhouse.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity3;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.builds.model.BuildingItem;
import com.welronia.zhaofangbao.android.module.builds.model.HouseCategories;
import com.welronia.zhaofangbao.android.module.home.RentAndSecondHouseScreenListActivity;
import com.welronia.zhaofangbao.android.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class QuerySecondHouseActivity extends BaseActivity3 {


    private EditText queryInput;
    private TextView enterButton;
    private View backButton;
    private RecyclerView recyclerView;
    private View emptyView;
    private View clearView;
    private View titleView;

    /**
     * Holds only second-hand history rows; each row shows the building name and tags its text view
     * with the building id.
     */
    private BaseQuickAdapter<BuildingItem, BaseViewHolder> adapter;
    /**
     * All three categories parsed from the "history" preference; only secondHouse is read or
     * changed here.
     */
    private HouseCategories history;

    /**
     * Plain launch with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, QuerySecondHouseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // White status bar, with dark icons from the light-status-bar flag on API 23 and later.
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_query_second_house);

        // initViews must run first because loadHistory redraws the list through the adapter and
        // views, and bindListeners needs the adapter.
        initViews();
        loadHistory();
        bindListeners();
    }

    /**
     * 清除浏览历史楼盘名字的记录
     */
    private void clearHistory() {
        // Empties only the second-hand list, then writes every category back; the caller redraws.
        history.getSecondHouse().clear();
        PreferenceUtils.putPreference(App.getInstance(), "history", new Gson().toJson(history));
    }

    /**
     * 读取浏览的楼盘名字历史记录
     */
    private void loadHistory() {
        // A missing or empty preference falls back to a skeleton with three empty lists, so a
        // first launch still parses to usable lists.
        String saveJson = (String) PreferenceUtils.getPreference(App.getInstance(), "history", "");
        String jsonData;
        if (saveJson == null || saveJson.isEmpty()) {
            jsonData = "{\"newHouse\":[],\"secondHouse\":[],\"rentHouse\":[]}";
        } else {
            jsonData = saveJson;
        }

        history = new Gson().fromJson(jsonData, HouseCategories.class);
        refreshList();
    }

    private void bindListeners() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name is taken from the clicked row view's text and stays empty if that view
                // is not a TextView; these clicks are not gated by ClickUtils.
                String name = "";
                if (view instanceof TextView) {
                    name = ((TextView) view).getText().toString();
                }
                saveHistory(name);
                openResultList(name);
            }
        });

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = queryInput.getText().toString().trim();
                // Input that is blank after trimming is ignored without feedback.
                if (name.isEmpty()) {
                    return;
                }
                saveHistory(name);
                openResultList(name);

            }
        });

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persist first, then redraw, which shows the empty view and hides the clear
                // button.
                clearHistory();
                refreshList();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the overridden finish(), so the keyboard is hidden on exit.
                finish();
            }
        });
    }

    private void initViews() {
        queryInput = findViewById(R.id.et_query_input_view);
        recyclerView = findViewById(R.id.recycler_view);
        enterButton = findViewById(R.id.tv_query_enter);
        emptyView = findViewById(R.id.query_empty_view);
        clearView = findViewById(R.id.clear_item_view);
        titleView = findViewById(R.id.tv_query_title_view);


        // Draws line_bg between rows; the cast holds because the decoration is created as a
        // DividerItemDecoration on this line.
        RecyclerView.ItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) decoration).setDrawable(getDrawable(R.drawable.line_bg));
        recyclerView.addItemDecoration(decoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BaseQuickAdapter<BuildingItem, BaseViewHolder>(R.layout.connect_think_item, new ArrayList<BuildingItem>()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BuildingItem houseItem) {
                baseViewHolder.setText(R.id.tv_item, houseItem.getBuildingName());
                baseViewHolder.setTag(R.id.tv_item, houseItem.getBuildingId());
            }
        };

        recyclerView.setAdapter(adapter);

        // The back button here is looked up by nav_back.
        backButton = findViewById(R.id.nav_back);
    }


    /**
     * Shows the second-hand history: the empty view with no entries, otherwise the clear button,
     * and always the title.
     */
    private void refreshList() {
        List<BuildingItem> list = history.getSecondHouse();

        if (list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            clearView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            clearView.setVisibility(View.VISIBLE);
        }

        titleView.setVisibility(View.VISIBLE);
        adapter.setNewData(list);
    }

    @Override
    public void finish() {
        // Hides the keyboard before the screen closes, whatever triggered the exit.
        hideKeyboard();
        super.finish();
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null before the decor view exists; then nothing is hidden.
        View windowDecorView = getWindow().peekDecorView();
        if (windowDecorView != null) {
            imm.hideSoftInputFromWindow(windowDecorView.getWindowToken(), 0);
        }
    }

    private void openResultList(String name) {
        hideKeyboard();
        // Hides the keyboard, then opens the second-hand result list filtered by the building
        // name.
        RentAndSecondHouseScreenListActivity.startWithBuildingName(QuerySecondHouseActivity.this, name);
    }

    /**
     * 保存浏览记录
     */
    private void saveHistory(String name) {
        // Names are compared exactly; a duplicate returns before any write, so saving "A" twice
        // keeps one entry. New names go to the end.
        if (history.getSecondHouse().size() > 0) {
            for (BuildingItem item : history.getSecondHouse()) {
                if (name.equals(item.getBuildingName())) {
                    return;
                }
            }
        }

        history.getSecondHouse().add(new BuildingItem(name));

        // Persists all three categories under the single "history" key.
        PreferenceUtils.putPreference(App.getInstance(), "history", new Gson().toJson(history));
        // The screen always shows history, so the new entry appears at once.
        refreshList();
    }
}
