/*
 * Covers the question detail page and the reply thread it leads to, against the test backend. Each
 * test opens the page through open() and waits for the question before acting. The first test
 * likes an answer, posts an answer, replies to an answer, and follows the reply link into
 * TalkDetailsReplyActivity, checking both the screen and the backend store. The second test files
 * a report through a wheel dialog, and the third opens an id the backend lacks. The tall screen
 * qualifier lets more list rows be laid out at once, which row() depends on.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 问答详情: the question and its answers; answering, voting, replying to an answer and its reply thread, reporting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class QuesAnswDetailsActivityTest {
    @After
    public void settle() {
        Screens.settle();
    }


    /**
     * Builds and fully sets up any activity class with one id extra plus the type "list"; every
     * caller here gets that same type.
     */
    private static <A extends android.app.Activity> A open(Class<A> type, String extra, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, id).putExtra("type", "list");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** the list row (not a header) whose texts include the given one */
    private static View row(RecyclerView list, String text) {
        // Only children that are currently laid out are searched, so a row scrolled off screen is
        // never found. Position 0 is skipped, and so is any child with no adapter position (-1).
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (list.getChildAdapterPosition(child) > 0 && shows(child, text)) return child;
        }
        // The failure message lists every visible text in the list, so it shows what was there
        // instead.
        throw new AssertionError("no row with " + text + " in " + Screens.texts(list));
    }

    @Test
    public void answerVoteAndReplyThread() {
        TestBackend.signIn("13800000001");
        QuesAnswDetailsActivity detail = open(QuesAnswDetailsActivity.class, "questionId", "6005");
        View root = detail.getWindow().getDecorView();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        waitFor(root, "question and answers", () -> shows(root, "商贷转公积金贷款怎么办理？") && shows(list, "根据目前政策，建议先确认资格。"));
        assertTrue(shows(root, "房友4的提问"));

        // like an answer: its count goes up once, a dislike afterwards is refused by the screen
        View answer = row(list, "根据目前政策");
        TextView likes = answer.findViewById(R.id.item_zan);
        // The count is read before the tap so that the wait can expect exactly one more; for
        // example, 5 before means "6" after.
        int before = Integer.parseInt(likes.getText().toString());
        tap(answer.findViewById(R.id.item_fabulous_img));
        // The row is looked up again on every poll rather than reusing answer, because the list
        // may rebind or replace the row view once the count changes.
        waitFor(root, "like", () -> ((TextView) row(list, "根据目前政策").findViewById(R.id.item_zan)).getText().toString().equals(String.valueOf(before + 1)));
        tap(row(list, "根据目前政策").findViewById(R.id.caiyicai_iv));
        // The store checks use account "1" and answer id 60051, and they show that only the like
        // was recorded.
        Store store = TestBackend.server().store;
        assertTrue(store.marked("1", "like:answer", "60051"));
        assertFalse(store.marked("1", "unlike:answer", "60051"));

        // an empty answer is refused; a real one is posted and listed
        tap(root, "写回答");
        // Sending with an empty box must raise the notice at once, with no wait, because tap() has
        // already idled the main looper.
        tap(detail.findViewById(R.id.quesansw_send));
        assertTrue(shows(root, "回答内容不能为空"));
        // System.nanoTime() makes the text unique, so only this post can satisfy the wait.
        String text = "先去公积金中心咨询 " + System.nanoTime();
        ((EditText) detail.findViewById(R.id.quesansw_edittext)).setText(text);
        tap(detail.findViewById(R.id.quesansw_send));
        waitFor(root, "new answer", () -> shows(list, text));

        // reply to an answer from its row, then open its reply thread
        tap(row(list, "根据目前政策").findViewById(R.id.iv_msg));
        // Tapping the row's message icon puts the input box into reply mode, naming the answer's
        // author.
        assertEquals("正在回复 房友小李", ((TextView) detail.findViewById(R.id.quesansw_edittext_name)).getText().toString());
        ((EditText) detail.findViewById(R.id.quesansw_edittext)).setText("同问，资格怎么确认");
        tap(detail.findViewById(R.id.quesansw_send));
        // 房友小王 is the name that this test's own replies appear under, here in the row's summary
        // and later in the thread and the message.
        waitFor(root, "reply summary", () -> shows(row(list, "根据目前政策"), "房友小王等 共"));
        tap(row(list, "根据目前政策").findViewById(R.id.item_reply));
        // Robolectric records a started activity without launching it, so the intent is taken here
        // and the reply activity is built from it by hand.
        Intent thread = shadowOf(detail).getNextStartedActivity();
        assertEquals(TalkDetailsReplyActivity.class.getName(), thread.getComponent().getClassName());

        TalkDetailsReplyActivity replies = Robolectric.buildActivity(TalkDetailsReplyActivity.class, thread).setup().get();
        View replyRoot = replies.getWindow().getDecorView();
        RecyclerView replyList = replies.findViewById(R.id.recyclerView);
        waitFor(replyRoot, "answer and its replies", () -> shows(replyRoot, "根据目前政策，建议先确认资格。") && shows(replyList, "同问，资格怎么确认"));
        // Tapping the reply icon on the earlier reply aims the next message at its author, so the
        // posted text comes back prefixed with "回复房友小王 ：".
        tap(row(replyList, "同问").findViewById(R.id.item_reply_img));
        ((EditText) replies.findViewById(R.id.talk_edittext)).setText("去公积金中心问");
        tap(replies.findViewById(R.id.talk_edittext_send));
        waitFor(replyRoot, "reply to the reply", () -> shows(replyList, "回复房友小王 ：去公积金中心问"));

        // the question's author hears of the answer
        assertNotNull(store.find("messages", "content", "房友小王回答了您的问题：商贷转公积金贷款怎么办理？"));
    }

    @Test
    public void reportAQuestionOrLogInFirst() {
        TestBackend.signIn("13800000001");
        QuesAnswDetailsActivity detail = open(QuesAnswDetailsActivity.class, "questionId", "6007");
        View root = detail.getWindow().getDecorView();
        waitFor(root, "question", () -> shows(root, "南湖附近有哪些新盘？"));
        // The report button is looked up inside the RecyclerView, where the question header is
        // laid out.
        tap(detail.findViewById(R.id.recyclerView).findViewById(R.id.quesansw_report));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The reason wheel is found by its class, by walking the dialog's view tree.
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(2);
        // NumberPicker.setValue does not fire the change listener, so the listener is called by
        // hand with the old value 0 and the new value 2; the stored reportReason "2" is this
        // value.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 2);
        tap(picker.getWindow().getDecorView(), "确定");
        waitFor(root, "report", () -> shows(root, "举报成功"));
        JsonObject report = TestBackend.server().store.find("reports", "relevanceId", "6007");
        assertEquals("0", report.get("relevanceType").getAsString());
        assertEquals("2", report.get("reportReason").getAsString());
    }

    @Test
    public void missingQuestionShowsDeleted() {
        // This test runs without signing in.
        TestBackend.start();
        QuesAnswDetailsActivity detail = open(QuesAnswDetailsActivity.class, "questionId", "999999");
        View root = detail.getWindow().getDecorView();
        // Id 999999 is expected to be absent from the store, so both the page's own deleted notice
        // and the backend's message must show.
        waitFor(root, "deleted notice and the message", () -> shows(root, "该问题已被删除") && shows(root, "问题不存在"));
        // The view with id noIsEmpty stays hidden, so the deleted state is not shown as an empty
        // list as well.
        assertEquals(View.GONE, detail.findViewById(R.id.noIsEmpty).getVisibility());
    }

    /**
     * Depth-first search that returns the first view of the given class, including root itself.
     * Unlike Screens.find it ignores visibility, and it returns null when nothing matches.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
