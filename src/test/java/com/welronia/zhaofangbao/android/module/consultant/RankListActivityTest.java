/*
 * Drives the consultant rank screen. A ViewPager holds the daily rank at index 0 and the overall
 * rank at index 1; each page has a top-three podium and a list that continues from No.4. The first
 * test switches pages, searches on the daily page and clears the search, opens a consultant who
 * left and then one still there, and sends the signed-out commit button to login. Another test
 * checks that a signed-in like raises the count at once and is saved in the store. The last checks
 * that a nickname dialog is added only once across a pause and resume.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.widget.NickNameSetDialogFgm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.CityManager;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 排行榜: the daily and overall consultant ranks, search, opening a consultant, liking one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RankListActivityTest {
    @After
    public void settle() {
        Screens.settle();
    }

    private static View page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * Matches only rows attached to the list. When none matches, the error carries Screens.texts
     * of the list.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), name)) return list.getChildAt(i);
        throw new AssertionError("no row " + name + " in " + Screens.texts(list));
    }

    @Test
    public void dailyAndOverallRanksSearchAndOpen() {
        TestBackend.start();
        CityManager.getInstance().initialized = false;
        RankListActivity screen = Robolectric.buildActivity(RankListActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        View daily = page(pager, 0);
        RecyclerView dailyRows = daily.findViewById(R.id.recyclerView);
        waitFor(daily, "daily rank", () -> shows(dailyRows, "郑顾问"));
        // the podium holds the three most active of yesterday, the list goes on from No.4
        assertEquals("陈顾问", ((TextView) daily.findViewById(R.id.nameOne)).getText().toString());
        assertEquals("活跃度：98", ((TextView) daily.findViewById(R.id.sumIntegralTwo)).getText().toString());
        // The fourth-ranked consultant is the first list row, labelled No.4.
        assertTrue(shows(row(dailyRows, "郑顾问"), "No.4"));

        tap(screen.findViewById(R.id.left));
        // The left control moves the pager to the overall page, index 1.
        assertEquals(1, pager.getCurrentItem());
        View overall = page(pager, 1);
        // The overall podium loads on its own, and its first place differs from the daily one.
        waitFor(overall, "overall rank", () -> "赵顾问".equals(((TextView) overall.findViewById(R.id.nameOne)).getText().toString()));

        // search on the daily rank lists every match from No.1
        tap(screen.findViewById(R.id.right));
        EditText search = daily.findViewById(R.id.searchText);
        search.setText("南湖");
        // The search is started by the editor's search action, which is fired by hand here.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = daily.findViewById(R.id.recyclerView2);
        // The result list is a separate RecyclerView. The wait needs it visible, holding the match
        // and not the non-matching podium name.
        waitFor(daily, "search result", () -> found.isShown() && shows(found, "赵顾问") && !shows(found, "陈顾问"));
        assertTrue(shows(row(found, "赵顾问"), "No.1"));
        Screens.settle(); // the result's load-more answers before the search is cleared, as a user's typing would wait
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search returns to the full rank: the result list hides and the ranked list
        // shows its rows again.
        waitFor(daily, "full rank", () -> !found.isShown() && shows(dailyRows, "郑顾问"));

        // a consultant who left shows a notice; one still there opens the adviser page
        tap(row(dailyRows, "郑顾问").findViewById(R.id.item_name));
        // The notice appears only after a response, so the wait polls for a dialog that is
        // showing.
        waitFor(daily, "left notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(shows(notice.getWindow().getDecorView(), "当前置业顾问已撤离"));
        tap(notice.getWindow().getDecorView(), "我知道了");
        tap(daily.findViewById(R.id.nameOne));
        waitFor(daily, "adviser page", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent adviser = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdviserDetailsActivity.class.getName(), adviser.getComponent().getClassName());
        // The podium's first place carries account id 101 into the adviser screen.
        assertEquals("101", adviser.getStringExtra("ACCOUNTID"));

        tap(screen.findViewById(R.id.commit));
        // No one is signed in during this test, so commit leads to the login screen.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserLikesAConsultant() {
        TestBackend.signIn("13800000001");
        RankListActivity screen = Robolectric.buildActivity(RankListActivity.class).setup().get();
        View daily = page(screen.findViewById(R.id.viewPager), 0);
        RecyclerView rows = daily.findViewById(R.id.recyclerView);
        waitFor(daily, "daily rank", () -> shows(rows, "吴顾问"));
        TextView likes = row(rows, "吴顾问").findViewById(R.id.item_likeCount_text);
        int before = Integer.parseInt(likes.getText().toString());
        tap(row(rows, "吴顾问").findViewById(R.id.item_likeCount));
        // The count rises by one on the tap itself, before anything is read from the store.
        assertEquals(String.valueOf(before + 1), ((TextView) row(rows, "吴顾问").findViewById(R.id.item_likeCount_text)).getText().toString());
        // Saving finishes later than the on-screen update, so the store's mark is polled.
        waitFor(daily, "like saved", () -> TestBackend.server().store.marked("1", "like:consultant", "106"));
    }

    @Test
    public void nicknameIsAskedOnceWhenTheScreenComesBack() {
        TestBackend.start();
        JsonObject user = TestBackend.server().store.find("users", "mobile", "13800000001");
        // Changes a flag on the shared stored user; the finally block puts it back so other tests
        // see the usual value.
        user.addProperty("isUpdateNickName", "1");
        try {
            TestBackend.signIn("13800000001");
            ActivityController<RankListActivity> screen = Robolectric.buildActivity(RankListActivity.class).setup();
            shadowMainLooper().idle();
            // Pausing and resuming runs the screen's resume path again, yet only one
            // NickNameSetDialogFgm fragment may exist afterwards, not one per resume.
            screen.pause().resume();
            shadowMainLooper().idle();
            assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NickNameSetDialogFgm).count());
        } finally {
            user.addProperty("isUpdateNickName", "2");
        }
    }
}
