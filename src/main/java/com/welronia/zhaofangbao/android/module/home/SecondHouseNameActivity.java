/*
 * Lets the user pick a building name for a second-hand house and hands it back to the caller
 * through setResult. Typing in the search box is debounced for one second. While the launching
 * intent has no "buildingName" extra, each non-empty query goes to the building-name search API,
 * and the results fill searchResults, the list the adapter shows. Tapping a result returns its
 * name, buildingId, guoxindaId and type. The dialog_visible text opens a dialog for typing a name
 * by hand instead. Both paths hide the keyboard, set RESULT_OK and finish.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.BuildingInfo;
import com.welronia.zhaofangbao.android.module.home.dialog.BuildingNameInputDialog;

import api.ApiClient;
import app.error.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SecondHouseNameActivity extends BaseTitleBarActivity {
    @BindView(R.id.search_editText)
    EditText searchEditText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Its data is searchResults after each search, and its footer holds emptyView.
     */
    private SearchResultAdapter searchAdapter;
    /**
     * Manual-entry option: shown once a search answers or fails, hidden again when the box is
     * cleared, and tapping it opens the input dialog.
     */
    @BindView(R.id.dialog_visible)
    TextView dialogVisible;
    /**
     * No-result text: shown when a search finds nothing or fails, hidden when results arrive or
     * the box is cleared.
     */
    @BindView(R.id.empty)
    TextView empty;
    /**
     * The item click handler indexes this list by position, and it stays in step with the adapter
     * because it is the list passed to every setNewData call.
     */
    private List<BuildingInfo> searchResults = new ArrayList<>();
    /**
     * Footer that is visible only while the latest search has results.
     */
    private View emptyView;
    /**
     * Captured in onSubscribe and disposed in onDestroy, so debounced text events stop arriving
     * after the activity is destroyed.
     */
    private Disposable searchDisposable;
    /**
     * Request code used by start; the caller must match it in onActivityResult to read the extras
     * set here.
     */
    public static final int REQUEST_CODE = 1;

  @OnClick(R.id.dialog_visible)
  public void onViewClicked() {
        // Manual entry returns the typed name, with buildingId, guoxindaId and type present but
        // set to empty strings, unlike a picked search result.
        final BuildingNameInputDialog dialog = new BuildingNameInputDialog(activity);
    dialog.setCallback(new BuildingNameInputDialog.InputListener() {
      @Override
      public void onInput(String s) {
                hideKeyboard();
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.putExtra("name", s);
                    intent.putExtra("buildingId", "");
                    intent.putExtra("guoxindaId", "");
                    intent.putExtra("type", "");
                    setResult(RESULT_OK, intent);
                    finish();
                  }
              });
    dialog.show();
    }

    /**
     * Starts this screen for a result. The choice comes back in the caller's onActivityResult
     * under REQUEST_CODE with RESULT_OK.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SecondHouseNameActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.my_second_house_name, -1, R.drawable.nav_back, -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchAdapter = new SearchResultAdapter(R.layout.item_secondhoustname);
        recyclerView.setAdapter(searchAdapter);
        // The footer is inflated without a parent and starts hidden; onSuccess makes it visible
        // only when a search returns rows.
        emptyView = activity.getLayoutInflater().inflate(R.layout.activity_textview, null);
        searchAdapter.addFooterView(emptyView);
        searchAdapter.setHeaderAndEmpty(true);
        emptyView.setVisibility(View.GONE);
        // Each extra comes from the BuildingInfo at the tapped position in searchResults.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideKeyboard();
                Intent intent = new Intent();
                intent.putExtra("name", searchResults.get(position).name);
                intent.putExtra("buildingId", searchResults.get(position).buildingId);
                intent.putExtra("guoxindaId", searchResults.get(position).guoxindaId);
                intent.putExtra("type", searchResults.get(position).type);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Enter only hides the keyboard. Returning false leaves the key to the EditText's default
        // handling, and searching still depends on the debounced text stream.
        searchEditText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                hideKeyboard();
            }
            return false;
        });
        setupSearchListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secodhouse_name;
    }

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    private void setupSearchListener() {
        // skip(1) drops the text emitted at subscription, and debounce waits for one quiet second
        // so only settled input is handled. observeOn brings handling back to the main thread,
        // because debounce emits on RxJava's computation scheduler.
        RxTextView.textChanges(searchEditText)
                .skip(1)//跳过初始值
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        searchDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // When the launching intent carries a "buildingName" extra, typing causes
                        // no search and no view changes; start does not set this extra.
                        String buildingName = getIntent().getStringExtra("buildingName");
                        if (buildingName == null) {
                            final String query = charSequence.toString();
                            if (!query.isEmpty()) {
                                // Requests are not cancelled when the text changes, so several can
                                // be in flight at once. For example, typing "ab", pausing, then
                                // typing "abc" sends two requests, and a late reply for "ab" is
                                // dropped by the query check below.
                                ApiClient.getInstance().searchBuildingName(query).subscribe(new ApiCallback<List<BuildingInfo>>() {
                                    // empty becomes null once the view bindings are cleared, so a
                                    // reply arriving after that returns before touching any view.
                                    @Override
                                    public void onSuccess(List<BuildingInfo> data) {
                                        // A response for a query that no longer matches the input
                                        // is ignored.
                                        if (empty == null || !query.equals(searchEditText.getText().toString())) {
                                            return;
                                        }
                                        if (dialogVisible != null) {
                                            dialogVisible.setVisibility(View.VISIBLE);
                                        }
                                        // Non-empty data replaces the list and shows the footer.
                                        // Null or empty data clears the list and shows the
                                        // no-result text instead.
                                        if (data != null && data.size() > 0) {
                                            emptyView.setVisibility(View.VISIBLE);
                                            empty.setVisibility(View.GONE);
                                            searchResults.clear();
                                            searchResults.addAll(data);
                                        } else {
                                            emptyView.setVisibility(View.GONE);
                                            empty.setVisibility(View.VISIBLE);
                                            searchResults.clear();
                                        }
                                        // Passes the same list object back to the adapter, so
                                        // adapter data and click positions keep matching.
                                        searchAdapter.setNewData(searchResults);
                                        searchAdapter.notifyDataSetChanged();
                                    }

                                    // A failed search logs the message and shows both the
                                    // no-result text and the manual-entry option, leaving any
                                    // earlier rows in the list.
                                    @Override
                                    public void onError(ErrorHandler.ApiException error) {
                                        Logger.logError(error.getMessage());
                                        if (empty == null) {
                                            return;
                                        }
                                        empty.setVisibility(View.VISIBLE);
                                        dialogVisible.setVisibility(View.VISIBLE);
                                    }
                                });
                            } else {
                                // A cleared box sends no request; it hides every auxiliary view
                                // and empties the list.
                                emptyView.setVisibility(View.GONE);
                                empty.setVisibility(View.GONE);
                                dialogVisible.setVisibility(View.GONE);
                                searchResults.clear();
                                searchAdapter.setNewData(searchResults);
                                searchAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each row shows a building name with the first occurrence of the current search text
     * highlighted.
     */
    private class SearchResultAdapter extends BaseQuickAdapter<BuildingInfo, BaseViewHolder> {

        SearchResultAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BuildingInfo itemData) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(itemData.name);
            // Uses the live box text, not the query that produced this data, so the highlight
            // follows whatever is typed at bind time.
            String key = searchEditText.getText().toString();
            // indexOf finds only the first match. For name "Garden Court" and key "Court", start
            // is 7 and the span covers 7 to 12; an empty key gives start 0 and a zero-length span.
            int start = itemData.name.indexOf(key);
            // 只在名称中包含搜索词时高亮
            if (start >= 0) {
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FEAD20")), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            baseViewHolder.setText(R.id.name, ssb);
        }
    }
}
