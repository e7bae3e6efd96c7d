/*
 * Shows the ad pop-up fragment inside a bare FragmentActivity with two ads: a building ad and a
 * web ad with an empty link. It checks which page shows first, that the banner advances on its
 * own, and what a click on each page does. Robolectric does not draw, so the banner is measured
 * and laid out by hand. page then finds the page whose left edge matches the pager's current
 * scroll.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.HomeBannerBean;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 开屏广告弹窗（youth Banner）：从第二条起轮播，点楼盘广告打开楼盘详情并关掉弹窗 */
@RunWith(RobolectricTestRunner.class)
public class BannerDialogFgmTest {

    @Test
    public void rotatesTheAdsAndOpensTheBuilding() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<HomeBannerBean> ads = new ArrayList<>();
        ads.add(ad(1, "1001", ""));
        ads.add(ad(2, "", ""));
        BannerDialogFgm dialog = new BannerDialogFgm(ads, "1");
        dialog.show(activity.getSupportFragmentManager(), "banner");
        // show commits a fragment transaction, so the main looper is idled before getDialog can
        // return the created dialog.
        shadowMainLooper().idle();
        View banner = dialog.getDialog().findViewById(R.id.banner2);
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        // Without an explicit measure and layout, every page sits at left 0, and page could not
        // tell them apart by scroll position.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 540);
        // The adapter count equals the two ads, with no extra pages added for looping.
        assertEquals(2, pager.getAdapter().getCount());

        // 两条时第一条挪到最后：先显示的是链接为空的网页广告，点了不走也不关
        page(pager).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isAdded());

        // 两秒后轮到楼盘广告
        shadowMainLooper().idleFor(Duration.ofMillis(2500));
        // 2500 ms is past the two-second step but short of a second one (4000 ms), so the pager
        // rests on position 1.
        assertEquals(1, pager.getCurrentItem());
        page(pager).performClick();
        // The looper is idled so the dismissal's fragment transaction completes before isAdded is
        // checked.
        shadowMainLooper().idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("buildingId"));
        assertFalse(dialog.isAdded());
    }

    /**
     * Builds an ad from the given link type, building id and link url; the picture url varies only
     * with linkType.
     */
    private static HomeBannerBean ad(int linkType, String buildingId, String url) {
        HomeBannerBean b = new HomeBannerBean();
        b.setLinkType(linkType);
        b.setBuildingId(buildingId);
        b.setLinkUrl(url);
        b.setPic("https://images.example/ad/" + linkType + ".jpg");
        return b;
    }

    /** 当前显示的那页（不绘制时翻页的滚动由这里走完） */
    private static View page(ViewPager pager) {
        // The match on left == scrollX is exact, so a scroll still in motion makes this throw
        // rather than return a neighbouring page.
        pager.computeScroll();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in view");
    }
}
