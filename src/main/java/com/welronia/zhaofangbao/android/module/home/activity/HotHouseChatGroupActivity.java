/*
 * Shows chat groups in four tabs (hot, building, area, owner) inside a ViewPager. Each page is a
 * two-column, refreshable grid that loads ten groups per request from the API, filtered by a type
 * string. Tabs and pager stay in step both ways: tapping a tab moves the pager, and a page change
 * re-highlights the tab. Four page counters are shared fields that the refresh, load-more and
 * error callbacks update by type. Tapping a group or the optional header card runs joinChatGroup,
 * which checks membership and verification state before opening the chat or sending a join
 * request.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welronia.common.retrofit.callback.ApiCallback;
import com.welronia.common.utils.ClickUtils;
import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.chatgroup.view.ChatGroupActivity;
import com.welronia.zhaofangbao.android.entry.GroupInfo;
import com.welronia.zhaofangbao.android.entry.JoinResult;
import com.welronia.zhaofangbao.android.module.home.JoinOwnerGroupActivity2;
import com.welronia.zhaofangbao.android.module.home.feed.HomeGroup;
import com.welronia.zhaofangbao.android.module.home.listener.ViewPagerScrolledListener;
import com.welronia.zhaofangbao.android.module.home.newhouse.dialog.CustomerServiceDialog;
import com.welronia.zhaofangbao.android.module.mine.ViewPagerAdapter;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.utils.AppUtils;
import com.welronia.zhaofangbao.android.utils.StayTimeTracker;
import com.welronia.zhaofangbao.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import api.ApiClient;
import app.error.ErrorHandler;
import app.notice.AppMsgUtils;
import app.prefs.CityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门楼盘互助讨论群
 */
public class HotHouseChatGroupActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One page counter per tab type, because all four pages live in this activity. Each holds the
     * last page requested for that tab and goes back to 1 on first load and on refresh.
     */
    private int buildingPage = 1;
    private int areaPage = 1;
    private int ownerPage = 1;
    private int hotPage = 1;
    /**
     * Tab views in display order, so a tab's index equals its ViewPager position.
     */
    ArrayList<View> tabViews = new ArrayList<>();
    private ViewPager viewPager;

    /**
     *
     * @param clickedView 点击的tab
     * @return  tab的position
     */
    private int selectTab(View clickedView) {
        // Compares by identity to highlight the clicked tab and grey out the rest; if the view is
        // not one of the tabs, every tab is greyed and 0 is returned.
        int position = 0;
        for (View tabView : tabViews) {
            if (clickedView == tabView) {

                //选中这个控件
                position = tabViews.indexOf(tabView);
                tabView.findViewById(R.id.v_selected).setVisibility(View.VISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_item)).setTextColor(Color.BLACK);
            } else {
                tabView.findViewById(R.id.v_selected).setVisibility(View.INVISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_item)).setTextColor(Color.parseColor("#bcbcbc"));
            }
        }
        return position;
    }

    private void joinChatGroup(String groupId) {
        // When CityManager reports it is not initialized, the login screen opens and no group
        // request is made.
        if (!CityManager.getInstance().initialized) {
            startActivity(new Intent(HotHouseChatGroupActivity.this, UserLoginActivity.class));
            return;
        }
        ApiClient.getInstance()
                .getGroupInfo(groupId)
                .subscribe(new ApiCallback<GroupInfo>() {
                    @Override
                    public void onNext(GroupInfo groupInfo) {
                        // Group info is fetched first: members go straight to the chat, and
                        // everyone else branches on group type and verify state.
                        if ("true".equals(groupInfo.getIsJoin())) {
                            //直接进群聊
                            ChatGroupActivity.start(HotHouseChatGroupActivity.this, groupId, groupInfo.getGroupTitle());
                        } else {
                            // Only owner groups check verifyType. "0" shows the awaiting-review
                            // toast, "2" opens owner verification, and any other value joins
                            // directly, as a non-owner group does.
                            if ("owner".equals(groupInfo.getGroupType())) {
                                //需要验证身份的
                                switch (groupInfo.getVerifyType()) {
                                    case "0":
                                        //待审核
                                        ToastUtils.showLayoutToast3("您已提交申请，请等待审核结果");
                                        break;
                                    case "2":
                                        //需要业主认证
                                        JoinOwnerGroupActivity2.start(HotHouseChatGroupActivity.this, groupId, "首页", groupInfo.getGroupTitle());
                                        break;
                                    default:
                                        joinGroup(groupId, groupInfo.getGroupTitle());
                                        break;
                                }
                            } else {
                                joinGroup(groupId, groupInfo.getGroupTitle());
                            }

                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        // A server message containing the forbidden-join text opens the customer
                        // service dialog instead of a plain alert.
                        if (e.message.contains("禁止加入群聊")) {
                            new CustomerServiceDialog(HotHouseChatGroupActivity.this).show();
                        } else {
                            AppMsgUtils.showAlert(HotHouseChatGroupActivity.this, e.message);
                        }
                    }
                });
    }

    private void initTabs() {
        LinearLayout llTitleNav = (LinearLayout) findViewById(R.id.ll_title_nav);
        // Four titles, matching the pager's getCount of 4 and the positions mapped to types in
        // instantiateItem.
        String[] titles = new String[]{"热门群聊", "楼盘群", "区域群", "业主群"};
        for (String title : titles
        ) {
            View tabView = View.inflate(this, R.layout.activity_new_house_detail_photo_title_item, null);
            ((TextView) tabView.findViewById(R.id.tv_item)).setText(title);
            // Only the first tab added is highlighted at creation, since that is the only time the
            // nav bar has no children yet.
            if (0 == llTitleNav.getChildCount()) {
                tabView.findViewById(R.id.v_selected).setVisibility(View.VISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_item)).setTextColor(Color.BLACK);
            }
            tabViews.add(tabView);
            llTitleNav.addView(tabView);
            // A tab click goes through selectTab and then moves the pager; the pager's
            // onPageSelected then calls selectTab again, which recomputes the same highlight.
            tabView.setOnClickListener(v -> {
                //tab点击事件
                int position = selectTab(v);
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            });
        }
    }

    private void initViews() {
        // Tabs must exist before the pager is set up, because its page-change listener indexes
        // tabViews.
        initTabs();
        initViewPager();
    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.vp_content);
        // The base adapter gets an empty list. Pages come from the overrides, which inflate a
        // fresh page and start its first load each time the pager instantiates a position.
        viewPager.setAdapter(new ViewPagerAdapter(this, new ArrayList<>()) {
            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = View.inflate(HotHouseChatGroupActivity.this, R.layout.activity_hot_house_chat_group_item, null);
                String type = "";
                // Position 0 and any unexpected position map to the empty type, the hot groups
                // list; positions 1, 2 and 3 map to building, area and owner.
                switch (position) {
                    default:
                        type = "";
                        break;
                    case 1:
                        type = "building";
                        break;
                    case 2:
                        type = "area";
                        break;
                    case 3:
                        type = "owner";
                        break;
                }
                setupPage(view, type);
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the page view itself, so identity is the matching test.
                return view == o;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPagerScrolledListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("addOnPageChangeListener", "addOnPageChangeListener滚动到位置:" + position);
                // Keeps the tab highlight in step when the user swipes between pages.
                selectTab(tabViews.get(position));
            }
        });
    }

    /**
     *
     * @param view R.layout.activity_hot_house_chat_group_item
     * @param type building,area,owner,""
     */
    private void setupPage(View view, String type) {
        // Builds one page in this order: refresh header, two-column grid, an adapter with a custom
        // load-more view, refresh and load-more listeners, then the first request for page 1. The
        // type decides which page counter the callbacks update.
        SmartRefreshLayout layout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        layout.setRefreshHeader((RefreshHeader) new ClassicsHeader(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rlv_content);
        recyclerView.setLayoutManager(layoutManager);
        List<HomeGroup> items = new ArrayList<>();
        BaseQuickAdapter<HomeGroup, BaseViewHolder> adapter = new BaseQuickAdapter<HomeGroup, BaseViewHolder>(R.layout.item_home_hot_house_group, items) {
            @Override
            protected void convert(BaseViewHolder helper, HomeGroup item) {
                ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
                // Each cell takes half of the screen width minus 20dp; e.g. on a 1080px screen
                // where dpToPx(20) is 60, the width is (1080 - 60) / 2 = 510px.
                params.width = (DisplayUtil.getScreenWidth(HotHouseChatGroupActivity.this) - AppUtils.dpToPx(20)) / 2;
                helper.itemView.setLayoutParams(params);

                helper.itemView.setOnClickListener(v -> {
                    // ClickUtils.isValidClick filters repeated taps; a valid tap records a
                    // tracking event keyed by the group title and then tries to join.
                    if (!ClickUtils.isValidClick())
                        return;
                    Map<String, String> map = new HashMap<>();
                    map.put("HotBuildingGroupAd_title", item.getTitle());
                    StayTimeTracker.sendEventWithApp("HotBuildingGroupAd_count", map);
                    //加入群
                    joinChatGroup(item.getGroupId());
                });

                Glide.with(App.getInstance())
                        .load(item.getImg())
                        .apply(new RequestOptions()
                                .error(R.mipmap.img_remenqun_pic_default))
                        .into((ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_show_msg_num, item.getShowMsgNum());
                helper.setText(R.id.tv_building_info, item.getGroupTitle() + " | " + item.getGroupType());
            }
        };
        // The load-end and load-fail states share the tv_no_more view, so a failed load-more looks
        // the same as the end of the list.
        adapter.setLoadMoreView(new com.chad.library.adapter.base.loadmore.LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.base_quick_adapter_load_more_loading_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.tv_no_more;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.tv_no_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.ll_loading;
            }

        });
        SmartRefreshLayout finalLayout = layout;
        BaseQuickAdapter finalAdapter = adapter;
        // A refresh resets this tab's counter to 1 and reloads page 1, which clears the list in
        // loadPage.
        layout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            switch (type) {
                case "building":
                    buildingPage = 1;
                    loadPage(1, type, finalLayout, view, finalAdapter);
                    break;
                case "area":
                    areaPage = 1;
                    loadPage(1, type, finalLayout, view, finalAdapter);
                    break;
                case "owner":
                    ownerPage = 1;
                    loadPage(1, type, finalLayout, view, finalAdapter);
                    break;
                default:
                    hotPage = 1;
                    loadPage(1, type, finalLayout, view, finalAdapter);
                    break;
            }
        });
        // Load-more increments this tab's counter before requesting, so the counter holds the page
        // in flight; e.g. after page 1, the first load-more requests page 2 and leaves the counter
        // at 2.
        adapter.setOnLoadMoreListener(() -> {
            switch (type) {
                case "building":
                    loadPage(++buildingPage, type, finalLayout, view, finalAdapter);
                    break;
                case "area":
                    loadPage(++areaPage, type, finalLayout, view, finalAdapter);
                    break;
                case "owner":
                    loadPage(++ownerPage, type, finalLayout, view, finalAdapter);
                    break;
                default:
                    loadPage(++hotPage, type, finalLayout, view, finalAdapter);
                    break;
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        // The first load uses page 1, so this tab's counter goes back to 1 as well.
        switch (type) {
            case "building":
                buildingPage = 1;
                break;
            case "area":
                areaPage = 1;
                break;
            case "owner":
                ownerPage = 1;
                break;
            default:
                hotPage = 1;
                break;
        }
        loadPage(1, type, finalLayout, view, finalAdapter);
    }

    /**
     * Requests ten groups of the given type for one page. Page 1 replaces the list and ends the
     * refresh spinner; later pages append, end the load-more state, and mark the list finished
     * when a page comes back empty. The empty view shows only when page 1 returns nothing.
     */
    private void loadPage(int page, String type, SmartRefreshLayout refreshLayout, View mView, BaseQuickAdapter<HomeGroup, BaseViewHolder> adapter) {
        ApiClient.getInstance()
                .getHotGroups(page, 10, type)
                .subscribe(new ApiCallback<List<HomeGroup>>() {
                    @Override
                    public void onSuccess(List<HomeGroup> model) {
                        //处理空数据
                        if (page == 1 && model.size() == 0) {
                            mView.findViewById(R.id.ll_empty_view).setVisibility(View.VISIBLE);
                        } else {
                            mView.findViewById(R.id.ll_empty_view).setVisibility(View.INVISIBLE);
                        }
                        // The adapter's current data list is cleared or appended here and then
                        // passed to setAdapterData, which works on a copy.
                        List<HomeGroup> mItems = adapter.getData();
                        if (page == 1) {
                            mItems.clear();
                            refreshLayout.finishRefresh();
                        }
                        mItems.addAll(model);
                        setAdapterData(adapter, mItems);
                        if (page != 1) {
                            adapter.loadMoreComplete();
                            if (model.size() == 0) {
                                adapter.loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorHandler.ApiException e) {
                        super.onError(e);
                        // A failed page 1 only stops the refresh spinner. A failed later page
                        // marks load-more as failed and steps the counter back, so the next
                        // load-more asks for the same page again.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            adapter.loadMoreFail();
                            switch (type) {
                                case "building":
                                    // The counter is stepped back only if it still equals the
                                    // failed page; e.g. if a refresh reset buildingPage to 1 while
                                    // page 3 was in flight, the failure of page 3 leaves it at 1.
                                    if (buildingPage == page) buildingPage--;
                                    break;
                                case "area":
                                    if (areaPage == page) areaPage--;
                                    break;
                                case "owner":
                                    if (ownerPage == page) ownerPage--;
                                    break;
                                default:
                                    if (hotPage == page) hotPage--;
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * When the first item has longScreen "1", it is taken out of the grid data and shown as a
     * header card built from its title, group info and message count. The adapter then gets the
     * remaining items.
     */
    private void setAdapterData(BaseQuickAdapter<HomeGroup, BaseViewHolder> adapter, List<HomeGroup> model) {
        List<HomeGroup> mItems = new ArrayList<>(model);
        //删除头部数据
        if (model.size() > 0 && "1".equals(model.get(0).getLongScreen())) {
            mItems.remove(0);
        }

        if (model.size() > 0 && "1".equals(model.get(0).getLongScreen())) {

            // Existing header views are removed before the new one is added, so repeated loads do
            // not stack headers.
            if (adapter.getHeaderLayout() != null) {
                adapter.getHeaderLayout().removeAllViews();
            }
            View headerView = View.inflate(this, R.layout.item_home_hot_house_group_header, null);
            TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
            TextView tvBuildingInfo = (TextView) headerView.findViewById(R.id.tv_building_info);
            TextView tvShowMsgNum = (TextView) headerView.findViewById(R.id.tv_show_msg_num);
            tvTitle.setText(model.get(0).getTitle());
            tvBuildingInfo.setText(model.get(0).getGroupTitle() + " | " + model.get(0).getGroupType());
            tvShowMsgNum.setText(model.get(0).getShowMsgNum());
            // A header click runs the same tracking and join path as a grid cell.
            headerView.setOnClickListener(v -> {
                if (!ClickUtils.isValidClick())
                    return;
                Map<String, String> map = new HashMap<>();
                map.put("HotBuildingGroupAd_title", model.get(0).getTitle());
                StayTimeTracker.sendEventWithApp("HotBuildingGroupAd_count", map);
                //加入群
                HotHouseChatGroupActivity.this.joinChatGroup(model.get(0).getGroupId());
            });
            adapter.addHeaderView(headerView);
        }
        // setNewData receives the copy, not the list that was passed in.
        adapter.setNewData(mItems);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, and it closes the screen.
        if (v.getId() == R.id.iv_base_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the back button, the title and initViews look up their
        // views.
        setContentView(R.layout.activity_hot_house_chat_group);
        findViewById(R.id.iv_base_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_base_title)).setText("热门楼盘互助讨论群");

        initViews();
    }

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HotHouseChatGroupActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 申请加入群聊
     *
     * @param groupId    群id
     * @param groupTitle 群名称
     */
    private void joinGroup(String groupId, String groupTitle) {
        // Sends the join request with a fixed source label; a null result is ignored.
        ApiClient.getInstance().joinGroup("新房详情页", groupId).subscribe(new ApiCallback<JoinResult>() {
            @Override
            public void onSuccess(JoinResult model) {
                if (model == null) return;
                // A joinResult of "true" opens the chat. Otherwise joinMsg decides the outcome:
                // the forbidden-join text opens the customer service dialog, and any other message
                // is shown as info.
                if ("true".equals(model.getJoinResult())) {
                    //跳转聊天界面
                    ChatGroupActivity.start(HotHouseChatGroupActivity.this, groupId, groupTitle);
                } else {
                    //禁止加入群聊
                    if (model.getJoinMsg().contains("禁止加入群聊")) {
                        new CustomerServiceDialog(HotHouseChatGroupActivity.this).show();
                    } else {
                        AppMsgUtils.showInfo(HotHouseChatGroupActivity.this, model.getJoinMsg());
                    }
                }
            }

            @Override
            public void onError(ErrorHandler.ApiException e) {
                AppMsgUtils.showInfo(HotHouseChatGroupActivity.this, e.message);
            }
        });
    }
}
