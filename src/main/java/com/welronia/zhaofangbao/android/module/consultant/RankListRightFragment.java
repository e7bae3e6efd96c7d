/*
 * Shows a ranking of property consultants that is fetched page by page from ApiClient, with two
 * display modes chosen by the search box. With an empty query, the first page's top three entries
 * fill fixed header slots and the rest go to the primary list inside a collapsing
 * CoordinatorLayout. With a query, the secondary list in its own refresh layout shows the reply
 * untrimmed. Both adapters are fed the same rankList and share one pageIndex, so refresh, search
 * and load-more on either list all go through loadRankList. Clicks on header slots and rows check
 * the consultant's status before opening details, and rows also offer like, copy, call and chat
 * actions.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.AppUtils;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatuser.activity.ChatUserActivity;
import com.welronia.zhaofangbao.android.entry.ApiResult;
import com.welronia.zhaofangbao.android.entry.MemberProfile;
import com.welronia.zhaofangbao.android.module.find.views.ListItemAnimation;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 置业顾问排名列表
 */
public class RankListRightFragment extends BaseFragment {
    /**
     * Its behavior offset is reset to zero by search() so the header with the top three is fully
     * shown again before new results load.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Holds the top-three header and the primary list; loadRankList shows it only while the search
     * text is empty and hides it otherwise.
     */
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Head, name, activity and building views for rank one; the matching Two and Three fields
     * below form slots two and three, filled from the first page of an unfiltered load.
     */
    @BindView(R.id.headOne)
    ImageView headOne;
    @BindView(R.id.nameOne)
    TextView nameOne;
    @BindView(R.id.sumIntegralOne)
    TextView sumIntegralOne;
    @BindView(R.id.buildingNameOne)
    TextView buildingNameOne;
    @BindView(R.id.headTwo)
    ImageView headTwo;
    @BindView(R.id.nameTwo)
    TextView nameTwo;
    @BindView(R.id.sumIntegralTwo)
    TextView sumIntegralTwo;
    @BindView(R.id.buildingNameTwo)
    TextView buildingNameTwo;
    @BindView(R.id.headThree)
    ImageView headThree;
    @BindView(R.id.nameThree)
    TextView nameThree;
    @BindView(R.id.sumIntegralThree)
    TextView sumIntegralThree;
    @BindView(R.id.buildingNameThree)
    TextView buildingNameThree;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerLayout)
    RelativeLayout recyclerLayout;
    /**
     * Wraps the secondary list and is made visible by loadRankList only while the search text is
     * non-empty, the reverse of coordinatorLayout.
     */
    @BindView(R.id.swipeRefreshLayout2)
    SwipeRefreshLayout swipeRefreshLayout2;
    /**
     * Its content decides both the query sent with each page request and which of the two layouts
     * is visible.
     */
    @BindView(R.id.searchText)
    EditText searchText;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Set by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Made visible when a first-page reply is null or empty, and hidden again when a first page
     * brings entries.
     */
    @BindView(R.id.error)
    TextView error;

    /**
     * Shows the list after the top three have been taken out, so its numbering starts at four.
     */
    private PrimaryRankAdapter primaryAdapter;
    /**
     * Shows search results in full, so its numbering starts at one.
     */
    private SecondaryRankAdapter secondaryAdapter;
    /**
     * The list last set into both adapters on page 1; load-more appends to this same object and
     * like clicks edit its entries in place, so it is null after an empty first page.
     */
    private List<MemberProfile> rankList;
    private View emptyView;
    private View errorView;
    private View emptyView2;
    private View errorView2;
    /**
     * One counter serves both lists: refresh and search set it to 1, load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Account ids for the three header slots, written only when the matching slot is filled; the
     * slot click handlers do nothing while an id is null or empty.
     */
    private String oneAccountId;
    private String twoAccountId;
    private String threeAccountId;

    /**
     * The arguments Bundle is empty; the fragment takes no parameters.
     */
    public static RankListRightFragment newInstance() {
        RankListRightFragment fragment = new RankListRightFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from BaseFragment and must be bound before setupViews runs, since
        // setupViews reads the bound fields at once.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        setupViews();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The layout id handed to BaseFragment for inflation.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranklist_left;
    }

    /**
     * The screen button runs a search; each of the three header slots checks its consultant's
     * status and then opens details or shows a tip.
     */
    @OnClick({R.id.oneLayout, R.id.screen, R.id.threeLayout, R.id.twoLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen:
                search();
                break;
            case R.id.oneLayout:
                // Reads oneAccountId when the click happens, so it refers to whoever filled slot
                // one in the latest unfiltered first-page load.
                if (oneAccountId != null && !oneAccountId.isEmpty()) {
                    ApiClient.getInstance().checkAdviserStatus(oneAccountId).subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            Logger.logInfo("footerList---" + new Gson().toJson(result));
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.toString());
                                // Only a "result" string of exactly "1.0" opens the details
                                // screen; any other value shows the withdrawn tip. A reply that is
                                // not a JSON object or lacks the key throws JSONException, which
                                // is printed and nothing is shown.
                                if (!jsonObject.getString("result").equals("1.0")) {
                                    new TipDialog(activity, "当前置业顾问已撤离", true).show();
                                } else {
                                    AdviserDetailsActivity.launch(activity, oneAccountId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            // A failed status check only prints the stack trace; the user sees
                            // nothing.
                            e.printStackTrace();
                        }
                    });
                }
                break;
            case R.id.twoLayout:
                // Same check as slot one, using the account id stored for slot two.
                if (twoAccountId != null && !twoAccountId.isEmpty()) {
                    ApiClient.getInstance().checkAdviserStatus(twoAccountId).subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            Logger.logInfo("footerList---" + new Gson().toJson(result));
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.toString());
                                if (!jsonObject.getString("result").equals("1.0")) {
                                    new TipDialog(activity, "当前置业顾问已撤离", true).show();
                                } else {
                                    AdviserDetailsActivity.launch(activity, twoAccountId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            e.printStackTrace();
                        }
                    });
                }
                break;
            case R.id.threeLayout:
                // Same check as slot one, using the account id stored for slot three.
                if (threeAccountId != null && !threeAccountId.isEmpty()) {
                    ApiClient.getInstance().checkAdviserStatus(threeAccountId).subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            Logger.logInfo("footerList---" + new Gson().toJson(result));
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.toString());
                                if (!jsonObject.getString("result").equals("1.0")) {
                                    new TipDialog(activity, "当前置业顾问已撤离", true).show();
                                } else {
                                    AdviserDetailsActivity.launch(activity, threeAccountId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            e.printStackTrace();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Wires both lists with their adapters, refresh and load-more listeners, then starts the first
     * load. Called once from onCreateView after binding.
     */
    private void setupViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        primaryAdapter = new PrimaryRankAdapter(R.layout.item_ranklist);
        recyclerView.setAdapter(primaryAdapter);
        primaryAdapter.openLoadAnimation(new ListItemAnimation());

        // Inflated against the list's parent with attachToRoot false, so the view is created but
        // not added to any layout here.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        errorView = getLayoutInflater().inflate(R.layout.error_view,
                (ViewGroup) recyclerView.getParent(), false);
        // The retry link reloads with the current pageIndex rather than resetting it.
        TextView retry = errorView.findViewById(R.id.tv_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRankList();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden straight away, before the request, so no refresh indicator
                // shows while page 1 loads.
                swipeRefreshLayout.setRefreshing(false);
                // Starting again at page 1 makes the reply take the replace branch in loadRankList
                // instead of appending.
                pageIndex = 1;
                loadRankList();
            }
        });

        primaryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page counter is raised before the request, so the reply is matched against
                // the new page. For example, a list on page 2 asks for page 3, and page 3 is
                // appended when it arrives.
                primaryAdapter.setEnableLoadMore(true);

                pageIndex++;
                loadRankList();
            }
        }, recyclerView);

        // Set up the same way as the primary list, with its own refresh and load-more listeners
        // that change the shared pageIndex.
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        secondaryAdapter = new SecondaryRankAdapter(R.layout.item_ranklist);
        recyclerView2.setAdapter(secondaryAdapter);
        secondaryAdapter.openLoadAnimation(new ListItemAnimation());

        emptyView2 = getLayoutInflater().inflate(R.layout.empty_view,
                (ViewGroup) recyclerView2.getParent(), false);
        emptyView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        errorView2 = getLayoutInflater().inflate(R.layout.error_view,
                (ViewGroup) recyclerView2.getParent(), false);
        TextView retry2 = errorView.findViewById(R.id.tv_retry);
        retry2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRankList();
            }
        });

        swipeRefreshLayout2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout2.setRefreshing(false);
                pageIndex = 1;
                loadRankList();
            }
        });

        secondaryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                secondaryAdapter.setEnableLoadMore(true);

                // Raises the same counter the primary list uses, since both lists share pageIndex.
                pageIndex++;
                loadRankList();
            }
        }, recyclerView2);

        // The keyboard's search action runs the same path as the screen button; any other editor
        // action is not consumed, so the default handling goes on.
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        // The first request uses pageIndex 1 and whatever text the search box holds.
        loadRankList();
    }

    /**
     * Runs a new search from page 1 with the current text; an empty box brings back the unfiltered
     * ranking with the top-three header.
     */
    private void search() {
        // 将 AppBarLayout 复位到展开状态
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            // Only an AppBarLayout.Behavior has an offset to reset; any other behavior leaves the
            // bar as it is.
            if (appBarBehavior.getTopAndBottomOffset() != 0) {
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
        // Hiding the keyboard first and then resetting to page 1 makes the reply replace the shown
        // lists.
        hideKeyboard();
        pageIndex = 1;
        loadRankList();
    }

    // 关闭输入法
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // token to hide the keyboard from.
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requests one page of ten entries with the current search text and routes the reply by page:
     * page 1 replaces both adapters' data, later pages append or end load-more. The layout is
     * switched before the request by whether the search text is empty.
     */
    public void loadRankList() {
        // Captures the page this request is for, so both callbacks can tell whether pageIndex
        // moved on while the reply was in flight.
        final int requestPage = pageIndex;
        if (searchText.getText().toString().isEmpty()) {
            coordinatorLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout2.setVisibility(View.GONE);
        } else {
            coordinatorLayout.setVisibility(View.GONE);
            swipeRefreshLayout2.setVisibility(View.VISIBLE);
        }
        // The page number and the page size of ten are sent as strings, together with the raw
        // search text.
        ApiClient.getInstance().getAdviserRankList(pageIndex + "", "10", searchText.getText().toString())
                .subscribe(
                        new ApiCallback<List<MemberProfile>>() {
                            @Override
                            public void onSuccess(List<MemberProfile> result) {
                                // For example, if page 2 is in flight and a refresh sets pageIndex
                                // to 1, the page 2 reply has requestPage 2, which no longer
                                // matches, and is ignored.
                                if (requestPage != pageIndex) {
                                    return;
                                }
                                hideLoading();
                                // A reply is dropped above if a refresh, search or load-more has
                                // changed pageIndex since the request was sent.
                                if (pageIndex == 1) {
                                    if (result != null && result.size() > 0) {
                                        error.setVisibility(View.GONE);

                                        // The top three are taken out only for an unfiltered
                                        // ranking; a search reply is shown whole.
                                        if (searchText.getText().toString().isEmpty()) {
                                            //显示前三名
                                            if (result.size() == 1) {
                                                // With one entry, only slot one is filled and the
                                                // list left for the adapters is empty.
                                                ImageLoader.with(activity)
                                                        .load(result.get(0).getHeadPic())
                                                        .apply(new RequestOptions().placeholder(R.drawable.personal_image_head_de))
                                                        .into(headOne);
                                                oneAccountId = result.get(0).getAccountId();
                                                nameOne.setText(result.get(0).getUsername());
                                                sumIntegralOne.setText("活跃度：" + result.get(0).getDaySum());
                                                buildingNameOne.setText(result.get(0).getBuildingName());

                                                // Removing the entry keeps it from appearing again
                                                // in the list below, where numbering starts at four.
                                                result.remove(0);
                                            } else if (result.size() == 2) {
                                                ImageLoader.with(activity)
                                                        .load(result.get(0).getHeadPic())
                                                        .apply(new RequestOptions().placeholder(R.drawable.personal_image_head_de))
                                                        .into(headOne);
                                                oneAccountId = result.get(0).getAccountId();
                                                nameOne.setText(result.get(0).getUsername());
                                                sumIntegralOne.setText("活跃度：" + result.get(0).getDaySum());
                                                buildingNameOne.setText(result.get(0).getBuildingName());

                                                // With two entries, slots one and two are filled and
                                                // both are removed, again leaving an empty list.
                                                ImageLoader.with(activity)
                                                        .load(result.get(1).getHeadPic())
                                                        .apply(new RequestOptions().placeholder(R.drawable.personal_image_head_de))
                                                        .into(headTwo);
                                                twoAccountId = result.get(1).getAccountId();
                                                nameTwo.setText(result.get(1).getUsername());
                                                sumIntegralTwo.setText("活跃度：" + result.get(1).getDaySum());
                                                buildingNameTwo.setText(result.get(1).getBuildingName());

                                                // remove(0) twice drops index 0 and then the entry
                                                // that moved up to index 0, which takes out both
                                                // shown entries.
                                                result.remove(0);
                                                result.remove(0);
                                            } else if (result.size() >= 3) {
                                                // With three or more entries, all three slots are
                                                // filled; for a page of ten, seven remain for the
                                                // list, numbered 4 to 10.
                                                ImageLoader.with(activity)
                                                        .load(result.get(0).getHeadPic())
                                                        .apply(new RequestOptions().placeholder(R.drawable.personal_image_head_de))
                                                        .into(headOne);
                                                oneAccountId = result.get(0).getAccountId();
                                                nameOne.setText(result.get(0).getUsername());
                                                sumIntegralOne.setText("活跃度：" + result.get(0).getDaySum());
                                                buildingNameOne.setText(result.get(0).getBuildingName());

                                                ImageLoader.with(activity)
                                                        .load(result.get(1).getHeadPic())
                                                        .apply(new RequestOptions().placeholder(R.drawable.personal_image_head_de))
                                                        .into(headTwo);
                                                twoAccountId = result.get(1).getAccountId();
                                                nameTwo.setText(result.get(1).getUsername());
                                                sumIntegralTwo.setText("活跃度：" + result.get(1).getDaySum());
                                                buildingNameTwo.setText(result.get(1).getBuildingName());

                                                ImageLoader.with(activity)
                                                        .load(result.get(2).getHeadPic())
                                                        .apply(new RequestOptions().placeholder(R.drawable.personal_image_head_de))
                                                        .into(headThree);
                                                threeAccountId = result.get(2).getAccountId();
                                                nameThree.setText(result.get(2).getUsername());
                                                sumIntegralThree.setText("活跃度：" + result.get(2).getDaySum());
                                                buildingNameThree.setText(result.get(2).getBuildingName());

                                                // Three removals at index 0 drop the first three
                                                // entries in order, so the fourth entry becomes
                                                // index 0.
                                                result.remove(0);
                                                result.remove(0);
                                                result.remove(0);
                                            }
                                        }
                                        // The trimmed reply becomes rankList and both adapters
                                        // receive this one object.
                                        rankList = result;

                                        primaryAdapter.setNewData(rankList);
                                        secondaryAdapter.setNewData(rankList);
                                    } else {
                                        // An empty first page clears both lists and rankList.
                                        error.setVisibility(View.VISIBLE);
                                        rankList = null;

                                        primaryAdapter.setNewData((List<MemberProfile>) null);
                                        secondaryAdapter.setNewData((List<MemberProfile>) null);
                                    }
                                } else {
                                    // For later pages, a non-empty reply is appended to rankList
                                    // and both adapters are told to redraw and end their load-more
                                    // state; an empty reply marks load-more as finished.
                                    if (result != null && result.size() > 0) {
                                        rankList.addAll(result);
                                        primaryAdapter.notifyDataSetChanged();
                                        primaryAdapter.loadMoreComplete();
                                        secondaryAdapter.notifyDataSetChanged();
                                        secondaryAdapter.loadMoreComplete();
                                    } else {
                                        primaryAdapter.loadMoreEnd();
                                        secondaryAdapter.loadMoreEnd();
                                    }
                                }
                                // Load-more is re-enabled on both adapters after every handled
                                // reply, whether it replaced, appended or ended the data.
                                primaryAdapter.setEnableLoadMore(true);
                                secondaryAdapter.setEnableLoadMore(true);
                            }

                            @Override
                            public void onError(ErrorHandler.ApiException e) {
                                // Errors are dropped the same way as stale successes, so a late
                                // failure cannot undo a newer load.
                                if (requestPage != pageIndex) {
                                    return;
                                }
                                hideLoading();
                                if (pageIndex == 1) {
                                    // On a failed first page, the adapters get back the last good
                                    // rankList; the network message shows only when there was data
                                    // to keep showing.
                                    primaryAdapter.setNewData(rankList);
                                    secondaryAdapter.setNewData(rankList);

                                    if (rankList != null && rankList.size() > 0) {
                                        AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                                    }
                                } else {
                                    // Lowering the counter makes the next load-more ask for the
                                    // same page again; for example, a failed page 3 sets pageIndex
                                    // back to 2, and the next scroll raises it to 3.
                                    pageIndex--;
                                    primaryAdapter.loadMoreFail();
                                    secondaryAdapter.loadMoreFail();
                                    AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                                }
                            }
                        });
    }

    /**
     * Binds rows of the unfiltered ranking below the top three and handles each row's actions.
     */
    private class PrimaryRankAdapter extends BaseQuickAdapter<MemberProfile, BaseViewHolder> {
        PrimaryRankAdapter.OnItemClickListener itemClickListener;

        PrimaryRankAdapter(int layoutResId) {
            super(layoutResId);

            // Rows open details only after the same status check used by the header slots; getItem
            // can give null for a position outside the data, and then the click is ignored.
            setOnItemClickListener(itemClickListener = new PrimaryRankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final MemberProfile item = getItem(position);
                    if (item == null) {
                        return;
                    }
                    ApiClient.getInstance().checkAdviserStatus(item.getAccountId()).subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.toString());
                                // Here the withdrawn tip cannot be cancelled and its confirm
                                // button calls hideLoading, unlike the tip in the header slot
                                // clicks.
                                if (!jsonObject.getString("result").equals("1.0")) {
                                    TipDialog d = new TipDialog(mContext, "当前置业顾问已撤离", true);
                                    d.setListener(new TipDialog.TipListener() {
                                        @Override
                                        public void onConfirm() {
                                            hideLoading();
                                        }
                                    });
                                    d.setCancelable(false);
                                    d.show();
                                } else {
                                    AdviserDetailsActivity.launch(mContext, item.getAccountId());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberProfile item) {

            ImageLoader.with(mContext)
                    .load(item.getHeadPic())
                    .apply(new RequestOptions().placeholder(R.drawable.personal_image_head_de))
                    .into((ImageView) helper.getView(R.id.item_head));
            // Adds four because positions 0, 1 and 2 of the shown data follow the three header
            // entries; position 0 shows "No.4".
            helper.setText(R.id.item_number,"No." + (helper.getLayoutPosition() + 4) );
            // Names longer than eight characters are cut to the first eight plus "..."; a
            // ten-character name shows eight characters and the ellipsis.
            helper.setText(R.id.item_name,item.getUsername().length() > 8 ? item.getUsername().substring(0, 8) + "..." : item.getUsername());
            helper.setText(R.id.item_likeCount_text,item.getViewAndLike().getLikeCount());
            ImageView imageLike = helper.getView(R.id.item_likeCount_img);
            // An islike value of "1" shows the liked icon; any other value shows the unliked icon.
            if (item.getViewAndLike().getIslike().equals("1")) {
                imageLike.setImageResource(R.drawable.icon_like_rmal);
            } else {
                imageLike.setImageResource(R.drawable.icon_like_normal2);
            }

            helper.setOnClickListener(R.id.item_likeCount, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When CityManager is not initialized, the like tap opens the login screen
                    // instead of changing anything.
                    if (!CityManager.getInstance().initialized) {
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                    } else {
                        // The tap sends the opposite of the current state and updates rankList at
                        // once, without waiting for the server. A failed request shows its message
                        // but leaves the local change in place.
                        if (item.getViewAndLike().getIslike().equals("1")) {
                            updateLike(false, item.getAccountId());

                            rankList.get(helper.getLayoutPosition()).getViewAndLike().setIslike("0");
                            // The count is parsed as an int and lowered by one, for example "12"
                            // becomes "11"; a count that is not a number makes parseInt throw
                            // NumberFormatException.
                            rankList.get(helper.getLayoutPosition()).getViewAndLike().setLikeCount((Integer.parseInt(rankList.get(helper.getLayoutPosition()).getViewAndLike().getLikeCount()) - 1) + "");
                            primaryAdapter.notifyDataSetChanged();
                        } else {
                            updateLike(true, item.getAccountId());

                            rankList.get(helper.getLayoutPosition()).getViewAndLike().setIslike("1");
                            rankList.get(helper.getLayoutPosition()).getViewAndLike().setLikeCount((Integer.parseInt(rankList.get(helper.getLayoutPosition()).getViewAndLike().getLikeCount()) + 1) + "");
                            primaryAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            helper.setText(R.id.item_wx,"微信：" + item.getWechat());
            helper.setOnClickListener(R.id.item_wx, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the WeChat id as plain text; any exception is swallowed, so a failed
                    // copy shows no toast and no error.
                    try {
//获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("Label", item.getWechat());
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            });

            helper.setText(R.id.item_buildingName,"楼盘：" + item.getBuildingName());

            TextView memberLevel = helper.getView(R.id.item_memberLevel);
            // Member levels "1", "2" and "3" map to bronze, silver and gold consultant titles; any
            // other value shows the plain title.
            if (item.getMemberLevel().equals("1")) {
                memberLevel.setText("铜牌置业顾问");
            } else if (item.getMemberLevel().equals("2")) {
                memberLevel.setText("银牌置业顾问");
            } else if (item.getMemberLevel().equals("3")) {
                memberLevel.setText("金牌置业顾问");
            } else {
                memberLevel.setText("置业顾问");
            }

            helper.setText(R.id.item_sumIntegral,item.getDaySum());
            helper.setText(R.id.item_pageView,item.getViewAndLike().getPageView());

            helper.setOnClickListener(R.id.item_phone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext is cast to Activity here, so the adapter must be built with an
                    // Activity context for the call to work.
                    AppUtils.callPhone((Activity) mContext, item.getUserPhone());
                }
            });

            helper.setOnClickListener(R.id.item_message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the building card sent with the chat. Title, address and features
                    // pass through JSONObject.quote, which escapes them; the other values are
                    // inserted as they are. userId is the part of the account id before the first
                    // underscore, for example "123_abc" gives "123".
                    String json = "{\"title\":" + JSONObject.quote(String.valueOf(item.getBuilding().getName())) + ",\"cover\":\"" + item.getBuilding().getLogo_pic() + "\"" + ",\"canton\":" + JSONObject.quote(String.valueOf(item.getBuilding().getBulid_address())) + ",\"features\":" + JSONObject.quote(String.valueOf(item.getBuilding().getFeatures())) + ",\"price\":\"" + item.getBuilding().getPrice() + "\"" + ",\"id\":\"" + item.getBuilding().getId() + "\"" + ",\"userId\":\"" + item.getAccountId().split("_")[0].toString() + "\"" + ",\"houseType\":\"" + "" + "\"" + "}";

                    // Logged-out users go to login, and a consultant whose chat account equals the
                    // stored CHATID gets an alert instead of a chat with themselves.
                    if (CityManager.getInstance().initialized == false) {
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                    } else if (item.getChatAccount().equals(GlobalSPUtils.getString("CHATID"))) {
                        AppMsgUtils.showAlert(((Activity) mContext), "不能跟自己聊天哦");
                    } else {
                        ChatUserActivity.startWithSendJson(mContext, item.getChatAccount(), json);
                    }
                }
            });
        }
    }

    /**
     * Binds search results, where no entries are moved to the header, with the same row actions as
     * the primary adapter.
     */
    private class SecondaryRankAdapter extends BaseQuickAdapter<MemberProfile, BaseViewHolder> {
        SecondaryRankAdapter.OnItemClickListener itemClickListener;

        SecondaryRankAdapter(int layoutResId) {
            super(layoutResId);

            setOnItemClickListener(itemClickListener = new SecondaryRankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final MemberProfile item = getItem(position);
                    if (item == null) {
                        return;
                    }
                    ApiClient.getInstance().checkAdviserStatus(item.getAccountId()).subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            Logger.logInfo("footerList---" + new Gson().toJson(result));
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.toString());
                                if (!jsonObject.getString("result").equals("1.0")) {
                                    // Here the withdrawn tip is shown with default cancel behavior
                                    // and no confirm listener.
                                    new TipDialog(mContext, "当前置业顾问已撤离", true).show();
                                } else {
                                    AdviserDetailsActivity.launch(mContext, item.getAccountId());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ErrorHandler.ApiException e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberProfile item) {

            ImageLoader.with(mContext)
                    .load(item.getHeadPic())
                    .apply(new RequestOptions().placeholder(R.drawable.personal_image_head_de))
                    .into((ImageView) helper.getView(R.id.item_head));
            // Search results are not trimmed, so position 0 shows "No.1".
            helper.setText(R.id.item_number,"No." + (helper.getLayoutPosition() + 1) );
            helper.setText(R.id.item_name,item.getUsername().length() > 8 ? item.getUsername().substring(0, 8) + "..." : item.getUsername());
            helper.setText(R.id.item_likeCount_text,item.getViewAndLike().getLikeCount());
            ImageView imageLike = helper.getView(R.id.item_likeCount_img);
            if (item.getViewAndLike().getIslike().equals("1")) {
                imageLike.setImageResource(R.drawable.icon_like_rmal);
            } else {
                imageLike.setImageResource(R.drawable.icon_like_normal2);
            }

            // Same optimistic like toggle as the primary adapter, but it redraws the secondary
            // list; both lists read the shared rankList entries.
            helper.setOnClickListener(R.id.item_likeCount, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CityManager.getInstance().initialized) {
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                    } else {
                        if (item.getViewAndLike().getIslike().equals("1")) {
                            updateLike(false, item.getAccountId());

                            rankList.get(helper.getLayoutPosition()).getViewAndLike().setIslike("0");
                            rankList.get(helper.getLayoutPosition()).getViewAndLike().setLikeCount((Integer.parseInt(rankList.get(helper.getLayoutPosition()).getViewAndLike().getLikeCount()) - 1) + "");
                            secondaryAdapter.notifyDataSetChanged();
                        } else {
                            updateLike(true, item.getAccountId());

                            rankList.get(helper.getLayoutPosition()).getViewAndLike().setIslike("1");
                            rankList.get(helper.getLayoutPosition()).getViewAndLike().setLikeCount((Integer.parseInt(rankList.get(helper.getLayoutPosition()).getViewAndLike().getLikeCount()) + 1) + "");
                            secondaryAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            helper.setText(R.id.item_wx,"微信：" + item.getWechat());
            helper.setOnClickListener(R.id.item_wx, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
//获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("Label", item.getWechat());
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            });

            helper.setText(R.id.item_buildingName,"楼盘：" + item.getBuildingName());

            TextView memberLevel = helper.getView(R.id.item_memberLevel);
            if (item.getMemberLevel().equals("1")) {
                memberLevel.setText("铜牌置业顾问");
            } else if (item.getMemberLevel().equals("2")) {
                memberLevel.setText("银牌置业顾问");
            } else if (item.getMemberLevel().equals("3")) {
                memberLevel.setText("金牌置业顾问");
            } else {
                memberLevel.setText("置业顾问");
            }

            helper.setText(R.id.item_sumIntegral,item.getDaySum());
            helper.setText(R.id.item_pageView,item.getViewAndLike().getPageView());

            helper.setOnClickListener(R.id.item_phone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.callPhone((Activity) mContext, item.getUserPhone());
                }
            });

            helper.setOnClickListener(R.id.item_message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same card format as the primary adapter: quoted title, address and features,
                    // and a userId taken from before the first underscore of the account id.
                    String json = "{\"title\":" + JSONObject.quote(String.valueOf(item.getBuilding().getName())) + ",\"cover\":\"" + item.getBuilding().getLogo_pic() + "\"" + ",\"canton\":" + JSONObject.quote(String.valueOf(item.getBuilding().getBulid_address())) + ",\"features\":" + JSONObject.quote(String.valueOf(item.getBuilding().getFeatures())) + ",\"price\":\"" + item.getBuilding().getPrice() + "\"" + ",\"id\":\"" + item.getBuilding().getId() + "\"" + ",\"userId\":\"" + item.getAccountId().split("_")[0].toString() + "\"" + ",\"houseType\":\"" + "" + "\"" + "}";

                    if (CityManager.getInstance().initialized == false) {
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                    } else if (item.getChatAccount().equals(GlobalSPUtils.getString("CHATID"))) {
                        AppMsgUtils.showAlert(((Activity) mContext), "不能跟自己聊天哦");
                    } else {
                        ChatUserActivity.startWithSendJson(mContext, item.getChatAccount(), json);
                    }
                }
            });
        }
    }

    /**
     * Sends a like when islike is true and an unlike otherwise. Success is ignored, and on failure
     * the server's message is shown; the local state set by the caller is not changed here.
     */
    public void updateLike(boolean islike, String taAccount) {
        if (islike) {
            ApiClient.getInstance().likeAdviser(taAccount).subscribe(new ApiCallback<ApiResult>() {
                @Override
                public void onError(ErrorHandler.ApiException e) {
                    e.printStackTrace();
                    AppMsgUtils.showInfo(activity, e.message);
                }

                @Override
                public void onSuccess(ApiResult result) {

                }
            });
        } else {
            ApiClient.getInstance().unlikeAdviser(taAccount).subscribe(new ApiCallback<ApiResult>() {
                @Override
                public void onError(ErrorHandler.ApiException e) {
                    e.printStackTrace();
                    AppMsgUtils.showInfo(activity, e.message);
                }

                @Override
                public void onSuccess(ApiResult result) {

                }
            });
        }
    }
}
