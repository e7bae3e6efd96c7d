/*
 * Puts the home banner view straight into a plain Activity and checks it against the test
 * backend's banners for the current city. It expects one page per banner, automatic advancing that
 * wraps around, and that a click on the first page opens that building's detail. The ViewPager is
 * taken as the first child of the banner layout, and page picks the page whose left edge matches
 * the current scroll.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Wait;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 首页 banner（BGABanner）：本城市的每条 banner 一页，自动轮播，点楼盘页打开楼盘详情 */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {

    @Test
    public void showsTheCityBannersPlaysAndOpensTheBuilding() {
        TestBackend.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeBanner banner = new HomeBanner(activity);
        activity.setContentView(banner);
        ViewPager pager = (ViewPager) ((ViewGroup) banner.findViewById(R.id.bga_banner)).getChildAt(0);
        // The banners come from the backend, so the test waits until the pager has an adapter
        // before counting pages.
        Wait.until("banners", () -> pager.getAdapter() != null);

        // 长春（0431）有三条
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // Three seconds moves the pager from page 0 to page 1. Six more seconds goes 1 to 2 to 0,
        // so with three pages it wraps from the last page to the first.
        shadowMainLooper().idleFor(Duration.ofSeconds(3));
        assertEquals(1, pager.getCurrentItem());
        shadowMainLooper().idleFor(Duration.ofSeconds(6));
        assertEquals(0, pager.getCurrentItem());

        // 第一条链到楼盘 1001
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 600);
        page(pager).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("buildingId"));
    }

    /** 当前显示的那页（不绘制时翻页的滚动由这里走完） */
    private static View page(ViewPager pager) {
        // Like the banner dialog test, the match is exact, so an unfinished scroll throws instead
        // of picking a neighbour.
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in view");
    }
}
