/*
 * Tests the topic detail page. open() builds the page from an id extra, and row() finds a laid-out
 * comment row below position 0 by its text. The first test likes a comment, posts a comment while
 * watching the loading indicator and the participant count, and then replies to another comment.
 * The second test adds a topic with eleven comments to the backend store and removes it while the
 * next page is requested, so the list shows a retry text. It then restores the topic and taps that
 * text. The third test opens a topic with no comments and expects the join prompt.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 话题详情: the topic and its comments; liking, commenting and replying to a comment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TalkDetailsActivityTest {
    @After
    public void settle() {
        Screens.settle();
    }

    private static TalkDetailsActivity open(String id) {
        // Only the id extra is passed; unlike the question detail page, no type extra goes with
        // it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TalkDetailsActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(TalkDetailsActivity.class, intent).setup().get();
    }

    /**
     * Only laid-out children past adapter position 0 count, so rows off screen are never returned;
     * this is the same rule as in the question detail tests.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildAdapterPosition(child) > 0 && shows(child, text)) return child;
        }
        throw new AssertionError("no row with " + text + " in " + Screens.texts(list));
    }

    @Test
    public void likeCommentAndReply() {
        TestBackend.signIn("13800000001");
        TalkDetailsActivity talk = open("9101");
        View root = talk.getWindow().getDecorView();
        RecyclerView list = talk.findViewById(R.id.recyclerView);
        waitFor(root, "topic and comments", () -> shows(root, "#你理想中的家是什么样#") && shows(list, "小区绿化好，有地下车库。"));
        assertTrue(shows(root, "说说你心中理想的家：地段、户型还是小区环境？"));
        // The talk_red text starts with the participant count: 2 before posting, then 3 after the
        // test's own comment.
        assertTrue(((TextView) talk.findViewById(R.id.talk_red)).getText().toString().startsWith("2参与"));

        TextView likes = row(list, "小区绿化好").findViewById(R.id.item_zan);
        int before = Integer.parseInt(likes.getText().toString());
        tap(row(list, "小区绿化好").findViewById(R.id.item_fabulous_img));
        // The row is fetched anew on each poll, and the count must rise by exactly one, e.g. "4"
        // to "5".
        waitFor(root, "like", () -> ((TextView) row(list, "小区绿化好").findViewById(R.id.item_zan)).getText().toString().equals(String.valueOf(before + 1)));

        // nanoTime keeps the comment text unique, so only this post matches the wait.
        String opinion = "交通方便最重要 " + System.nanoTime();
        tap(root, "参与话题");
        ((EditText) talk.findViewById(R.id.talk_edittext)).setText(opinion);
        // performClick is called directly instead of tap(), which would idle the main looper. That
        // way the check below runs while the loading indicator is still showing.
        talk.findViewById(R.id.talk_edittext_send).performClick();
        assertTrue(talk.loadingHelper.isShowing());
        // The wait needs both the new comment in the list and the participant count going from 2
        // to 3.
        waitFor(root, "own comment", () -> shows(list, opinion) && ((TextView) talk.findViewById(R.id.talk_red)).getText().toString().startsWith("3参与"));
        assertFalse(talk.loadingHelper.isShowing());

        tap(row(list, "南北通透").findViewById(R.id.item_reply_img));
        assertEquals("正在回复 张顾问", ((TextView) talk.findViewById(R.id.talk_edittext_name)).getText().toString());
        ((EditText) talk.findViewById(R.id.talk_edittext)).setText("同意，学校近很重要");
        tap(talk.findViewById(R.id.talk_edittext_send));
        // The 南北通透 comment is expected to have had no replies before, so after this reply its
        // summary reads one in total.
        waitFor(root, "reply count", () -> shows(row(list, "南北通透"), "等 共1条回复"));
    }

    @Test
    public void aFailedNextPageOfCommentsIsRetriedOnTap() {
        TestBackend.start();
        // The test relies on this list being the store's live table: adding or removing the topic
        // below changes what the backend answers next.
        List<JsonObject> topics = TestBackend.server().store.table("topics");
        // A deep copy of topic 9101 becomes topic 9109, so replacing its comments leaves 9101's
        // own rows as they were.
        JsonObject topic = TestBackend.server().store.find("topics", "id", "9101").deepCopy();
        topic.addProperty("id", "9109");
        JsonArray comments = new JsonArray();
        // Eleven copies of the first comment get ids made of "9109" plus 1 to 11, e.g. "91091" and
        // "910911", and long numbered contents that the waits can tell apart.
        for (int i = 1; i <= 11; i++) {
            JsonObject c = topic.getAsJsonArray("comments").get(0).getAsJsonObject().deepCopy();
            c.addProperty("id", "9109" + i);
            c.addProperty("content", "第" + i + "条：南北通透的三居室，离学校近，小区绿化好，有地下车库，交通方便，周边配套齐全。");
            comments.add(c);
        }
        topic.add("comments", comments);
        topics.add(topic);
        TalkDetailsActivity talk = open("9109");
        View root = talk.getWindow().getDecorView();
        RecyclerView list = talk.findViewById(R.id.recyclerView);
        // Only the first comment is awaited here; 第11条 is expected only after the retried page, as
        // the last wait shows.
        waitFor(root, "first page", () -> shows(list, "第1条"));

        topics.remove(topic); // the next page is asked for while the topic is gone
        // Scrolling to the last adapter position is what makes the list ask for the next page in
        // this test.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(root, "failed next page", () -> shows(list, "加载失败，请点我重试"));
        // The topic is restored before the tap, so the retried request finds it again.
        topics.add(topic);
        // tap() climbs from the retry text to its nearest clickable ancestor, and that view
        // handles the retry.
        tap(list, "加载失败，请点我重试");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolling again lays out the last rows, since shows() only reads views that are attached
        // to the list.
        waitFor(root, "the same page again", () -> shows(list, "第11条"));
    }

    @Test
    public void topicWithoutCommentsAsksToJoin() {
        TestBackend.start();
        // Topic 9102 is expected to have no comments in the store.
        TalkDetailsActivity talk = open("9102");
        View root = talk.getWindow().getDecorView();
        waitFor(root, "empty topic", () -> shows(root, "#首套房该买新房还是二手房#") && shows(root, "还没有人参与，快来发表观点吧"));
    }
}
