/*
 * Drives the home tab of MainActivity against TestBackend. setUp resets the process-wide prefs and
 * CityManager, grants the location and storage permissions, then builds MainActivity. It keeps the
 * HomeFragment's root view and waits until both the feed and the second-hand strip appear. Tests
 * find views by their text through find, which walks the tree depth first and skips GONE subtrees.
 * tap climbs to the first clickable ancestor and then idles the main looper, so posted work has
 * run before any assertion. Started activities are read through shadowOf(main); each
 * getNextStartedActivity call consumes one intent.
 */
package com.welronia.zhaofangbao.android.module.home.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.builds.queryhouse.views.QueryHouseActivity;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseListActivity;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;
import com.welronia.zhaofangbao.android.module.home.view.ChooseCityActivity;
import com.welronia.zhaofangbao.android.module.home.view.HomeAdView;
import com.welronia.zhaofangbao.android.module.home.view.NewHouseListActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.ExchangeMallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.prefs.CityManager;
import app.prefs.GlobalSPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Tab 0 of MainActivity: header blocks, kingkong grid and the feed under its four-tab menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The controller is kept so that tearDown can drive the activity through pause, stop and
     * destroy.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * This stays null if the fragment manager holds no HomeFragment; shows and find then return
     * false or null for every text.
     */
    private View home;

    @Before
    public void setUp() {
        TestBackend.start();
        // the app keeps these in process-wide singletons: start each case signed out, in the default city, ad not yet shown today
        GlobalSPUtils.setString("sessionId", "");
        GlobalSPUtils.setString("want_change_city", "");
        GlobalSPUtils.setString("HOME_TIME_GUANGGAO", "");
        // The flag is cleared so that each case starts CityManager from the same state, before the
        // city code and name are set.
        CityManager.getInstance().initialized = false;
        CityManager.getInstance().setCityCode("0431");
        CityManager.getInstance().setCityName("长春");
        // Permissions are granted before setup, so they are already in place when MainActivity
        // starts.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // If more than one HomeFragment is present, the view of the last one in the list wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = f.getView();
        }
        // The first text comes from the feed and the second from the second-hand strip; both load
        // asynchronously.
        TestBackend.await(() -> shows(home, "长春南部新城再添新盘") && shows(home, "精选二手房"));
    }

    @After
    public void tearDown() {
        // close the window, so its layout listeners do not run into the next test
        screen.pause().stop().destroy();
    }

    @Test
    public void feedSwitchesTabsAndLoadsMore() {
        ViewGroup list = home.findViewById(R.id.home_ll_content);
        // The first feed page adds ten child views.
        assertEquals(10, list.getChildCount());
        // the rest of the news comes when the list is scrolled to its end
        ScrollView scroll = home.findViewById(R.id.slv_home);
        // The largest scroll offset is the content height minus the viewport height; for example,
        // 3000 − 800 scrolls to y = 2200, which is the end.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        // Loading more only appends, so the count rises above the first page's 10.
        TestBackend.await(() -> list.getChildCount() > 10);
        assertTrue(shows(home, "到底啦~"));

        tap(home.findViewById(R.id.home_menu_view), "二手房");
        TestBackend.await(() -> shows(list, "锦绣华城 2室1厅 拎包入住"));
        tap(home.findViewById(R.id.home_menu_view), "新房");
        TestBackend.await(() -> shows(list, "御湖公馆"));
        // the sticky copy of the menu follows the inline one: tapping it switches the list too
        tap(home.findViewById(R.id.hmv_menu), "租房");
        TestBackend.await(() -> shows(list, "整租 枫林绿洲 1室"));
        // This shows the tab switch replaces the previous tab's entries rather than appending to
        // them.
        assertFalse(shows(list, "御湖公馆"));
    }

    @Test
    public void headerBlocksOpenTheirTargets() {
        // first start of the day: the pop-up ad shows over the feed and closes with ✕
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.tv_banner_close).performClick();
        // Idling runs the dismissal that the close click posted.
        shadowMainLooper().idle();
        assertFalse(popup.isShowing());

        // banner 1 is a building, the ad strip's third item a page of the H5 site
        ViewGroup banner = home.findViewById(R.id.bga_banner);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The building id is matched anywhere in the Bundle's text form, so the extra's key name
        // is not fixed by the test.
        assertTrue(detail.getExtras().toString().contains("1001"));

        tap(home, "更多 >");
        assertEquals(SecondHouseListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(home, "搜索楼盘、小区、地址");
        assertEquals(QueryHouseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liveAdWithBlankPasswordFlagOpensTheRoom() {
        // the ad strip holds only its live room, sent with a blank password flag
        JsonArray ads = TestBackend.server().store.config.getAsJsonArray("ads");
        JsonArray only = new JsonArray();
        for (JsonElement ad : ads) {
            if ("3".equals(ad.getAsJsonObject().get("linkType").getAsString())) {
                // The element is deep-copied so that the original entries in ads stay unchanged
                // and can be restored in finally.
                JsonObject blank = ad.getAsJsonObject().deepCopy();
                blank.addProperty("password", "");
                only.add(blank);
            }
        }
        TestBackend.server().store.config.add("ads", only);
        try {
            HomeAdView strip = home.findViewById(R.id.home_ad_view);
            // Reloading makes the strip fetch the modified config again.
            strip.loadData();
            ViewPager pages = (ViewPager) ((ViewGroup) strip.findViewById(R.id.huodong_viewpager)).getChildAt(0);
            // Both the adapter count and the child count must reach 1, so that a page view exists
            // to click.
            TestBackend.await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1 && pages.getChildCount() == 1);
            while (shadowOf(main).getNextStartedActivity() != null) ;
            pages.getChildAt(0).performClick();
            // signed out, so the room is entered through the live login
            Intent login = shadowOf(main).getNextStartedActivity();
            assertTrue(login.getBooleanExtra("liveLogin", false));
        } finally {
            // The original array is put back so that later tests see the full ad strip.
            TestBackend.server().store.config.add("ads", ads);
        }
    }

    @Test
    public void kingkongGridOpensEntries() {
        // The exact match of tap picks the first view in traversal order whose text is exactly
        // "新房".
        tap(home, "新房");
        assertEquals(NewHouseListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowMainLooper().idleFor(Duration.ofMillis(600));
        // 长春 has its shop switch on: the mall opens; 吉林's is off
        tap(home, "房豹商城");
        // peekNextStartedActivity leaves the intent in place, so the following
        // getNextStartedActivity still returns it.
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ExchangeMallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowMainLooper().idleFor(Duration.ofMillis(600));
        // Only the code changes to 0432; the city name stays 长春, so the shop check goes by the
        // code.
        CityManager.getInstance().setCityCode("0432");
        tap(home, "房豹商城");
        TestBackend.await(() -> ShadowToast.getLatestToast() != null && shows(ShadowToast.getLatestToast().getView(), "当前城市暂未开通"));
        // The code is restored so that the last entry is tried in 长春.
        CityManager.getInstance().setCityCode("0431");
        shadowMainLooper().idleFor(Duration.ofMillis(600));
        // 档案大厅 asks the backend for its page first
        tap(home, "档案大厅");
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The H5 path comes from the backend reply, so it is matched inside the extras rather than
        // built by the test.
        assertTrue(web.getExtras().toString().contains("/filesHall"));
    }

    @Test
    public void choosingACityRelabelsAndReloadsHome() {
        // The city name in the header is tapped to open the chooser.
        tap(home, "长春");
        Intent choose = shadowOf(main).getNextStartedActivity();
        // Robolectric only records started intents, so the chooser is built from the captured
        // intent to run it.
        ChooseCityActivity cities = Robolectric.buildActivity(ChooseCityActivity.class, choose).setup().get();
        View list = cities.findViewById(R.id.recycler_view_city);
        TestBackend.await(() -> shows(list, "哈尔滨"));
        tap(list, "哈尔滨");
        // Picking a city finishes the chooser, stores code 0451 and relabels home without a
        // restart.
        assertTrue(cities.isFinishing());
        assertEquals("0451", CityManager.getInstance().getCityCode());
        assertTrue(shows(home.findViewById(R.id.home_page_actionBar), "哈尔滨"));
        // the feed and the quality strip come again, for the new city
        TestBackend.await(() -> shows(home, "净月区三宗地块成功出让") && shows(home, "中央大街公寓"));
        // An article from the old city is gone, so the feed was replaced, not merged.
        assertFalse(shows(home, "2023年长春楼市成交数据解读"));
    }

    /**
     * This is a substring match; for example, "长春" matches a title "长春南部新城再添新盘".
     */
    static boolean shows(View view, String text) {
        return find(view, text, false) != null;
    }

    /** Taps the visible view showing exactly this text */
    static void tap(View root, String text) {
        View v = find(root, text, true);
        if (v == null) throw new AssertionError("no \"" + text + "\" on screen");
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowMainLooper().idle();
    }

    /**
     * Pre-order, depth-first search that returns the first match. A GONE view hides its whole
     * subtree, but an INVISIBLE view is still searched. With exact false, any text containing the
     * target matches.
     */
    private static View find(View view, String text, boolean exact) {
        if (view == null || view.getVisibility() == View.GONE) return null;
        if (view instanceof TextView) {
            // String.valueOf turns a null text into "null" instead of throwing.
            String t = String.valueOf(((TextView) view).getText());
            if (exact ? t.equals(text) : t.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }
}
