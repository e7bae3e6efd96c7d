/*
 * Exercises the page of consultant account "2" from both sides, with checks made against the test
 * backend's Store. As visitor account "1", the test sees the profile, likes the consultant, reads
 * the three tabs, opens an answer thread and asks a question. As the consultant, the test sees the
 * page's own-owner layout, answers a seeded question and leaves the building. Screens helpers find
 * views by their text, tap them and wait on conditions. settle runs after every test.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.QuesAnswActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 顾问主页: a visitor sees the consultant, likes them, reads the tabs and asks; the consultant answers on their own page and leaves the building. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AdviserDetailsActivityTest {
    @After
    public void settle() {
        // Runs after every test, including one that failed.
        Screens.settle();
    }

    /**
     * Builds the page through the full lifecycle with the consultant's account id in the
     * "ACCOUNTID" extra.
     */
    private static AdviserDetailsActivity open(String accountId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdviserDetailsActivity.class).putExtra("ACCOUNTID", accountId);
        return Robolectric.buildActivity(AdviserDetailsActivity.class, intent).setup().get();
    }

    /**
     * Tab fragments are tagged "1", "2" and "3". The tab must be tapped first; before its fragment
     * is added, findFragmentByTag returns null and getView throws.
     */
    private static View tab(AdviserDetailsActivity page, String tag) {
        Fragment f = page.getSupportFragmentManager().findFragmentByTag(tag);
        return f.getView();
    }

    @Test
    public void visitorLikesReadsTabsAndAsks() {
        TestBackend.signIn("13800000001");
        AdviserDetailsActivity page = open("2");
        View root = page.getWindow().getDecorView();
        // The page counts as loaded when the name and building are shown and pageView has
        // non-empty text.
        waitFor(root, "consultant", () -> shows(root, "张顾问") && shows(root, "御湖公馆") && !((TextView) page.findViewById(R.id.pageView)).getText().toString().isEmpty());
        assertTrue(shows(root, "个人简介:专注御湖公馆，欢迎咨询。"));
        // A visitor sees fourLayou and not the leave-building button; the consultant's own page
        // shows the reverse.
        assertEquals(View.VISIBLE, page.findViewById(R.id.fourLayou).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.evacuateBuildingName).getVisibility());

        tap(page.findViewById(R.id.goods));
        // A like is saved as a "like:consultant" mark from account "1" on consultant "2".
        waitFor(root, "like saved", () -> TestBackend.server().store.marked("1", "like:consultant", "2"));

        // 房友圈: the consultant's own posts
        tap(root, "房友圈");
        RecyclerView posts = tab(page, "1").findViewById(R.id.recyclerView);
        waitFor(root, "posts", () -> shows(posts, "御湖公馆 样板间开放，欢迎预约看房！"));
        assertTrue(shows(posts, "@御湖公馆"));

        // 动态: building news, with a like
        tap(root, "动态");
        RecyclerView news = tab(page, "2").findViewById(R.id.recyclerView);
        waitFor(root, "dynamics", () -> shows(news, "御湖公馆二期主体封顶"));
        // Likes the first dynamic; the backend records it under id 7101.
        tap(news.getChildAt(0).findViewById(R.id.item_zanImgLayout));
        waitFor(root, "dynamic liked", () -> TestBackend.server().store.marked("1", "like:dynamic", "7101"));

        // TA的回答: answers to questions put to them and in the public Q&A; one opens its thread
        tap(root, "TA的回答");
        RecyclerView answers = tab(page, "3").findViewById(R.id.recyclerView);
        waitFor(root, "answers", () -> shows(answers, "御湖公馆有没有小户型？") && shows(answers, "首套房首付比例现在是多少？"));
        tap(answers, "御湖公馆有没有小户型？");
        Intent thread = shadowOf(page).getNextStartedActivity();
        assertEquals(ConQuestActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("6601", thread.getStringExtra("questionId"));
        // Builds the thread screen from the very intent the answer row started, so it receives the
        // same questionId.
        ConQuestActivity conQuest = Robolectric.buildActivity(ConQuestActivity.class, thread).setup().get();
        View threadRoot = conQuest.getWindow().getDecorView();
        waitFor(threadRoot, "question thread", () -> shows(threadRoot, "有的，89平两室，欢迎来售楼处看看。"));
        assertTrue(shows(threadRoot, "来自房友小王的提问"));
        assertTrue(shows(threadRoot, "楼盘对比"));

        // asking them a question
        tap(page.findViewById(R.id.release));
        Intent ask = shadowOf(page).getNextStartedActivity();
        assertEquals(QuesAnswActivity.class.getName(), ask.getComponent().getClassName());
        QuesAnswActivity form = Robolectric.buildActivity(QuesAnswActivity.class, ask).setup().get();
        // The nanoTime suffix makes the text unique, so the lookup by question text can only find
        // the row this test created.
        String question = "御湖公馆的车位怎么卖？" + System.nanoTime();
        ((EditText) form.findViewById(R.id.quesansw_edittext)).setText(question);
        tap(form.findViewById(R.id.quesansw_commit));
        // The form finishes only after the question is submitted.
        waitFor(form.getWindow().getDecorView(), "asked", form::isFinishing);
        JsonObject asked = TestBackend.server().store.find("consultantQuestions", "question", question);
        assertEquals("2", asked.get("consultantId").getAsString());
    }

    @Test
    public void consultantAnswersOnOwnPage() {
        TestBackend.signIn("13800000002");
        Store store = TestBackend.server().store;
        // Seeds an unanswered question from account "1" to consultant "2" under a fresh id, which
        // the answer check looks up by questionId.
        String id = store.nextId();
        store.insert("consultantQuestions", Store.obj("questionId", id, "consultantId", "2", "accountId", "1", "nickName", "房友小王",
                "headPicUrl", "", "question", "御湖公馆可以按揭吗？", "typeId", "", "questionTime", Store.now(), "answer", "", "answerTime", ""));
        AdviserDetailsActivity page = open("2");
        View root = page.getWindow().getDecorView();
        waitFor(root, "own page", () -> shows(root, "张顾问"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.evacuateBuildingName).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.fourLayou).getVisibility());

        tap(root, "向我提问");
        // On the consultant's own page, tab "3" holds the questions asked of them.
        RecyclerView asked = tab(page, "3").findViewById(R.id.recyclerView);
        waitFor(root, "questions to me", () -> shows(asked, "御湖公馆可以按揭吗？"));
        tap(asked, "御湖公馆可以按揭吗？");
        // Tapping a question opens the answer bar.
        assertEquals(View.VISIBLE, page.findViewById(R.id.edittext_relalayout).getVisibility());
        ((EditText) page.findViewById(R.id.edittext)).setText("可以，首付三成起。");
        tap(page.findViewById(R.id.edittext_send));
        // The answer is confirmed in the stored row, not only on screen.
        waitFor(root, "answered", () -> "可以，首付三成起。".equals(store.find("consultantQuestions", "questionId", id).get("answer").getAsString()));
        waitFor(root, "answer listed", () -> shows(asked, "可以，首付三成起。"));
        // Answering also stores a notification message for the person who asked.
        assertNotNull(store.find("messages", "content", "张顾问回答了您的提问：御湖公馆可以按揭吗？"));
    }

    @Test
    public void consultantLeavesTheBuilding() {
        TestBackend.signIn("13800000002");
        Store store = TestBackend.server().store;
        // Keeps the consultant's row so it can be put back after leaving removes it.
        JsonObject me = store.find("consultants", "accountId", "2");
        AdviserDetailsActivity page = open("2");
        View root = page.getWindow().getDecorView();
        waitFor(root, "own page", () -> shows(root, "张顾问"));
        tap(page.findViewById(R.id.evacuateBuildingName));
        // Leaving asks for confirmation in a dialog, which is tapped through.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(root, "signed out", page::isFinishing);
        assertEquals(UserLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Account "2" must no longer be among building 1001's consultants.
        assertTrue(store.select("consultants", o -> "1001".equals(Store.str(o, "buildingId"))).stream().noneMatch(o -> "2".equals(Store.str(o, "accountId"))));
        // Leaving also turns the account back into a normal user.
        assertEquals("normal", TestBackend.signIn("13800000002").getUserType());
        // the other tests here still need him as the building's consultant
        store.insert("consultants", me);
        // Restores the user type as well as the row, since the sign-in above showed "normal".
        store.find("users", "id", "2").addProperty("userType", "consultant");
    }
}
