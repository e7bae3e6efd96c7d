/*
 * Checks pull-to-refresh on the hot building comments screen. It feeds synthetic touch events to
 * the refresh layout and counts the first-page requests the test server received. A short pull of
 * one header height must neither refresh nor leave the content shifted. A pull of three header
 * heights must request page one again.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.IntSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 热门楼盘评析（SmartRefreshLayout）：下拉不过头不刷新，拉过刷新头松手重新要第一页 */
@RunWith(RobolectricTestRunner.class)
public class HotHouseTalkRefreshTest {

    @Test
    public void pullPastTheHeaderReloadsTheFirstPage() {
        TestBackend.start();
        IntSupplier firstPages = () -> (int) TestBackend.server().received().stream()
                .filter(r -> r.contains("queryHotBuildingCommentList") && r.contains("currentPage=1,")).count();
        // Baseline, so only page-one requests made after this point are counted.
        int before = firstPages.getAsInt();
        HotHouseTalkActivity talks = Robolectric.buildActivity(HotHouseTalkActivity.class).setup().get();
        ViewGroup refresh = talks.findViewById(R.id.refresh_layout);
        // The screen asks for page one once as it opens.
        TestBackend.await(() -> firstPages.getAsInt() == before + 1);
        // An exact 1080×1600 layout gives the header a measured height and gives the touch
        // coordinates a real area.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 1600);
        // The first child of the refresh layout is taken as its header.
        int header = refresh.getChildAt(0).getMeasuredHeight();

        // 拉一点点（不到刷新头高度）松手：不刷新
        pull(refresh, header);
        shadowMainLooper().idle();
        assertEquals(before + 1, firstPages.getAsInt());
        // Content back at top 0 means the short pull snapped back without refreshing.
        assertEquals(0, talks.findViewById(R.id.rlv_content).getTop());

        // 拉过刷新头：松手后重新要第一页
        pull(refresh, header * 3);
        TestBackend.await(() -> firstPages.getAsInt() == before + 2);
    }

    /** 手指按下后往下滑 distance 像素再抬起 */
    private static void pull(ViewGroup refresh, int distance) {
        long now = SystemClock.uptimeMillis();
        // Down at (300, 100), then ten moves 16 ms apart reaching 100 + distance, then up at 200
        // ms. With distance 300, the moves are at y 130, 160 … 400.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 16, MotionEvent.ACTION_MOVE, 300, 100 + distance * i / 10f, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 300, 100 + distance, 0));
        // Lays the view out again so positions after the release come from a fresh layout.
        refresh.layout(0, 0, 1080, 1600);
    }
}
