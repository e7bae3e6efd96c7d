/*
 * Lets the user find a house by name for the map. Typing, the keyboard search action or the search
 * button sends the text, together with the current city code, to the search API; an empty box
 * shows the saved history instead. Results and history share one list adapter. Tapping an entry
 * returns it to the caller as the searchResult extra with RESULT_OK, records it in the history
 * store and closes the screen.
 */
package com.welronia.zhaofangbao.android.map;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.adapter.HouseSearchAdapter;
import com.welronia.common.base.BaseActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.map.search.SearchHistoryDb;
import com.welronia.zhaofangbao.android.map.model.SearchResult;
import com.welronia.zhaofangbao.android.module.home.listener.SimpleTextWatcher;
import com.welronia.zhaofangbao.android.utils.ToastUtils;

import api.ApiClient;
import app.error.ErrorHandler;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity for searching a house on the map
 */
public class MapSearchActivity extends BaseActivity {

    @BindView(R.id.house_recycler)
    RecyclerView houseRecycler;
    @BindView(R.id.fl_history)
    FrameLayout flHistory;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.edit_search)
    EditText searchEt;

    private HouseSearchAdapter houseAdapter;
    /**
     * Request parameters reused by every search; only searchValue changes after initData.
     */
    private HashMap<String, String> searchParams;

    private SearchHistoryDb historyStore;
    /**
     * In-memory copy of the stored history, loaded once in initData and emptied by the clear
     * button.
     */
    private List<SearchResult> historyList;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_house;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        searchParams = new HashMap<>();

        historyStore = new SearchHistoryDb(this);
        historyList = historyStore.loadHistory();

        // The city code is read once here and is not refreshed by later searches.
        searchParams.put("cityCode", "" + CityManager.getInstance().getCityCode());
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // Every edit calls search, so typing sends one request per change; replies for outdated
        // text are dropped in requestSearch.
        searchEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });

        ivBack.setOnClickListener((v) -> this.finish());

        houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new HouseSearchAdapter(R.layout.item_house_search);
        houseAdapter.bindToRecyclerView(houseRecycler);

        houseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter holds either history or search results, both of type SearchResult, so
            // the cast covers both.
            SearchResult item = (SearchResult) adapter.getData().get(position);
            if (item != null) {
                Intent data = new Intent();
                data.putExtra("searchResult", item);
                // The result is set before finish so the caller receives it.
                setResult(RESULT_OK, data);

                // Only the id, name and coordinates go into the history row.
                ContentValues value = new ContentValues();
                value.put("id", item.id);
                value.put("name", item.name);
                value.put("latitude", item.latitude);
                value.put("longitude", item.longitude);
                historyStore.insertHistory(value);
                hideKeyboard();
                finish();
            }
        });

        showHistory();

        ivClear.setOnClickListener((v) -> {
            historyStore.clearHistory();
            // Both the stored rows and the in-memory list are emptied, so showHistory falls
            // through to the empty state afterwards.
            historyList.clear();
            flHistory.setVisibility(View.GONE);
            showEmptyState();
        });
    }

    private void search() {
        // Blank input shows history instead of sending a request.
        if (!TextUtils.isEmpty(searchEt.getText())) {
            searchParams.put("searchValue", searchEt.getText().toString());
            requestSearch();
        } else {
            showHistory();
        }
    }

    private void requestSearch() {
        // The searched text is captured now so the reply can be compared with the box's text when
        // it arrives.
        final String query = searchParams.get("searchValue");
        ApiClient.getInstance().searchHouses(searchParams)
                .subscribe(new ApiCallback<List<SearchResult>>() {
                    @Override
                    public void onSuccess(List<SearchResult> data) {
                        // A response for text other than the current input is ignored.
                        if (!TextUtils.equals(query, searchEt.getText().toString())) {
                            return;
                        }
                        // A null or empty reply shows the empty state instead of a list.
                        if (data != null && data.size() != 0) {
                            houseAdapter.setNewData(data);
                            flHistory.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.GONE);

                        } else {
                            showEmptyState();
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException exp) {
                        // Errors leave the current list unchanged and only report the message.
                        exp.printStackTrace();
                        ToastUtils.showToast(exp.message);
                    }
                });
    }

    private void showHistory() {
        // With no history, the list is cleared and the empty text is shown.
        if (historyList.size() > 0) {
            houseAdapter.setNewData(historyList);
            flHistory.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            showEmptyState();
        }
    }

    private void showEmptyState() {
        // Clearing the adapter data also removes whatever results were listed before.
        houseAdapter.setNewData(new ArrayList<>());
        tvEmpty.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.text_search})
    public void actionClick(View view) {
        // Only the search button is routed here, through the view binding's click listener.
        switch (view.getId()) {
            case R.id.text_search:
                search();
                break;
        }
    }
}
