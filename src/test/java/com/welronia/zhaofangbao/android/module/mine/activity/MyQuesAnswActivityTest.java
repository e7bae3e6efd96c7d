/*
 * Tests My questions and answers against the test backend. deleteMyQuestion adds a user, a
 * question and a comment on topic 9101, then deletes both through slideAndDelete. Two tests use
 * leaveBeforeTheNextPage, which ends the session on the server, draws a loaded list to its end so
 * it asks for page 2, and destroys the screen from a posted task once that request is logged; they
 * expect nothing left uncaught. The other tests check that after recreation no question fragment
 * is visible on the answers tab, and that a consultant's answers include a talk comment which
 * opens the talk page.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.TalkDetailsActivity;
import com.welronia.zhaofangbao.android.module.mine.fragment.MyQuestionFragment;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.ApiClient;
import app.prefs.GlobalSPUtils;
import backend.Store;

import static com.welronia.zhaofangbao.android.module.home.Ui.layout;
import static com.welronia.zhaofangbao.android.module.home.Ui.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My questions and answers: a user deletes a question of theirs and a comment on a talk; a consultant sees their answers, and a comment on a talk opens the talk */
@RunWith(RobolectricTestRunner.class)
public class MyQuesAnswActivityTest {

    @Test
    public void deleteMyQuestion() {
        TestBackend.start();
        Store store = TestBackend.server().store;
        store.insert("users", Store.obj("id", 90050, "mobile", "13900000050", "password", "abc123", "name", "提问的人", "headImg", "",
                "userType", "normal", "isUpdateNickName", "2", "introduce", "", "status", "1", "houseCurrency", 0));
        store.insert("questions", Store.obj("questionId", "69050", "title", "学区房怎么选？", "content", "学区房怎么选？", "accountId", "90050",
                "createTime", "2023-11-15 10:00:00", "cityCode", "0431", "answers", new JsonArray()));
        // The comments array is held by reference, so the size check at the end sees what the
        // server removed.
        JsonArray comments = store.find("topics", "id", "9101").getAsJsonArray("comments");
        comments.add(Store.obj("id", "91050", "content", "想要大阳台。", "accountId", "90050", "createTime", "2023-11-15 11:00:00"));
        TestBackend.signIn("13900000050");
        MyQuesAnswActivity page = Robolectric.buildActivity(MyQuesAnswActivity.class).setup().get();
        TestBackend.await(() -> Ui.texts(page).contains("学区房怎么选？"));

        // At this point only the question row exists, so the first leftSlideView found is its row.
        slideAndDelete(page.findViewById(R.id.leftSlideView));
        TestBackend.await(() -> Ui.texts(page).contains("还没有提问哦"));
        // The question is gone from the backend store, not only from the list.
        assertNull(store.find("questions", "questionId", "69050"));

        // 我的回答：话题下自己的评论同样左滑删除，删的是话题里的这条评论
        Ui.tap(page.findViewById(R.id.tabLayout), "我的回答");
        TestBackend.await(() -> Ui.texts(page).contains("想要大阳台。"));
        slideAndDelete(page.findViewById(R.id.leftSlideView)); // 我的提问已空，这是回答的行
        TestBackend.await(() -> !Ui.texts(page).contains("想要大阳台。"));
        // The topic's comment count after the added comment was deleted; the comment is removed
        // from the topic itself.
        assertEquals(2, comments.size());
    }

    /** 左滑露出“删除”，再点它 */
    private static void slideAndDelete(View row) {
        // Simulates a leftward drag from x=300 to x=100 in 50-pixel steps, 20 ms apart, at y=20.
        // DOWN comes first, UP last and MOVE in between, which slides the row open to reveal
        // tv_set.
        int[] xs = {300, 250, 200, 150, 100};
        for (int k = 0; k < xs.length; k++) {
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            row.dispatchTouchEvent(MotionEvent.obtain(0, k * 20, action, xs[k], 20, 0));
        }
        Ui.click(row.findViewById(R.id.tv_set));
    }

    @Test
    public void leavingBeforeMyQuestionsNextPageKeepsTheApp() {
        // The answers tab is shown, so the list tagged home is the other tab's, and its page-2
        // request is findMyQuestion.
        assertNull(leaveBeforeTheNextPage("13800000001", "我的回答", "home", "findMyQuestion {currentPage=2"));
    }

    @Test
    public void leavingBeforeMyAnswersNextPageKeepsTheApp() {
        // The mirror case: the questions tab is shown, and the list tagged upload asks for page 2
        // with findMyAnswer.
        assertNull(leaveBeforeTheNextPage("13800000002", "我的提问", "upload", "findMyAnswer {currentPage=2"));
    }

    /**
     * Opens the screen on shownTab. Once the other tab's list (its fragment's tag) holds its first page, the login
     * ends on the server (signed out on another phone) and that list is drawn to its end, which asks for nextPage;
     * the user leaves once the server has the question, before the refusal is handled. Returns what was left uncaught.
     */
    private static Throwable leaveBeforeTheNextPage(String phone, String shownTab, String tag, String nextPage) {
        TestBackend.signIn(phone);
        // Lifecycle steps are called one by one instead of setup(), so the tab is chosen before
        // the activity becomes visible.
        ActivityController<MyQuesAnswActivity> screen = Robolectric.buildActivity(MyQuesAnswActivity.class).create().start().resume();
        Ui.tap(screen.get().findViewById(R.id.tabLayout), shownTab);
        screen.visible();
        // The other tab's fragment is found by its tag; its list is the one drawn to its end.
        RecyclerView list = screen.get().getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.recyclerView);
        TestBackend.await(() -> rows(list) > 0);
        // The session ends only after the first page is in, so only the page-2 request meets the
        // refusal.
        TestBackend.server().store.closeSession(GlobalSPUtils.getString("sessionId"));
        // Requests logged before this index are not counted by the wait inside the posted task.
        int asked = TestBackend.server().received().size();
        return TestBackend.uncaughtAfterLeaving(() -> {
            // Laying the list out binds its last row, which triggers the next-page request.
            layout(list);
            // queued behind the list's request for its next page, so the user leaves before any answer is handled
            new Handler(Looper.getMainLooper()).post(() -> {
                TestBackend.awaitReceived(nextPage, asked);
                screen.pause().stop().destroy();
            });
            // Runs the main looper's queue, including the posted task, inside the block that
            // watches for uncaught errors.
            shadowOf(Looper.getMainLooper()).idle();
        }, ApiClient.getInstance().getMyAnswers("1", "20"));
    }

    @Test
    public void rotationKeepsOneFragmentPerTab() {
        TestBackend.signIn("13800000002");
        // recreate() rebuilds the activity from saved state, as after a rotation.
        ActivityController<MyQuesAnswActivity> screen = Robolectric.buildActivity(MyQuesAnswActivity.class).setup().recreate();
        Ui.tap(screen.get().findViewById(R.id.tabLayout), "我的回答");
        shadowOf(Looper.getMainLooper()).idle();
        // If recreation left an extra question fragment attached, it could still be visible on the
        // answers tab, and the count would be nonzero.
        assertEquals(0, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.isVisible() && f instanceof MyQuestionFragment).count());
    }

    @Test
    public void consultantSeesAnswers() {
        TestBackend.signIn("13800000002");
        MyQuesAnswActivity page = Robolectric.buildActivity(MyQuesAnswActivity.class).setup().get();
        Ui.tap(page.findViewById(R.id.tabLayout), "我的回答");
        TestBackend.await(() -> Ui.texts(page).contains("可以到售楼处详细咨询。"));
        assertTrue(Ui.texts(page).contains("首套房首付比例现在是多少？"));

        // 话题下的评论点开是话题页
        Ui.tap(page.getWindow().getDecorView(), "南北通透的三居室，离学校近。");
        Intent talk = shadowOf(page).getNextStartedActivity();
        assertEquals(TalkDetailsActivity.class.getName(), talk.getComponent().getClassName());
        TalkDetailsActivity topic = Robolectric.buildActivity(TalkDetailsActivity.class, talk).setup().get();
        RecyclerView comments = topic.findViewById(R.id.recyclerView);
        // Waits for the talk title and more than two list items before scrolling.
        TestBackend.await(() -> Ui.texts(topic).contains("#你理想中的家是什么样#") && comments.getAdapter().getItemCount() > 2);
        // Scrolls to the end so that the last comment is bound and its text can be found.
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        TestBackend.await(() -> Ui.texts(topic).contains("小区绿化好，有地下车库。"));
    }
}
