/*
 * Runs the wiki tab through one path. Hosted on its own, the tab first waits for the article list
 * and opens an article, checking the detail path in the intent that would start the web view. It
 * then types a keyword to get suggestions and picks one to narrow the list. Finally it submits an
 * unmatched search through the editor action and expects the empty view.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.tap;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 百科: the articles, their detail page, suggestions while typing and the keyword search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WikiFragmentTest {
    @After
    public void settle() {
        Screens.settle();
    }

    @Test
    public void articlesSuggestionsAndSearch() {
        TestBackend.start();
        WikiFragment wiki = Screens.host(WikiFragment.newInstance());
        View root = wiki.getView();
        waitFor(root, "articles", () -> shows(wiki.recyclerView, "什么是容积率") && shows(wiki.recyclerView, "契税怎么计算"));
        // Each row shows its read count as text, such as "300阅读".
        assertEquals(true, shows(wiki.recyclerView, "300阅读"));

        tap(root, "什么是容积率");
        // Robolectric records the started activity without loading any page, so the intent is read
        // to check the path built from article id 7001.
        Intent detail = shadowOf(wiki.getActivity()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("/find/wikiDetail/7001", detail.getStringExtra(CommonWebViewActivity.URL_KEY));

        // typing offers matching titles; picking one lists just that article
        wiki.searchEditText.setText("契税");
        waitFor(root, "suggestions", () -> wiki.searchRecyclerView.getVisibility() == View.VISIBLE && shows(wiki.searchRecyclerView, "契税怎么计算"));
        tap(wiki.searchRecyclerView, "契税怎么计算");
        waitFor(root, "picked article", () -> !shows(wiki.recyclerView, "什么是容积率") && shows(wiki.recyclerView, "契税怎么计算"));
        // Once a suggestion is picked, the suggestion list is hidden again.
        assertEquals(View.GONE, wiki.searchRecyclerView.getVisibility());

        wiki.searchEditText.setText("没有这个词条");
        // Calling onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key being
        // pressed.
        wiki.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(root, "empty view", () -> shows(wiki.recyclerView, "暂无数据"));
        // The row from the previous pick is gone as well, so the search replaced the list rather
        // than adding to it.
        assertFalse(shows(wiki.recyclerView, "契税怎么计算"));
    }
}
