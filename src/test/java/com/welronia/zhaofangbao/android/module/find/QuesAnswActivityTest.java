/*
 * Exercises the ask-a-question screen for a signed-in account. setUp opens the activity and waits
 * for its hint chips, and then one test walks the whole flow. It checks the character counter and
 * the commit button as the text grows, inserts a hint at the cursor, lets a post without a type be
 * refused, and picks a type from the popup. Finally it reads the stored question and the intent
 * that opened its detail page.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我要提问: a signed-in user writes a question, picks its type and posts it; its detail page opens. */
@RunWith(RobolectricTestRunner.class)
public class QuesAnswActivityTest {
    @After
    public void settle() {
        Screens.settle();
    }

    /**
     * Both fields are rebuilt in setUp for every test; root is the window's decor view, so text
     * searches cover the whole activity window.
     */
    private QuesAnswActivity screen;
    private View root;

    @Before
    public void setUp() {
        // The stored question's accountId is later expected to be "1", which ties it to the
        // account signed in here.
        TestBackend.signIn("13800000001");
        screen = Robolectric.buildActivity(QuesAnswActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuesAnswActivity.class)).setup().get();
        root = screen.getWindow().getDecorView();
        waitFor(root, "ask hints", () -> shows(root, "首付多少"));
    }

    /**
     * Fails at once if the latest popup window has already been dismissed, so a tap meant for a
     * closed popup is caught instead of reaching a stale view.
     */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    @Test
    public void postsTheQuestionWithItsTypeAndOpensIt() {
        EditText text = screen.findViewById(R.id.quesansw_edittext);
        TextView commit = screen.findViewById(R.id.quesansw_commit);
        text.setText("请问");
        // "请问" has two characters and the counter asks for three more, so five characters appear
        // to be the minimum; below that the commit button stays disabled.
        assertEquals("还差3个字可以发布哦", ((TextView) screen.findViewById(R.id.quesansw_edittext_num)).getText().toString());
        assertFalse(commit.isEnabled());
        // a hint goes in at the cursor
        text.setSelection(2);
        tap(root, "首付多少");
        assertEquals("请问首付多少", text.getText().toString());
        text.append("，公积金能用吗？");
        // The appended text brings the question to 14 characters, well past the five-character
        // threshold, so the button turns on.
        assertTrue(commit.isEnabled());

        // without a type the backend refuses, and the screen stays
        tap(commit);
        // While no type has been picked, the type label is expected to be GONE, and this wait
        // checks that alongside the refusal text.
        waitFor(root, "refusal", () -> shows(root, "请选择问题分类") && screen.findViewById(R.id.type).getVisibility() == View.GONE);
        assertFalse(screen.isFinishing());

        tap(root, "选择分类");
        // The chips may not be there as soon as the popup opens, so the wait polls the popup until
        // the 公积金 chip exists before tapping it.
        waitFor(root, "type chips", () -> Screens.find(popup(), "公积金") != null);
        tap(popup(), "公积金");
        tap(popup(), "确定");
        assertEquals("公积金", ((TextView) screen.findViewById(R.id.type)).getText().toString());

        tap(commit);
        // The activity finishing is the sign that the backend accepted the post; only then is the
        // store searched for the full title.
        waitFor(root, "posted", screen::isFinishing);
        JsonObject q = TestBackend.server().store.find("questions", "title", "请问首付多少，公积金能用吗？");
        assertNotNull(q);
        assertEquals("21", q.get("typeId").getAsString());
        assertEquals("1", q.get("accountId").getAsString());
        // The detail page gets the new question's id and the type "release", whereas the detail
        // tests open that page with "list".
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuesAnswDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(q.get("questionId").getAsString(), detail.getStringExtra("questionId"));
        assertEquals("release", detail.getStringExtra("type"));
    }
}
