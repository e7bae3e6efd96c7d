/*
 * Shows a paged ranking of adviser member profiles, with two lists fed by one shared data list.
 * With an empty search box, the coordinator layout is shown: the first three entries of page 1
 * fill the three header slots, and the rest go to the primary list. With search text, the
 * secondary list is shown and holds every result. loadRankList is the single loader behind setup,
 * refresh, load-more, retry and search. It keys off the shared pageIndex: page 1 replaces
 * rankList, later pages append to it in place, and responses for a page that is no longer current
 * are dropped. Tapping a header slot or a list row first checks the adviser's status, and opens
 * the details screen only if that check passes.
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

import api.ApiClient;
import app.error.ErrorHandler.ApiException;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts both rank lists and the three-slot header. ButterKnife binds every annotated view in
 * onCreateView, before any list setup runs.
 */
public class RankListLeftFragment extends BaseFragment {
    /**
     * Pull-to-refresh container of the primary list; refreshing it resets pageIndex to 1.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Pull-to-refresh container of the secondary list; loadRankList makes it visible only while
     * the search box has text.
     */
    @BindView(R.id.swipeRefreshLayout2)
    SwipeRefreshLayout swipeRefreshLayout2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * Binding handle returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.searchText)
    EditText searchText;
    @BindView(R.id.recyclerLayout)
    RelativeLayout recyclerLayout;
    /**
     * Holds the header slots and the primary list; loadRankList shows it only while the search box
     * is empty.
     */
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Slot one of the header; with slots two and three it is filled from the leading entries of
     * page 1 when not searching.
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
    /**
     * One list object handed to both adapters by setNewData. Later pages are appended to it in
     * place, and like toggles edit its entries by row position, so both adapters see every change.
     */
    private   List<MemberProfile>  rankList;
    /**
     * Inflated in setUpLists with a retry button that reloads the current page.
     */
    private View errorView,errorView2;
    private View emptyView,emptyView2;
    /**
     * One-based page number shared by both lists. Load-more raises it before the request; refresh
     * and search reset it to 1; a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    private RankListLeftFragment.PrimaryRankAdapter primaryAdapter;
    private RankListLeftFragment.SecondaryRankAdapter secondaryAdapter;
    /**
     * Shown when page 1 comes back null or empty, and hidden as soon as a page 1 returns entries.
     */
    @BindView(R.id.error)
    TextView error;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    /**
     * Account of the rank-one entry, set from page 1. While it is null or empty, tapping slot one
     * does nothing.
     */
    private String firstAccountId;
    private String secondAccountId;
    /**
     * Starts as an empty string, which the slot-three click check treats the same as null.
     */
    private String thirdAccountId="";
    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranklist_left;
    }
    /**
     * Creates the fragment with an empty argument bundle; no arguments are read back.
     */
    public static RankListLeftFragment newInstance() {
        RankListLeftFragment fragment = new RankListLeftFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the view; binding has to follow it, because ButterKnife looks
        // the views up inside this root.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before setUpLists, which uses them and starts the first load.
        unbinder = ButterKnife.bind(this, view);
        setUpLists();
        return view;
    }

    /**
     * Only defers to the base class; resuming does not reload the ranking.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The screen button runs a search. Each header slot checks its adviser's status on the server
     * before opening details.
     */
    @OnClick({R.id.oneLayout, R.id.twoLayout, R.id.threeLayout,R.id.screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.screen:
                search();
                break;
            case R.id.oneLayout:
                // Skips the status request until page 1 has filled slot one.
                if(firstAccountId!=null&&!firstAccountId.isEmpty()){
                    // The status response is read as JSON from result.toString(). Details open
                    // only when its "result" field is exactly the string "1.0"; any other value
                    // shows a TipDialog instead. A parse failure is only printed, so nothing
                    // opens.
                    ApiClient.getInstance().checkAdviserStatus(firstAccountId).subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            // Logs the raw response, serialized with Gson, before it is parsed.
                            Logger.logInfo("footerList---" + new Gson().toJson(result));
                            JSONObject object = null;
                            try {
                                object = new JSONObject(result.toString());
                                if(!object.getString("result").equals("1.0")){
                                    TipDialog tipDialog = new TipDialog(activity,"当前置业顾问已撤离",true);
                                    tipDialog.show();
                                }else{
                                    AdviserDetailsActivity.launch(activity,firstAccountId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        @Override
                        public void onError(ApiException error) {
                            error.printStackTrace();

                        }
                    });
                }

                break;
            case R.id.twoLayout:
                // Same flow as slot one, for the rank-two account filled from page 1.
                if(secondAccountId!=null&&!secondAccountId.isEmpty()){
                        ApiClient.getInstance().checkAdviserStatus(secondAccountId).subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                Logger.logInfo("footerList---" + new Gson().toJson(result));
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(result.toString());
                                    if(!object.getString("result").equals("1.0")){
                                        TipDialog tipDialog = new TipDialog(activity,"当前置业顾问已撤离",true);
                                        tipDialog.show();
                                    }else{
                                        AdviserDetailsActivity.launch(activity,secondAccountId);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            @Override
                            public void onError(ApiException error) {
                                error.printStackTrace();

                            }
                        });
                    }

                break;
            case R.id.threeLayout:

                // Same flow as slot one, for the rank-three account; the empty-string default
                // keeps this false until page 1 fills it.
                if(thirdAccountId!=null&&!thirdAccountId.isEmpty()){
                    ApiClient.getInstance().checkAdviserStatus(thirdAccountId).subscribe(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            Logger.logInfo("footerList---" + new Gson().toJson(result));
                            JSONObject object = null;
                            try {
                                object = new JSONObject(result.toString());
                                if(!object.getString("result").equals("1.0")){
                                    TipDialog tipDialog = new TipDialog(activity,"当前置业顾问已撤离",true);
                                    tipDialog.show();
                                }else{
                                    AdviserDetailsActivity.launch(activity,thirdAccountId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        @Override
                        public void onError(ApiException error) {
                            error.printStackTrace();

                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires both lists the same way. Every refresh, retry, load-more and search action ends in
     * loadRankList, which then picks the visible list from the search text. The first load is
     * started at the end, after all listeners are set.
     */
    private void setUpLists() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        primaryAdapter = new RankListLeftFragment.PrimaryRankAdapter( R.layout.item_ranklist);
        recyclerView.setAdapter(primaryAdapter);
        // Rows animate in with ListItemAnimation as they are first shown.
        primaryAdapter.openLoadAnimation(new ListItemAnimation());
        // Inflated against the list's parent only for layout parameters; because attachToRoot is
        // false, the view is not added to the hierarchy here.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        // Retry reloads whatever pageIndex holds now, without resetting it.
        final TextView retry = errorView.findViewById(R.id.tv_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRankList();
            }
        });
        // The spinner is hidden at once rather than when the response arrives. Resetting to page 1
        // makes the response replace the whole list and header.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                pageIndex = 1;
                loadRankList();
            }
        });
        // pageIndex is raised before the request; if the request fails, onError lowers it again so
        // the same page is asked for next time.
        primaryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                primaryAdapter.setEnableLoadMore(true);
                pageIndex++;
                loadRankList();
            }
        }, recyclerView);

        // The secondary list is set up like the primary one and shares the same pageIndex and
        // rankList.
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        secondaryAdapter = new RankListLeftFragment.SecondaryRankAdapter( R.layout.item_ranklist);
        recyclerView2.setAdapter(secondaryAdapter);
        secondaryAdapter.openLoadAnimation(new ListItemAnimation());
        emptyView2 = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView2.getParent(), false);
        emptyView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        errorView2 = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView2.getParent(), false);
        final TextView retry2 = errorView.findViewById(R.id.tv_retry);
        retry2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRankList();
            }
        });
        // Refreshing the secondary list also resets the shared pageIndex, so the primary list is
        // reloaded from page 1 as well.
        swipeRefreshLayout2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout2.setRefreshing(false);
                pageIndex = 1;
                loadRankList();
            }
        });
        // Load-more on the secondary list moves the same shared page counter that the primary list
        // uses.
        secondaryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                secondaryAdapter.setEnableLoadMore(true);
                pageIndex++;
                loadRankList();
            }
        }, recyclerView2);

        // The keyboard's search action starts a search and consumes the event by returning true.
        // Any other action returns false and falls through to default handling.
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
        // First load, with pageIndex at 1 and whatever text the search box holds.
        loadRankList();
    }


    /**
     * Hides the keyboard, then reloads from page 1 so the results replace the current list.
     */
    private void search() {
        hideSoftKeyboard();
        pageIndex=1;
        loadRankList();
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        // Uses the window token of the decor view. peekDecorView returns null before the decor
        // exists, and in that case the keyboard is left as it is.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * 加载排行榜数据
     */
    public void loadRankList() {
        // Captures the page this request is for. Both callbacks drop the response if pageIndex has
        // moved since. Example: load-more asks for page 3, then a refresh resets to 1; when the
        // page 3 response arrives, 3 != 1, so it is ignored. Two requests for the same page both
        // pass this check.
        final int requestPage = pageIndex;
        // Visibility is picked from the search text at request time: empty text shows the header
        // and primary list, any text shows the secondary list.
        if(searchText.getText().toString().isEmpty()){
            coordinatorLayout.setVisibility(View.VISIBLE);
            swipeRefreshLayout2.setVisibility(View.GONE);
        }else{
            coordinatorLayout.setVisibility(View.GONE);
            swipeRefreshLayout2.setVisibility(View.VISIBLE);
        }
        // Page number and page size are sent as strings, 10 entries per page, with the raw search
        // text as the keyword.
        ApiClient.getInstance().getRankList(""+pageIndex,"10", searchText.getText().toString())
                .subscribe(new ApiCallback<List<MemberProfile>>() {
                    @Override
                    public void onSuccess(List<MemberProfile> results) {
                        if (requestPage != pageIndex) {
                            return;
                        }
                        hideLoading();
                        // Page 1 replaces everything; any other page appends.
                        if (RankListLeftFragment.this.pageIndex == 1) {
                            if (results != null && results.size() > 0) {
                                error.setVisibility(View.GONE);
                                // Only when not searching are the leading entries moved out of
                                // results into the header, so the primary list holds only what
                                // follows them.
                                if(searchText.getText().toString().isEmpty()){
                                    // With one result, slot one is filled and the entry removed,
                                    // leaving the list empty. Slots two and three keep whatever an
                                    // earlier load put there.
                                    if(results.size()==1){
                                        Glide.with(RankListLeftFragment.this.activity)
                                                .load(results.get(0).getHeadPic())
                                                .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                                                .into(headOne);
                                        firstAccountId = results.get(0).getAccountId();
                                        nameOne.setText(results.get(0).getUsername());
                                        sumIntegralOne.setText("活跃度："+results.get(0).getSumIntegral());
                                        buildingNameOne.setText(results.get(0).getBuildingName());
                                        results.remove(0);
                                    }else if(results.size()==2){
                                        Glide.with(RankListLeftFragment.this.activity)
                                                .load(results.get(0).getHeadPic())
                                                .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                                                .into(headOne);
                                        firstAccountId = results.get(0).getAccountId();
                                        nameOne.setText(results.get(0).getUsername());
                                        sumIntegralOne.setText("活跃度："+results.get(0).getSumIntegral());
                                        buildingNameOne.setText(results.get(0).getBuildingName());

                                        Glide.with(RankListLeftFragment.this.activity)
                                                .load(results.get(1).getHeadPic())
                                                .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                                                .into(headTwo);
                                        secondAccountId = results.get(1).getAccountId();
                                        nameTwo.setText(results.get(1).getUsername());
                                        sumIntegralTwo.setText("活跃度："+results.get(1).getSumIntegral());
                                        buildingNameTwo.setText(results.get(1).getBuildingName());

                                        results.remove(0);
                                        results.remove(0);

                                    }else if(results.size()>=3){
                                        Glide.with(RankListLeftFragment.this.activity)
                                                .load(results.get(0).getHeadPic())
                                                .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                                                .into(headOne);
                                        firstAccountId = results.get(0).getAccountId();
                                        nameOne.setText(results.get(0).getUsername());
                                        sumIntegralOne.setText("活跃度："+results.get(0).getSumIntegral());
                                        buildingNameOne.setText(results.get(0).getBuildingName());

                                        Glide.with(RankListLeftFragment.this.activity)
                                                .load(results.get(1).getHeadPic())
                                                .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                                                .into(headTwo);
                                        secondAccountId = results.get(1).getAccountId();
                                        nameTwo.setText(results.get(1).getUsername());
                                        sumIntegralTwo.setText("活跃度："+results.get(1).getSumIntegral());
                                        buildingNameTwo.setText(results.get(1).getBuildingName());

                                        Glide.with(RankListLeftFragment.this.activity)
                                                .load(results.get(2).getHeadPic())
                                                .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                                                .into(headThree);
                                        thirdAccountId = results.get(2).getAccountId();
                                        nameThree.setText(results.get(2).getUsername());
                                        sumIntegralThree.setText("活跃度："+results.get(2).getSumIntegral());
                                        buildingNameThree.setText(results.get(2).getBuildingName());

                                        results.remove(0);
                                        results.remove(0);
                                        results.remove(0);
                                    }
                                }
                                // Both adapters get the same list object, so appends and like
                                // edits made through rankList show up in both.
                                RankListLeftFragment.this.rankList = results;
                                primaryAdapter.setNewData(rankList);
                                secondaryAdapter.setNewData(rankList);
                            } else {
                                // 数据为空，显示错误提示，并清空数据
                                error.setVisibility(View.VISIBLE);
                                // Clearing rankList also means a failed page 1 later has no old
                                // data to put back.
                                rankList = null;
                                primaryAdapter.setNewData(rankList);
                                secondaryAdapter.setNewData(rankList);
                            }
                        } else {
                            // A non-empty later page is appended to the shared list, then both
                            // adapters are notified and their load-more spinners completed.
                            if (results != null && results.size() > 0) {
                                rankList.addAll(results);
                                primaryAdapter.notifyDataSetChanged();
                                primaryAdapter.loadMoreComplete();
                                secondaryAdapter.notifyDataSetChanged();
                                secondaryAdapter.loadMoreComplete();
                            } else {
                                // An empty later page marks the end for both lists, which stops
                                // further load-more requests.
                                primaryAdapter.loadMoreEnd();
                                secondaryAdapter.loadMoreEnd();
                            }
                        }
                        // Load-more is re-enabled after every response that is handled here.
                        primaryAdapter.setEnableLoadMore(true);
                        secondaryAdapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onError(ApiException error) {
                        // Same stale-response check as onSuccess, so a failure for an old page
                        // changes nothing.
                        if (requestPage != pageIndex) {
                            return;
                        }
                        hideLoading();
                        // A failed page 1 puts the existing rankList back into both adapters. The
                        // error message is shown only when there is old data still on screen.
                        if (pageIndex == 1) {
                            primaryAdapter.setNewData(rankList);
                            secondaryAdapter.setNewData(rankList);
                            if (rankList != null && rankList.size() > 0) {
                                AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                            }
                        } else {
                            // Rolls back the increment made by load-more. Example: pageIndex 2
                            // becomes 3 on load-more, the request fails and it returns to 2, so
                            // the next load-more asks for page 3 again.
                            pageIndex--;
                            primaryAdapter.loadMoreFail();
                            secondaryAdapter.loadMoreFail();
                            AppMsgUtils.showInfo(getActivity(), getResources().getString(R.string.http_error));
                        }
                    }
                });

    }
    /**
     * 点赞、取消点赞
     */
    public void toggleLike(boolean like, String accountId) {
        if (like) {
            ApiClient.getInstance().likeAdviser(accountId).subscribe(new ApiCallback<ApiResult>() {
                @Override
                public void onSuccess(ApiResult result) {
                }

                @Override
                public void onError(ApiException error) {
                    error.printStackTrace();
                    AppMsgUtils.showInfo(activity, error.message);
                }
            });

        } else {
            ApiClient.getInstance().unlikeAdviser(accountId).subscribe(new ApiCallback<ApiResult>() {
                @Override
                public void onSuccess(ApiResult result) {
                }

                @Override
                public void onError(ApiException error) {
                    error.printStackTrace();
                    AppMsgUtils.showInfo(activity, error.message);

                }
            });

        }

    }
    /**
     * Renders the rows of the primary list, below the three header slots. A row tap checks the
     * adviser's status before opening details.
     */
    private class PrimaryRankAdapter extends BaseQuickAdapter<MemberProfile, BaseViewHolder> {
        /**
         * Keeps a reference to the listener set in the constructor.
         */
        BaseQuickAdapter.OnItemClickListener itemClickListener;
        PrimaryRankAdapter( int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                    // getItem returns null for a position outside the data, and such taps are
                    // ignored.
                    final MemberProfile member = getItem(position);
                    if (member != null) {
                        // Same status check as the header slots: details open only for a "result"
                        // of "1.0", otherwise a TipDialog is shown.
                        ApiClient.getInstance().checkAdviserStatus(member.getAccountId()).subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                Logger.logInfo("footerList---" + new Gson().toJson(result));
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(result.toString());
                                    if(!object.getString("result").equals("1.0")){
                                        TipDialog tipDialog = new TipDialog(mContext,"当前置业顾问已撤离",true);
                                        tipDialog.show();
                                    }else{
                                        AdviserDetailsActivity.launch(mContext,member.getAccountId());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            @Override
                            public void onError(ApiException error) {
                                error.printStackTrace();
                            }
                        });

                    }
                }
            });
        }

        /**
         * Binds one profile to a row and attaches the like, WeChat-copy, phone and chat actions.
         */
        @Override
        protected void convert(final BaseViewHolder holder, final MemberProfile member) {
            // Loads the head picture into the row and falls back to the default head drawable if
            // loading fails.
            Glide.with(mContext)
                    .load(member.getHeadPic())
                    .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                    .into(((ImageView) holder.getView(R.id.item_head)));
            // Offset by 4 because ranks 1 to 3 sit in the header. Example: layout position 0 shows
            // No.4, and position 2 shows No.6.
            holder.setText(R.id.item_number,"No."+(holder.getLayoutPosition()+4));
            // Names longer than 8 characters are cut to the first 8 plus "..."; a 10-character
            // name shows 8 characters and the dots.
            holder.setText(R.id.item_name,member.getUsername().length()>8?member.getUsername().substring(0,8)+"...":member.getUsername());
            holder.setText(R.id.item_likeCount_text,member.getViewAndLike().getLikeCount());
            ImageView like = (ImageView)holder.getView(R.id.item_likeCount_img);
            // An islike value of "1" means the current user has liked this adviser; it picks the
            // icon.
            if(member.getViewAndLike().getIslike().equals("1")) {
                like.setImageResource(R.drawable.icon_like_rmal);
            }else{
                like.setImageResource(R.drawable.icon_like_normal2);
            }

            /**
             * 是否点赞
             */
            holder.setOnClickListener(R.id.item_likeCount, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While CityManager is not initialized, the user is treated as not logged in
                    // and is sent to the login screen.
                    if (!CityManager.getInstance().initialized) {
                        //未登录
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                    } else {
                        // Optimistic update. The request is sent, then the entry in rankList at
                        // this row's layout position is flipped locally and its count string is
                        // parsed and changed by one, e.g. "12" becomes "11" on unlike.
                        if (member.getViewAndLike().getIslike().equals("1")) { // 点赞的，取消点赞
                            toggleLike(false, member.getAccountId());
                            rankList.get(holder.getLayoutPosition()).getViewAndLike().setIslike("0");
                            rankList.get(holder.getLayoutPosition()).getViewAndLike().setLikeCount(""+(Integer.parseInt( rankList.get(holder.getLayoutPosition()).getViewAndLike().getLikeCount())-1));
                            primaryAdapter.notifyDataSetChanged();
                        } else {
                            // Like path: islike becomes "1" and the count is raised by one, e.g.
                            // "12" becomes "13". The primary adapter is then redrawn.
                            toggleLike(true, member.getAccountId());
                            rankList.get(holder.getLayoutPosition()).getViewAndLike().setIslike("1");
                            rankList.get(holder.getLayoutPosition()).getViewAndLike().setLikeCount(""+(Integer.parseInt( rankList.get(holder.getLayoutPosition()).getViewAndLike().getLikeCount())+1));
                            primaryAdapter.notifyDataSetChanged();
                        }

                    }
                }
            });
            // Tapping the WeChat field copies the raw WeChat id to the clipboard and shows a
            // toast.
            holder.setText(R.id.item_wx,"微信："+member.getWechat());
            holder.setOnClickListener(R.id.item_wx, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any exception while copying is swallowed, so a failed copy shows no
                        // toast.
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", member.getWechat());
                        //添加ClipData对象到剪切板中
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(mContext,"复制成功",Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                    }
                }
            });
            holder.setText(R.id.item_buildingName,"楼盘："+member.getBuildingName());
            TextView sumIntegralType=(TextView)holder.getView(R.id.item_memberLevel);
            // memberLevel "1", "2" and "3" map to three tier titles; any other value gets the
            // plain title.
            if(member.getMemberLevel().equals("1")){
                sumIntegralType.setText("铜牌置业顾问");
            }else if(member.getMemberLevel().equals("2")){
                sumIntegralType.setText("银牌置业顾问");
            }else if(member.getMemberLevel().equals("3")){
                sumIntegralType.setText("金牌置业顾问");
            }else{
                sumIntegralType.setText("置业顾问");
            }

            holder.setText(R.id.item_sumIntegral,member.getSumIntegral());
            holder.setText(R.id.item_pageView,member.getViewAndLike().getPageView());
            // The context is cast to Activity for the phone call, so this adapter needs an
            // Activity as its context.
            holder.setOnClickListener(R.id.item_phone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.callPhone((Activity) mContext, member.getUserPhone());
                }
            });
            holder.setOnClickListener(R.id.item_message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gathers the adviser's building fields into a JSON card that is sent along
                    // when the chat opens.
                    String title = member.getBuilding().getName();
                    String cover = member.getBuilding().getLogo_pic();
                    String canton = member.getBuilding().getBulid_address();
                    String features = member.getBuilding().getFeatures();
                    String price = member.getBuilding().getPrice();
                    String id= member.getBuilding().getId();
                    // userId is the part of the account id before the first "_", e.g. "42_abc"
                    // gives "42"; an id without "_" is used whole.
                    String userId= member.getAccountId().split("_")[0].toString();
                    String houseType="";
                    // title, canton and features go through JSONObject.quote, which escapes them
                    // and adds the quotes. cover, price, id, userId and houseType are placed raw
                    // between literal quotes. String.valueOf turns a null field into the text
                    // "null".
                    String sendJson = "{\"title\":" + JSONObject.quote(String.valueOf(title)) + ",\"cover\":\"" + cover + "\",\"canton\":" + JSONObject.quote(String.valueOf(canton)) + ",\"features\":" + JSONObject.quote(String.valueOf(features)) + ",\"price\":\"" + price + "\",\"id\":\""+id+"\",\"userId\":\""+userId+"\",\"houseType\":\""+houseType+"\"}";
                    // The card is built before the login check; a user who is not logged in goes
                    // to the login screen instead of the chat.
                    if (!CityManager.getInstance().initialized) {
                        //未登录
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                    } else {
                        // A match with the chat id stored under "CHATID" means this row is the
                        // user's own account, so an alert is shown instead of opening a chat.
                        if(member.getChatAccount().equals(GlobalSPUtils.getString("CHATID"))) {
                            AppMsgUtils.showAlert((Activity)mContext,"不能跟自己聊天哦");
                        }else{
                            ChatUserActivity.startWithSendJson(mContext, member.getChatAccount(), sendJson);
                        }
                    }

                }
            });
        }
    }
    /**
     * Renders the search results in the secondary list. It binds rows like the primary adapter,
     * except that numbering starts at 1 because nothing is moved into the header while searching.
     */
    private class SecondaryRankAdapter extends BaseQuickAdapter<MemberProfile, BaseViewHolder> {
        BaseQuickAdapter.OnItemClickListener itemClickListener;
        SecondaryRankAdapter( int layoutResId) {
            super(layoutResId);
            setOnItemClickListener(itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                    // A null item for an out-of-range position is ignored; otherwise the status
                    // check runs as in the primary list.
                    final MemberProfile member = getItem(position);
                    if (member != null) {

                        ApiClient.getInstance().checkAdviserStatus(member.getAccountId()).subscribe(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                Logger.logInfo("footerList---" + new Gson().toJson(result));
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(result.toString());
                                    if(!object.getString("result").equals("1.0")){
                                        TipDialog tipDialog = new TipDialog(mContext,"当前置业顾问已撤离",true);
                                        tipDialog.show();
                                    }else{
                                        AdviserDetailsActivity.launch(mContext,member.getAccountId());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            @Override
                            public void onError(ApiException error) {
                                error.printStackTrace();
                            }
                        });

                    }
                }
            });
        }

        @Override
        protected void convert(final BaseViewHolder holder, final MemberProfile member) {
            // Loads the head picture into the row, with the default head drawable on failure.
            Glide.with(mContext)
                    .load(member.getHeadPic())
                    .apply(new RequestOptions().error(R.drawable.personal_image_head_de))
                    .into(((ImageView) holder.getView(R.id.item_head)));
            // No header offset here: layout position 0 shows No.1, and position 9 shows No.10.
            holder.setText(R.id.item_number,"No."+(holder.getLayoutPosition()+1));
            // Same 8-character name cut as the primary rows.
            holder.setText(R.id.item_name,member.getUsername().length()>8?member.getUsername().substring(0,8)+"...":member.getUsername());
            holder.setText(R.id.item_likeCount_text,member.getViewAndLike().getLikeCount());
            ImageView like = (ImageView)holder.getView(R.id.item_likeCount_img);
            if(member.getViewAndLike().getIslike().equals("1")) {
                like.setImageResource(R.drawable.icon_like_rmal);
            }else{
                like.setImageResource(R.drawable.icon_like_normal2);
            }

            /**
             * 是否点赞
             */
            holder.setOnClickListener(R.id.item_likeCount, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Users who are not logged in are sent to login instead of toggling.
                    if (!CityManager.getInstance().initialized) {
                        //未登录
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                    } else {
                        // Unlike path: after the request is sent, the entry at this layout
                        // position is set to "0" and its count lowered by one. Only the secondary
                        // adapter is redrawn here.
                        if (member.getViewAndLike().getIslike().equals("1")) { // 点赞的，取消点赞
                            toggleLike(false, member.getAccountId());
                            rankList.get(holder.getLayoutPosition()).getViewAndLike().setIslike("0");
                            rankList.get(holder.getLayoutPosition()).getViewAndLike().setLikeCount(""+(Integer.parseInt( rankList.get(holder.getLayoutPosition()).getViewAndLike().getLikeCount())-1));
                            secondaryAdapter.notifyDataSetChanged();
                        } else {
                            // Like path: the entry is set to "1" and its count raised by one, e.g.
                            // "0" becomes "1".
                            toggleLike(true, member.getAccountId());
                            rankList.get(holder.getLayoutPosition()).getViewAndLike().setIslike("1");
                            rankList.get(holder.getLayoutPosition()).getViewAndLike().setLikeCount(""+(Integer.parseInt( rankList.get(holder.getLayoutPosition()).getViewAndLike().getLikeCount())+1));
                            secondaryAdapter.notifyDataSetChanged();
                        }

                    }
                }
            });
            // Same clipboard copy of the WeChat id as the primary rows, with exceptions swallowed.
            holder.setText(R.id.item_wx,"微信："+member.getWechat());
            holder.setOnClickListener(R.id.item_wx, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", member.getWechat());
                        //添加ClipData对象到剪切板中
                        cm.setPrimaryClip(mClipData);
                        Toast.makeText(mContext,"复制成功",Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                    }
                }
            });
            holder.setText(R.id.item_buildingName,"楼盘："+member.getBuildingName());
            TextView sumIntegralType=(TextView)holder.getView(R.id.item_memberLevel);
            // Same level-to-title mapping as the primary rows; unknown levels get the plain title.
            if(member.getMemberLevel().equals("1")){
                sumIntegralType.setText("铜牌置业顾问");
            }else if(member.getMemberLevel().equals("2")){
                sumIntegralType.setText("银牌置业顾问");
            }else if(member.getMemberLevel().equals("3")){
                sumIntegralType.setText("金牌置业顾问");
            }else{
                sumIntegralType.setText("置业顾问");
            }
            holder.setText(R.id.item_sumIntegral,member.getSumIntegral());
            holder.setText(R.id.item_pageView,member.getViewAndLike().getPageView());
            // Casts the context to Activity for the phone call, as the primary adapter does.
            holder.setOnClickListener(R.id.item_phone, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.callPhone((Activity) mContext, member.getUserPhone());
                }
            });
            holder.setOnClickListener(R.id.item_message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the same building card as the primary rows, with the same escaping:
                    // only title, canton and features are quoted.
                    String title = member.getBuilding().getName();
                    String cover = member.getBuilding().getLogo_pic();
                    String canton = member.getBuilding().getBulid_address();
                    String features = member.getBuilding().getFeatures();
                    String price = member.getBuilding().getPrice();
                    String id= member.getBuilding().getId();
                    String userId= member.getAccountId().split("_")[0].toString();
                    String houseType="";
                    String sendJson = "{\"title\":" + JSONObject.quote(String.valueOf(title)) + ",\"cover\":\"" + cover + "\",\"canton\":" + JSONObject.quote(String.valueOf(canton)) + ",\"features\":" + JSONObject.quote(String.valueOf(features)) + ",\"price\":\"" + price + "\",\"id\":\""+id+"\",\"userId\":\""+userId+"\",\"houseType\":\""+houseType+"\"}";
                    if (!CityManager.getInstance().initialized) {
                        //未登录
                        startActivity(new Intent(mContext, UserLoginActivity.class));
                    } else {
                        // Blocks a chat with the user's own stored chat account; every other
                        // account opens a chat with the card attached.
                        if(member.getChatAccount().equals(GlobalSPUtils.getString("CHATID"))) {
                            AppMsgUtils.showAlert((Activity)mContext,"不能跟自己聊天哦");
                        }else{
                            ChatUserActivity.startWithSendJson(mContext, member.getChatAccount(), sendJson);
                        }
                    }

                }
            });
        }
    }

}
