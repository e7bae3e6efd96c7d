/*
 * Drives the Find tab through its four pager pages in a Robolectric run. It hosts the fragment,
 * taps each sub-tab label by its visible text, checks that the pager moved to that index, and then
 * waits until that page shows a known row from the backend. Each check after the first looks for
 * its text through page(), so the row must be on that tab's own fragment view rather than anywhere
 * under the root.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.GlobalSPUtils;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/** Find tab: four sub-tabs (资讯, 问答, 房友圈, 百科), each loading its list from the backend. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    @After
    public void settle() {
        // Runs after every test and idles until the backend stops receiving requests, so a late
        // answer cannot reach the next test's main looper.
        Screens.settle();
    }


    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Reads a page's root view through the adapter's getItem; the cast holds only while the
     * pager's adapter is a FragmentPagerAdapter.
     */
    private static View page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    @Test
    public void subTabsShowNewsQuestionsPostsAndWiki() {
        FindFragment tab = Screens.host(new FindFragment());
        View root = tab.getView();
        ViewPager pager = root.findViewById(R.id.mViewPager);
        // 资讯: the first channel's news of this city and of the whole country
        waitFor(root, "news rows", () -> shows(root, "长春南部新城再添新盘"));

        Screens.tap(root, "问答");
        assertEquals(1, pager.getCurrentItem());
        // Switching to the second sub-tab also stores "1" under FINDTYPE in the preferences, the
        // same value as the pager index just checked.
        assertEquals("1", GlobalSPUtils.getString("FINDTYPE"));
        waitFor(root, "question rows", () -> shows(page(pager, 1), "首套房首付比例现在是多少？"));

        Screens.tap(root, "房友圈");
        assertEquals(2, pager.getCurrentItem());
        waitFor(root, "house circle posts", () -> shows(page(pager, 2), "样板间开放"));

        Screens.tap(root, "百科");
        assertEquals(3, pager.getCurrentItem());
        waitFor(root, "wiki articles", () -> shows(page(pager, 3), "什么是容积率"));
    }
}
