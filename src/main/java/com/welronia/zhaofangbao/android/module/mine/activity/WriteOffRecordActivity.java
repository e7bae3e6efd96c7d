/*
 * Pairs a paged record list with a search bar. setupSearch wires the keyboard, editor-action,
 * focus, text and touch listeners, and onClick handles the clear, cancel, shade and back buttons.
 * Typing only updates keyword; the keyboard search action and cancel set searchKeyword and reload
 * from page 1. loadRecords is the one request path: it drops replies whose page no longer matches
 * pageIndex, and a failed later page steps pageIndex back. The first load comes from initData, not
 * onResume.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.callback.ApiCallback;
import app.notice.AppMsgUtils;
import api.ApiClient;
import app.error.ErrorHandler;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.CouponRecordPage;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.adapter.WriteOffRecordAdt;
import com.welronia.zhaofangbao.android.widget.SoftKeyBoardWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Searchable, paged list of write-off records, ten per request. The last searched keyword filters the query.
 */
@SuppressLint("NonConstantResourceId")
public class WriteOffRecordActivity extends BaseTitleBarActivity {
    @BindView(R.id.srl_write_off_record)
    SwipeRefreshLayout srl_write_off_record;
    @BindView(R.id.rv_write_off_record)
    RecyclerView rv_write_off_record;

    @BindView(R.id.search_editText)
    EditText searchEditText;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Shade over the list while the search box is being edited; tapping it ends editing.
     */
    @BindView(R.id.view_shade)
    View view_shade;

    /**
     * Created in initData before setupSearch and the first load, both of which use it.
     */
    private WriteOffRecordAdt adapter;
    private View emptyView;
    private View errorView;
    /**
     * One-based page being requested or last shown; reset to 1 by search, cancel and refresh.
     */
    private int pageIndex = 1;
    private List<CouponRecordPage.CouponRecord> items = new ArrayList<>();
    /**
     * Set from currentPage < pageCount in each non-null reply; read by the load-more listener.
     */
    private boolean hasMore = false;

    /**
     * Empty means no filter. It is updated on every text change; searchKeyword holds what loads send.
     */
    private String keyword = "";

    /**
     * The keyword of the last submitted search, sent with every load. Empty means no filter.
     */
    private String searchKeyword = "";

    @SuppressLint("ClickableViewAccessibility")
    private void setupSearch() {
        // Whenever the keyboard hides, the shade hides with it.
        SoftKeyBoardWatcher.attachListener(activity, new SoftKeyBoardWatcher.SoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardHidden(int keyboardHeight) {
                //输入法收起来
                view_shade.setVisibility(View.GONE);
            }

            @Override
            public void onKeyBoardShown(int keyboardHeight) {
            }
        });

        //点击键盘上的搜索按钮，发起搜索
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for others leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    view_shade.setVisibility(View.GONE);
                    pageIndex = 1;
                    // The typed text becomes the query only here, so typing alone never changes
                    // what loads send.
                    searchKeyword = keyword;
                    hideKeyboard();
                    loadRecords();
                    return true;
                }
                return false;
            }
        });

        //获得焦点时，显示阴影区域
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view_shade.setVisibility(View.VISIBLE);
                } else {
                    view_shade.setVisibility(View.GONE);
                }
            }
        });

        //监听输入
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keyword follows the text as typed. A refresh or load-more uses the last
                // submitted search, not whatever is in the box.
                if (!editable.toString().equals("")) {//不为空，显示x
                    iv_clear.setVisibility(View.VISIBLE);
                    keyword = editable.toString();
                } else {
                    iv_clear.setVisibility(View.GONE);
                    keyword = "";
                }
            }
        });

        // Returning false lets the EditText still handle the touch for focus and cursor; the shade
        // reappears on every tap, even if the box already had focus.
        searchEditText.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view_shade.setVisibility(View.VISIBLE);
            }
            return false;
        });

        // All three are handled by onClick below.
        tv_cancel.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        view_shade.setOnClickListener(this);
    }

    private void loadRecords() {
        // Snapshot compared with pageIndex in both callbacks. Example: page 2 is in flight and the
        // user searches, so pageIndex becomes 1; the page-2 reply sees 2 != 1 and is dropped.
        final int requestPage = pageIndex;
        showLoading();
        ApiClient.getInstance()
                .getWriteOffRecords(searchKeyword, String.valueOf(pageIndex), String.valueOf(10))
                .subscribe(new ApiCallback<CouponRecordPage>() {
                    @Override
                    public void onSuccess(CouponRecordPage couponRecordPage) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        // A null reply clears the list without updating hasMore.
                        if (couponRecordPage == null) {
                            items = null;
                            adapter.setNewData(items);
                            return;
                        }
                        int currentPage = couponRecordPage.getCurrentPage();
                        int pageCount = couponRecordPage.getPageCount();
                        // Example: page 1 of 4 sets hasMore true; page 4 of 4 sets it false, so
                        // the next scroll ends load-more.
                        if (currentPage < pageCount) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        if (pageIndex == 1) {
                            if (couponRecordPage.getVal() != null && couponRecordPage.getVal()
                                    .size() > 0) {
                                // The reply's list becomes the backing list, which later pages
                                // append to.
                                items = couponRecordPage.getVal();
                                adapter.setNewData(items);
                            } else {
                                items = null;
                                adapter.setNewData(items);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (couponRecordPage.getVal() != null && couponRecordPage.getVal()
                                    .size() > 0) {
                                items.addAll(couponRecordPage.getVal());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                            } else {
                                // An empty later page ends load-more even when hasMore was true.
                                adapter.loadMoreEnd();
                            }
                        }
                        // Turns load-more back on after the refresh listener disabled it.
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailure(ErrorHandler.ApiException e) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        dismissLoading();
                        // On a first-page failure errorView shows only when no rows remain; with
                        // old rows still listed a toast reports the error instead.
                        if (pageIndex == 1) {
                            adapter.setNewData(items);
                            adapter.setEmptyView(errorView);
                            if (items != null && items.size() > 0) {
                                AppMsgUtils.showInfo(WriteOffRecordActivity.this, getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Undoes load-more's increment so the same page is asked for next
                            // time; for example, a failed page 3 leaves pageIndex at 2.
                            pageIndex = pageIndex - 1;
                            adapter.loadMoreFail();
                            AppMsgUtils.showInfo(WriteOffRecordActivity.this, getResources().getString(R.string.http_error));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                // setText("") also fires afterTextChanged, which hides the clear icon and empties
                // keyword; searchKeyword is untouched, so the shown results keep their filter.
                searchEditText.setText("");
                keyword = "";
                break;
            case R.id.tv_cancel:
                hideKeyboard();
                tv_cancel.setVisibility(View.GONE);
                iv_clear.setVisibility(View.GONE);
                view_shade.setVisibility(View.GONE);
                // Cancel drops both keywords and reloads page 1 without a filter.
                searchEditText.setText("");
                keyword = "";
                searchKeyword = "";
                pageIndex = 1;
                loadRecords();
                break;
            // The shade tap only ends editing; the list and both keywords stay as they are.
            case R.id.view_shade:
                view_shade.setVisibility(View.GONE);
                iv_clear.setVisibility(View.GONE);
                hideKeyboard();
                break;
            // Title bar's back button: hides the keyboard from the focused view, if there is one,
            // before closing.
            case R.id.layout_titlebar_base_left:
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null && getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the shade each time the screen returns, without reloading the list.
        view_shade.setVisibility(View.GONE);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WriteOffRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_off_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.my_write_off_record, -1, R.drawable.nav_back, -1);
        rv_write_off_record.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WriteOffRecordAdt(R.layout.item_write_off_record, items);
        rv_write_off_record.setAdapter(adapter);
        adapter.openLoadAnimation(new ListItemAnimation());
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rv_write_off_record.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) rv_write_off_record.getParent(), false);
        TextView tv_retry = errorView.findViewById(R.id.tv_retry);
        // Retry reloads the current pageIndex with the current searchKeyword.
        tv_retry.setOnClickListener(v -> loadRecords());


        // Called by the adapter when the list scrolls to its end; pageIndex advances only while
        // hasMore is true.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                pageIndex = pageIndex + 1;
                loadRecords();
            } else {
                adapter.loadMoreEnd();
            }
        }, rv_write_off_record);

        // Refresh keeps the last searched keyword and restarts at page 1.
        srl_write_off_record.setOnRefreshListener(() -> {
            adapter.setEnableLoadMore(false);
            pageIndex = 1;
            hideKeyboard();
            loadRecords();
            // The pull spinner stops at once; progress shows through the loading indicator
            // instead.
            srl_write_off_record.setRefreshing(false);
        });

        adapter.setEmptyView(emptyView);
        setupSearch();
        // The screen's first load; onResume does not reload the list.
        loadRecords();

    }
}
