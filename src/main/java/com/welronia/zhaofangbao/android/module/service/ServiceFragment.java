/*
 * Builds the same two-tab screen of CommonWebViewFragment pages as a fragment. The pager is set up
 * in onViewCreated, not initData, with a spacer above it the height of the status bar. The
 * onTouchMove and onTouchCancel hooks route touches with the same press band and swipe angle as
 * ServiceActivity.handleDrag and resetPageTouch. isTouchEnabled reports when these hooks can work.
 * When the fragment becomes visible and the user is logged in, it logs the chat client back in if
 * the client is not connected.
 */
package com.welronia.zhaofangbao.android.module.service;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.session.LoginState;
import com.welronia.common.session.UserManager;
import com.welronia.common.utils.ChatLoginUtils;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.StatusBarUtil;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewFragment;
import com.welronia.zhaofangbao.android.widget.CustomViewPage;
import com.welronia.zhaofangbao.android.widget.MgrViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {
    @BindView(R.id.frag_service_title_tab)
    MgrViewPagerIndicator mTab;
    @BindView(R.id.frag_service_viewpager)
    CustomViewPage mViewPage;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    /**
     * Filled from DimenUtils.getScreenHeight and used only to scale the press band in onTouchMove.
     */
    int screenWidth;

    private String[] titles = {"经纪人","购房顾问"};
    private List<Fragment> fragments = new ArrayList<>();
    private TabAdapter pagerAdapter;
    /**
     * Stays -1 until onViewCreated finishes, and fragments.get throws for that value.
     */
    private int currentPage = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenWidth = DimenUtils.getScreenHeight(mContext);
        viewCreated = true;
        // Gives the spacer the status bar's height so the title bar sits below it.
        statusBarFix.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight((Context)getActivity())));
        fragments.add(CommonWebViewFragment.newInstance(4,false));
        fragments.add(CommonWebViewFragment.newInstance(5,false));
        pagerAdapter = new TabAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        mTab.setIndicatorTextSize(14);
        mTab.setIndicatorTextChosenSize(17);
        mTab.setIndicatorColor(Color.parseColor("#e24b32"));
        mTab.setIndicatorTextColor(Color.parseColor("#666666"));
        mTab.setIndicatorTextChosenColor(Color.parseColor("#1a1a1a"));
        mViewPage.setAdapter(pagerAdapter);
        mTab.setViewPager(mViewPage);
        mViewPage.setOffscreenPageLimit(fragments.size());
        mViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Selecting a page turns pager interception on until a touch hook switches it off
                // again.
                mViewPage.setInterceptTouchEvent(true);
            }
        });
        // onTouchMove and onTouchCancel index the page list with this.
        currentPage = 0;
    }

    @Override
    protected int getKeyboardOffset() {
        return DimenUtils.dp2px(mContext,56.0F);
    }

    @Override
    protected boolean isTouchEnabled() {
        // False until the pager is bound and at least one page exists.
        return mViewPage != null && fragments.size() >= 1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_main_service;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs in to chat only when the user is logged in, the fragment is not hidden and the chat
        // client reports no connection. It uses the stored sessionId.
        if (LoginState.getInstance().loggedIn && !isHidden() && !EMClient.getInstance().isConnected()) {
            // 聊天服务器读取登录状态
            ChatLoginUtils.login(UserManager.getString("sessionId"));
        }
    }

    /**
     * Keeps the list passed to setFragments by reference, so addFragments appends to this
     * fragment's own list. The titles array names positions 0 and 1 only.
     */
    class TabAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList<>();

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            this.notifyDataSetChanged();
        }

        public void addFragments(List<Fragment> fragments) {
            this.fragments.addAll(fragments);
            this.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Parses the press position from key_web_pos, and non-numeric text makes parseInt throw. Added
     * to downY, it must lie strictly between screenWidth/6 and screenWidth/2.5, for example 320 to
     * 768.0 when the value is 1920. In that band on page 0, a zero delta returns with interception
     * on. Otherwise an angle atan(dy/dx) under 45 degrees, such as dy 30 and dx 60 at 26.6, turns
     * the page's touch off, and a larger angle turns it on. Every other path ends with
     * interception off.
     */
    @Override
    protected void onTouchMove(double downY, double dy, double dx) {
        Fragment cf = fragments.get(currentPage);
        if (cf == null) {
            return;
        }
        // 获取WebView的按压位置
        String webPos = ((BaseFragment) cf).resolveValue("key_web_pos");
        int webTouchX = Integer.parseInt(webPos);

        if (currentPage == 0 && screenWidth / 6 < webTouchX + downY && webTouchX + downY < screenWidth / 2.5) {
            mViewPage.setInterceptTouchEvent(true);
            if (0 == dy || 0 == dx) return;
            // 根据滑动角度决定子页面是否处理触摸
            if (Math.abs(Math.toDegrees(Math.atan(dy / dx))) < 45) {
                ((BaseFragment) cf).setTouchEnabled(false);
            } else {
                ((BaseFragment) cf).setTouchEnabled(true);
            }
        }
        mViewPage.setInterceptTouchEvent(false);
    }

    @Override
    protected void onTouchCancel() {
        mViewPage.setInterceptTouchEvent(false);
        Fragment cf = fragments.get(currentPage);
        if (cf != null) {
            ((BaseFragment) cf).setTouchEnabled(true);
        }
    }

}
