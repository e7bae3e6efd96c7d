/*
 * Checks the question list fragment hosted on its own. setUp starts the backend, hosts a new
 * instance, and waits for a known question, so each test begins with a loaded list. One test
 * narrows the list by type through the popup chips and reorders it through the sort popup, reading
 * the first row's title after each step. The other opens a question from its row, then clears
 * CityManager's initialized flag and expects the ask button to start UserLoginActivity.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import app.prefs.CityManager;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 问答 list: questions of the city, the type filter, the sort order, opening a question, asking needs a login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuesAnswFragmentTest {
    @After
    public void settle() {
        Screens.settle();
    }

    private QuesAnswFragment list;
    private View root;
    private RecyclerView rows;

    @Before
    public void setUp() {
        TestBackend.start();
        list = Screens.host(QuesAnswFragment.newInstance());
        root = list.getView();
        // recyclerView, type, sort and quesansw are read straight off the fragment, so these tests
        // depend on those fields staying reachable from this package.
        rows = list.recyclerView;
        waitFor(root, "questions", () -> shows(rows, "首套房首付比例现在是多少？"));
    }

    /**
     * Returns the trimmed title of the first laid-out child, or "" when the list has no children
     * or that child has no item_title view, so the waits can poll it without a null check.
     */
    private String firstTitle() {
        TextView title = rows.getChildCount() == 0 ? null : rows.getChildAt(0).findViewById(R.id.item_title);
        return title == null ? "" : title.getText().toString().trim();
    }

    /**
     * Fails at once if the latest popup window has been dismissed, and otherwise hands back its
     * content for text lookups.
     */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    @Test
    public void filterByTypeAndSortByTime() {
        // the pinned question comes first, its badge shows, each row counts its answers
        assertEquals("首套房首付比例现在是多少？", firstTitle());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.item_zhiding).getVisibility());
        assertTrue(shows(rows, "合租需要注意什么？"));

        tap(root, "问答类型");
        waitFor(root, "type chips", () -> Screens.find(popup(), "公积金") != null);
        tap(popup(), "公积金");
        tap(popup(), "确定");
        // The wait ends when the 合租 question leaves the list, which is the sign that the filtered
        // rows have replaced the old ones.
        waitFor(root, "filtered questions", () -> !shows(rows, "合租需要注意什么？"));
        assertTrue(shows(rows, "公积金可以提取付首付吗？"));
        assertEquals("公积金", list.type.getText().toString());

        tap(root, "默认排序");
        waitFor(root, "sort options", () -> Screens.find(popup(), "按提问时间正序") != null);
        tap(popup(), "按提问时间正序");
        // The wait compares the first child's trimmed title, which must become the 公积金 question
        // once the order is by ascending time.
        waitFor(root, "oldest first", () -> firstTitle().equals("公积金可以提取付首付吗？"));
        assertEquals("按提问时间正序", list.sort.getText().toString());
    }

    @Test
    public void rowOpensTheQuestionAndAskingNeedsLogin() {
        tap(root, "合租需要注意什么？");
        Intent detail = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(QuesAnswDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // 6006 is the id of the tapped 合租 question, passed on as the questionId extra.
        assertEquals("6006", detail.getStringExtra("questionId"));

        // This flag on the shared CityManager is cleared before tapping the ask button; with it
        // cleared, the tap is expected to start UserLoginActivity.
        CityManager.getInstance().initialized = false;
        tap(list.quesansw);
        assertEquals(UserLoginActivity.class.getName(), shadowOf(list.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // The rows stay in place after the tap, so the empty text does not appear.
        assertFalse(shows(rows, "暂无数据"));
    }
}
