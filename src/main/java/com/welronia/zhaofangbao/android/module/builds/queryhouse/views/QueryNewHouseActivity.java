/*
 * Runs the new-house search screen. It restores previously searched building names from
 * preferences and shows them as a history list, then swaps in remote suggestions while the user
 * types. onCreate must call initViews before loadHistory, because loadHistory ends in refreshList,
 * which uses the adapter and the empty, clear and title views; bindListeners also registers on the
 * adapter. Picking a row, pressing the enter button or using the keyboard search action saves the
 * name into the newHouse list and opens the result screen. The title view's visibility records
 * whether history or remote suggestions are on screen, and a shade view covers the content while
 * the input is being edited.
 */
package com.welronia.zhaofangbao.android.module.builds.queryhouse.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseActivity3;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.module.builds.model.BuildingItem;
import com.welronia.zhaofangbao.android.module.builds.model.HouseCategories;
import com.welronia.zhaofangbao.android.module.home.AllNewHouseScreenActivity;
import com.welronia.zhaofangbao.android.utils.PreferenceUtils;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

/**
 * 搜索新楼盘页面
 * <p>
 * 已搜索过的楼盘名字的历史浏览记录存放到了本地
 */

public class QueryNewHouseActivity extends BaseActivity3 {


    private View backButton;
    private EditText queryInput;
    private TextView enterButton;
    private RecyclerView recyclerView;
    private View emptyView;
    private View clearView;
    private View titleView;
    /**
     * Overlay shown while the input is focused or touched. It is hidden when the keyboard closes,
     * on resume, when it is tapped, on the search action and when suggestions arrive.
     */
    private View shadeView;

    /**
     * Shared by history and remote suggestions; refreshList and searchRemote both replace its
     * data.
     */
    private BaseQuickAdapter<BuildingItem, BaseViewHolder> adapter;
    /**
     * Holds all three categories read from the single "history" preference. This screen edits only
     * the newHouse list, but it writes the whole object back on every save or clear.
     */
    private HouseCategories history;

    /**
     * Plain launch with no extras; the screen takes nothing from the caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, QueryNewHouseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // White status bar. On API 23 and later the light-status-bar flag draws its icons dark so
        // they stay visible on white.
        getWindow().setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setContentView(R.layout.activity_query_new_house);

        // The order is required: loadHistory calls refreshList, which needs the views and adapter
        // set up by initViews, and bindListeners registers on that adapter.
        initViews();
        loadHistory();
        bindListeners();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When the user comes back from the result screen, the shade is cleared so the content is
        // not left covered.
        shadeView.setVisibility(View.GONE);
    }

    /**
     * 清除浏览历史楼盘名字的记录
     */
    private void clearHistory() {
        // Only the newHouse list is emptied; second-hand and rent entries stay and are written
        // back along with it. The caller refreshes the list afterwards.
        history.getNewHouse().clear();
        PreferenceUtils.putPreference(App.getInstance(), "history", new Gson().toJson(history));
    }

    /**
     * 读取浏览的楼盘名字历史记录
     */
    private void loadHistory() {
        // A missing or empty preference falls back to a skeleton with all three lists empty, so a
        // first launch gets empty lists that refreshList can size.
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

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        // Only the hide event matters: closing the keyboard removes the shade, while showing it
        // leaves the shade as the focus and touch listeners set it.
        SoftKeyBoardWatcher.attachListener(this, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardShown(int kbHeight) {

            }

            @Override
            public void onKeyBoardHidden(int kbHeight) {
                shadeView.setVisibility(View.GONE);
            }
        });

        queryInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, deletions included, triggers a lookup with the trimmed text. Text
                // that is blank after trimming returns to history without a network call.
                searchRemote(s.toString().trim());
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks only go through when ClickUtils.canClick() returns true; otherwise the
                // tap is ignored.
                if (ClickUtils.canClick()) {
                    String name = "";
                    // The name comes from the clicked row view's text; if that view is not a
                    // TextView, the name stays empty.
                    if (view instanceof TextView) {
                        name = ((TextView) view).getText().toString();
                    }
                    saveHistory(name);
                    openResultList(name);
                }
            }
        });

        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = queryInput.getText().toString().trim();
                // Input of only spaces is ignored without feedback, unlike the keyboard search
                // action, which shows a toast.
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
                clearHistory();
                refreshList();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        queryInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; any other action falls through to return
                // false and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    shadeView.setVisibility(View.GONE);

                    hideKeyboard();
                    String name = queryInput.getText().toString().trim();
                    if (!name.isEmpty()) {
                        saveHistory(name);
                        openResultList(name);
                    } else {
                        Toast.makeText(QueryNewHouseActivity.this, "请输入检索内容", Toast.LENGTH_SHORT).show();
                        // For empty input the action is consumed after the toast. After a real
                        // search the method falls through to false, so the action is not marked as
                        // consumed.
                        return true;
                    }
                }
                return false;
            }
        });

        queryInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the shade and losing focus hides it. The touch listener
                // below also shows it on finger-up, which covers taps on a field that already has
                // focus.
                if (hasFocus) {
                    shadeView.setVisibility(View.VISIBLE);
                } else {
                    shadeView.setVisibility(View.GONE);
                }
            }
        });

        queryInput.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shadeView.setVisibility(View.VISIBLE);
                }
                // Returning false lets the EditText handle the touch as usual, so focus and cursor
                // placement still work.
                return false;
            }
        });

        shadeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shadeView.setVisibility(View.GONE);
                // Tapping the shade dismisses both the overlay and the keyboard.
                hideKeyboard();
            }
        });
    }

    private void initViews() {
        shadeView = findViewById(R.id.view_shade);
        queryInput = findViewById(R.id.et_query_input_view);
        recyclerView = findViewById(R.id.recycler_view);
        enterButton = findViewById(R.id.tv_query_enter);
        emptyView = findViewById(R.id.query_empty_view);
        clearView = findViewById(R.id.clear_item_view);
        titleView = findViewById(R.id.tv_query_title_view);


        // Draws line_bg as the divider between rows. The cast holds because the decoration is
        // created as a DividerItemDecoration on this line.
        RecyclerView.ItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        ((DividerItemDecoration) decoration).setDrawable(getDrawable(R.drawable.line_bg));
        recyclerView.addItemDecoration(decoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with an empty list; rows come from refreshList or searchRemote. Each row shows
        // the building name and tags the text view with the building id.
        adapter = new BaseQuickAdapter<BuildingItem, BaseViewHolder>(R.layout.connect_think_item, new ArrayList<BuildingItem>()) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, BuildingItem houseItem) {
                baseViewHolder.setText(R.id.tv_item, houseItem.getBuildingName());
                baseViewHolder.setTag(R.id.tv_item, houseItem.getBuildingId());
            }
        };

        recyclerView.setAdapter(adapter);

        backButton = findViewById(R.id.iv_nav_back);
    }


    /**
     * Shows the newHouse history: the empty view when there are no entries, otherwise the clear
     * button. The title is always shown, which marks history mode for saveHistory.
     */
    private void refreshList() {
        List<BuildingItem> list = history.getNewHouse();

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
        // Every exit, including the back button that calls finish(), hides the keyboard first.
        hideKeyboard();
        super.finish();
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the decor view has not been created yet; in that case
        // nothing is hidden.
        View windowDecorView = getWindow().peekDecorView();
        if (windowDecorView != null) {
            imm.hideSoftInputFromWindow(windowDecorView.getWindowToken(), 0);
        }
    }


    /**
     * Fetches suggestions for the trimmed input; empty input restores the history list instead.
     */
    private void searchRemote(final String name) {

        if (name.isEmpty()) { // 清空列表
            titleView.setVisibility(View.VISIBLE);
            refreshList();
            return;
        }

        ApiClient.getInstance()
                .searchNewHouse(name)
                .subscribe(new ApiCallback<List<BuildingItem>>() {
                    @Override
                    public void onSuccess(List<BuildingItem> model) {
                        // Replies for an outdated query are dropped. If the user typed "ab" and
                        // then "abc", the reply for "ab" no longer matches the field and is
                        // ignored, so it cannot overwrite newer results.
                        if (!name.equals(queryInput.getText().toString().trim())) {
                            return;
                        }

                        // No matches fall back to the history list. Matches replace the rows, hide
                        // the empty view and the title (leaving history mode) and remove the
                        // shade.
                        if (model.size() == 0) {
                            titleView.setVisibility(View.VISIBLE);
                            refreshList();
                        } else {
                            emptyView.setVisibility(View.GONE);
                            titleView.setVisibility(View.GONE);
                            adapter.setNewData(model);
                            shadeView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }


                });

    }

    private void openResultList(String name) {
        hideKeyboard();
        // Hides the keyboard, then opens the new-house list with an empty string as the first
        // argument and the name as the second.
        AllNewHouseScreenActivity.start(QueryNewHouseActivity.this,"",name);
    }

    /**
     * 保存浏览记录
     */
    private void saveHistory(String name) {
        // Names are compared exactly, so a name already present returns early without writing or
        // refreshing; saving "A" twice keeps one entry. A new name is appended at the end.
        if (history.getNewHouse().size() > 0) {
            for (BuildingItem item : history.getNewHouse()) {
                if (name.equals(item.getBuildingName())) {
                    return;
                }
            }
        }

        history.getNewHouse().add(new BuildingItem(name));

        // The whole object, all three categories, is serialized back under the single "history"
        // key.
        PreferenceUtils.putPreference(App.getInstance(), "history", new Gson().toJson(history));
        // The visible title marks history mode, so the shown list is redrawn with the new entry.
        if (titleView.getVisibility() == View.VISIBLE) {
            refreshList();
        }
    }
}
