/*
 * Shows two CommonWebViewFragment pages in a tabbed pager and decides, per gesture, whether the
 * pager or the page handles the touch. dispatchTouchEvent follows one pointer. On the down event,
 * and on the first downward move past touch slop, it calls handleDrag. handleDrag reads the page's
 * press position and switches pager interception and the page's touch handling. resetPageTouch
 * undoes this when the pointer is lost. The page listener and the touch code share currentPage, so
 * initData must run before any touch. Web events keyed go_new_activity open their URL in a new
 * CommonWebViewActivity.
 */
package com.welronia.zhaofangbao.android.module.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import butterknife.BindView;
import butterknife.OnClick;

import com.welronia.common.base.BaseActivity;
import com.welronia.common.base.BaseFragment;
import com.welronia.common.utils.DimenUtils;
import com.welronia.common.utils.LogUtils;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.CommonWebViewFragment;
import com.welronia.zhaofangbao.android.webview.callback.JsParams;
import com.welronia.zhaofangbao.android.widget.CustomViewPage;
import com.welronia.zhaofangbao.android.widget.MgrViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class ServiceActivity extends BaseActivity {
    @BindView(R.id.act_service_title_tab)
    MgrViewPagerIndicator mTab;
    @BindView(R.id.act_service_viewpager)
    CustomViewPage mViewPage;
    /**
     * getPageTitle indexes this array, so it needs one title for each page added in initData.
     */
    private String[] titles = {"经纪人", "购房顾问"};
    private List<Fragment> fragments = new ArrayList<>();
    private TabAdapter pagerAdapter;
    /**
     * The index of the shown page in fragments. It stays -1 until initData sets it to 0, and
     * fragments.get(-1) would throw.
     */
    private int currentPage = -1;

    private int screenWidth;
    private int touchSlop;
    /**
     * Set on the first move past touchSlop, so a move calls handleDrag at most once per gesture.
     * Cleared on down, up and cancel.
     */
    private boolean dragging;
    private float lastY;
    private float lastX;

    /**
     * INVALID_POINTER_ID means no gesture is in progress. It is set on ACTION_DOWN and cleared on
     * ACTION_UP or ACTION_CANCEL.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    @OnClick(R.id.act_service_title_back)
    void close() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragments.add(CommonWebViewFragment.newInstance(4, false));
        fragments.add(CommonWebViewFragment.newInstance(5, false));
        pagerAdapter = new TabAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        screenWidth = DimenUtils.getScreenHeight(this);
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        mTab.setIndicatorTextSize(14);
        mTab.setIndicatorTextChosenSize(17);
        mTab.setIndicatorColor(Color.parseColor("#e24b32"));
        mTab.setIndicatorTextColor(Color.parseColor("#666666"));
        mTab.setIndicatorTextChosenColor(Color.parseColor("#1a1a1a"));
        mViewPage.setAdapter(pagerAdapter);
        mTab.setViewPager(mViewPage);
        // A limit equal to the page count keeps both web pages alive while swiping between them.
        mViewPage.setOffscreenPageLimit(fragments.size());
        mViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Selecting a page turns pager interception back on until handleDrag or
                // resetPageTouch changes it.
                mViewPage.setInterceptTouchEvent(true);
            }
        });
        currentPage = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float curY, curX;
        int pointerIndex = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                dragging = false;
                pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                lastY = event.getY(pointerIndex);
                lastX = event.getX(pointerIndex);
                // The down call passes zero deltas, so for a press in the band handleDrag only
                // turns interception on and returns before the angle test.
                handleDrag(event.getRawY(), 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    resetPageTouch();
                    LogUtils.e("Got ACTION_MOVE event but don't have an active pointer id.");
                    return false;
                }
                pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    resetPageTouch();
                    return false;
                }
                curY = event.getY(pointerIndex);
                curX = event.getX(pointerIndex);
                float dy = curY - lastY;
                float dx = curX - lastX;
                // Only a downward move (positive dy) larger than touchSlop starts a drag. With
                // touchSlop 24, dy 30 qualifies and dy -30 never does.
                if (dy > touchSlop && !dragging) {
                    dragging = true;
                    handleDrag((int) event.getRawY(), dy, dx);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onWebTouch(JsParams webEvent) {
        if ("go_new_activity".equals(webEvent.getKey())) {
            // 打开新的网页
            openWebPage(webEvent.getFirstValue());
            return true;
        }
        return super.onWebTouch(webEvent);
    }

    /**
     * 跳转到新的网页
     */
    public void openWebPage(String url) {
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        intent.putExtra("url_key", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.act_webview_in, R.anim.act_main_out);
    }

    /**
     * Reads the current page's press position as an integer string stored under key_web_pos. A
     * non-numeric value makes Integer.parseInt throw NumberFormatException, and a page that is not
     * a CommonWebViewFragment fails the cast.
     */
    public void handleDrag(double downY, double dy, double dx) {
        Fragment cf = fragments.get(currentPage);
        if (cf == null) {
            return;
        }
        // 获取WebView的按压位置
        String webPos = ((CommonWebViewFragment) cf).resolveValue("key_web_pos");
        int webTouchX = Integer.parseInt(webPos);

        // The band test adds the press position to the raw Y and requires the sum to lie strictly
        // between screenWidth/6 (integer division) and screenWidth/2.5. With 1920 that is 320 to
        // 768.0, so 100 + 400 = 500 qualifies and 100 + 700 = 800 does not.
        if (currentPage == 0 && screenWidth / 6 < webTouchX + downY && webTouchX + downY < screenWidth / 2.5) {
            mViewPage.setInterceptTouchEvent(true);
            // A zero delta, as sent from ACTION_DOWN, returns with interception still on.
            // Otherwise the angle decides: dy 30, dx 60 gives 26.6 degrees, under 45, so the
            // page's own touch is turned off, while dy 60, dx 30 gives 63.4 and keeps it on.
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

    /**
     * Runs when the tracked pointer is lost. It turns pager interception off and turns the current
     * page's touch handling back on.
     */
    public void resetPageTouch(){
        mViewPage.setInterceptTouchEvent(false);
        Fragment cf = fragments.get(currentPage);
        if (cf != null) {
            ((BaseFragment) cf).setTouchEnabled(true);
        }
    }

    /**
     * Keeps the list given to setFragments by reference, so it is the activity's own fragments
     * list and addFragments appends to it.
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
}
