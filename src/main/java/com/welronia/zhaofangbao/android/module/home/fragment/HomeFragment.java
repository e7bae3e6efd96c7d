/*
 * Drives the home tab: it builds the view binding and hands all data loading to HomeListPresenter.
 * It wires pull-to-refresh, the city label, search entry, tab menus and scroll-based paging to
 * presenter calls or screen launches. Two menu views are kept in step: one inside the scrolling
 * content, and a copy under the action bar that shows only once the content menu has scrolled past
 * the top. From creation until onDestroy the fragment listens on the app event bus for city
 * changes.
 */
package com.welronia.zhaofangbao.android.module.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import com.welronia.common.utils.DisplayUtil;
import com.welronia.zhaofangbao.android.module.builds.queryhouse.views.QueryHouseActivity;
import com.welronia.zhaofangbao.android.module.home.list.HomeListPresenter;
import com.welronia.zhaofangbao.android.module.home.view.ChooseCityActivity;
import com.welronia.zhaofangbao.android.module.home.view.HomeMenuView;
import com.welronia.zhaofangbao.android.binding.FragmentHomeBinding;
import com.welronia.zhaofangbao.base.BaseFragment;

import app.event.AppEvent;
import app.event.EventBusProvider;
import app.prefs.CityManager;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment<HomeListPresenter, FragmentHomeBinding> {

    /**
     * Tag of the tab currently shown. Starting at 0 means tab 0 counts as selected before any tap,
     * so tapping it first does nothing.
     */
    private int selectedMenu = 0;

    @Override
    protected View createView() {
        setBinding(FragmentHomeBinding.inflate(getLayoutInflater()));
        setViewModel(new HomeListPresenter(this));
        EventBusProvider.getEventBus().register(this);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getBinding().homePageActionBar.getLayoutParams();
        params.topMargin = DisplayUtil.getStatusBarHeight(Objects.requireNonNull(getContext()));
        getBinding().homePageActionBar.setLayoutParams(params);

        getBinding().refreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once rather than when the reload finishes.
            getBinding().refreshLayout.setRefreshing(false);
            getViewModel().refresh();
        });

        getBinding().flLoading.setOnClickListener(this);

        // Each menu reports its choice together with the other menu, so the other one is set to
        // the same tab and both stay in step.
        getBinding().homeMenuView.setChangeListener(tag -> onMenuSelected(getBinding().hmvMenu, tag));
        getBinding().hmvMenu.setChangeListener(tag -> onMenuSelected(getBinding().homeMenuView, tag));

        getViewModel().loadHomeData();

        getBinding().tvCity.setText(CityManager.getInstance().getCityName());
        getBinding().tvCity.setOnClickListener(v -> ChooseCityActivity.start(getActivity()));
        getBinding().homeSearch.setOnClickListener(v -> QueryHouseActivity.start(this));

        getBinding().slvHome.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The pinned copy appears only once the scroll offset passes the content menu's y.
            // With the menu at y 600, scrollY 601 shows it and 600 or less hides it.
            getBinding().hmvMenu.setVisibility(scrollY > getBinding().homeMenuView.getY() ? View.VISIBLE : View.INVISIBLE);

            // The bottom counts as reached when offset plus viewport height equals the content
            // height, e.g. 1200 + 800 == 2000. Only exact equality triggers paging.
            if (scrollY + getBinding().slvHome.getHeight() == getBinding().slvHome.getChildAt(0).getHeight()) {
                loadMoreIfAllowed();
            }
        });
        getBinding().slvHome.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return getBinding().getRoot();
    }

    private long lastCheckTime = 0L;

    private void loadMoreIfAllowed() {
        long now = System.currentTimeMillis();
        // Bottom-reached events within 50 ms of the last accepted one are dropped. Events at 1000
        // ms and 1030 ms give one loadMore, and one at 1060 ms gives another.
        if (now - lastCheckTime > 50) {
            getViewModel().loadMore();
            lastCheckTime = now;
        }
    }

    @Override
    public void onDestroy() {
        EventBusProvider.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(AppEvent event) {
        if (event.type == AppEvent.EventType.CHANGE_CITY_NAME) {
            getBinding().tvCity.setText(CityManager.getInstance().getCityName());
        } else if (event.type == AppEvent.EventType.REFRESH_CHANGE_CITY) {
            // 换了城市：同下拉刷新，按新城市重新加载
            getViewModel().refresh();
        }
    }

    private void onMenuSelected(HomeMenuView menuView, final int tag) {
        // Re-choosing the shown tab neither scrolls nor asks the presenter to switch.
        if (selectedMenu == tag) {
            return;
        }

        scrollToStickyPosition();

        menuView.setSelectedTab(tag);
        getViewModel().switchTab(tag);
        selectedMenu = tag;
    }

    private void scrollToStickyPosition() {
        // Scrolling to exactly the menu's y leaves scrollY equal to it, so the pinned copy stays
        // hidden while the content menu sits at the top.
        getBinding().slvHome.scrollTo(0, (int) getBinding().homeMenuView.getY());
    }


}
