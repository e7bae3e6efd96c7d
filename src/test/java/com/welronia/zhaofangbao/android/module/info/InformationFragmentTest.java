/*
 * Hosts the news fragment through Screens.host and checks its channel tabs, the news shown for the
 * current city, keyword search with its empty view and cancel, and the round trip to the channel
 * sort screen. Before each test, setUp waits until the four channel tabs and a known headline are
 * shown. The sort tests hand a result back with receiveResult, using result code 3. They check
 * that the tabs follow the returned order, and that cancelling a search later restores each tab
 * once.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 资讯: channel tabs with their news, the news detail page, keyword search and the channel order. */
@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {
    /**
     * Runs Screens.settle after every test, even one that failed.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * Assigned in setUp; JUnit builds a new instance for each test method, so these fields are
     * never shared between tests.
     */
    private InformationFragment news;
    private View root;
    private TabLayout tabs;

    @Before
    public void setUp() {
        TestBackend.start();
        news = Screens.host(InformationFragment.newInstance());
        root = news.getView();
        tabs = root.findViewById(R.id.tabLayout);
        // Four tabs plus a headline from the first channel mean that both the channel list and its
        // news have loaded.
        waitFor(root, "channel news", () -> tabs.getTabCount() == 4 && shows(root, "长春南部新城再添新盘"));
    }

    @Test
    public void channelNewsOpenTheirDetailPage() {
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("土拍", tabs.getTabAt(3).getText());
        // another city's news is not listed
        assertFalse(shows(root, "净月区三宗地块成功出让"));

        // Tapping the full headline starts the web view screen with the relative detail path as
        // its URL extra.
        tap(root, "长春南部新城再添新盘，首批房源即将开盘");
        Intent detail = shadowOf(news.getActivity()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("/news/detail/5001", detail.getStringExtra(CommonWebViewActivity.URL_KEY));
    }

    @Test
    public void searchListsMatchingNewsOrTheEmptyView() {
        EditText box = root.findViewById(R.id.search_editText);
        // The fragment's recyclerView field is read directly, because both search results and the
        // empty view show in it.
        RecyclerView results = news.recyclerView;
        box.setText("公积金");
        // The search runs on the IME search action, not when the text changes.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(root, "search results", () -> shows(results, "公积金贷款额度调整，购房者如何应对"));
        assertFalse(shows(results, "长春南部新城再添新盘"));

        box.setText("没有这条新闻");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(root, "empty view", () -> shows(results, "暂无数据"));
        // Settles before cancelling, so the empty-view search has finished first.
        Screens.settle();

        // Cancel clears the box, and the swipe-refresh layout going GONE is what the wait takes as
        // the return to channels.
        tap(root, "取消");
        assertEquals("", box.getText().toString());
        waitFor(root, "channels again", () -> news.swipeRefreshLayout.getVisibility() == View.GONE);
    }

    @Test
    public void sortedChannelsComeBackAsTabs() {
        tap(root.findViewById(R.id.sort));
        Intent sort = shadowOf(news.getActivity()).getNextStartedActivity();
        // The sort screen receives the current tab titles, in order, as the string list extra
        // "list".
        assertEquals(Arrays.asList("推荐", "楼市", "政策", "土拍"), sort.getStringArrayListExtra("list"));

        InfoSortActivity screen = Robolectric.buildActivity(InfoSortActivity.class, sort).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // Measured and laid out by hand so that view holders exist for positions 0 to 3.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // drag 土拍 to the front: the long press allows the drag, the touch helper moves it step by step
        ChannelAdapter adapter = (ChannelAdapter) grid.getAdapter();
        // The long click must be consumed, that is return true, before the drag is allowed.
        assertTrue(grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_info_sort).performLongClick());
        // The drag is driven by calling ItemDragCallback directly with the grid's adapter;
        // non-zero movement flags mean position 3 may be dragged.
        ItemDragCallback drag = new ItemDragCallback(screen, adapter);
        assertTrue(drag.getMovementFlags(grid, grid.findViewHolderForAdapterPosition(3)) != 0);
        // Swaps 3 with 2, then 2 with 1, then 1 with 0, so the last channel ends at position 0 and
        // the other three each shift one place right.
        for (int i = 3; i > 0; i--) drag.onMove(grid, grid.findViewHolderForAdapterPosition(i), grid.findViewHolderForAdapterPosition(i - 1));
        tap(screen.findViewById(R.id.info_sort_commit));
        assertTrue(screen.isFinishing());
        // Committing finishes the sort screen with result code 3.
        assertEquals(3, shadowOf(screen).getResultCode());

        Intent result = shadowOf(screen).getResultIntent();
        // Delivers the sort screen's result to the fragment's activity as the answer to the same
        // request intent.
        shadowOf(news.getActivity()).receiveResult(sort, 3, result);
        ArrayList<String> order = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) order.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList("土拍", "推荐", "楼市", "政策"), order);
    }

    @Test
    public void channelsReloadedAfterSortingShowEachTabOnce() {
        tap(root.findViewById(R.id.sort));
        Intent sort = shadowOf(news.getActivity()).getNextStartedActivity();
        // Builds the sorted result by hand instead of running the sort screen.
        Intent sorted = new Intent().putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("土拍", "推荐", "楼市", "政策")));
        shadowOf(news.getActivity()).receiveResult(sort, 3, sorted);
        assertEquals("土拍", tabs.getTabAt(0).getText());

        EditText box = root.findViewById(R.id.search_editText);
        box.setText("公积金");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(root, "search results", () -> shows(news.recyclerView, "公积金贷款额度调整，购房者如何应对"));
        tap(root, "取消");
        // After cancelling, the first tab returns to the default first channel, and the count must
        // still be 4, with no channel added twice.
        waitFor(root, "channels again", () -> "推荐".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals(4, tabs.getTabCount());
    }
}
