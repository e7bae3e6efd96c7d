/*
 * Drives the building's more-articles screen against the test backend: it opens the screen with a
 * building id extra and waits for a first page of two rows. It checks the first row's publish
 * time, then keeps laying the list out until a third row arrives from the next page. Finally it
 * taps a row and checks that the started intent targets the web view screen with the article's
 * detail path.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 楼盘的更多文章：两篇一页、加载更多，点文章打开资讯详情 */
@RunWith(RobolectricTestRunner.class)
public class MoreArticleActivityTest {

    @Test
    public void pagesTheBuildingsArticlesAndOpensOne() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreArticleActivity.class).putExtra("mBuildingId", "1001");
        MoreArticleActivity activity = Robolectric.buildActivity(MoreArticleActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_more_article);
        Ui.until("first page", () -> Ui.rows(list) == 2);
        Ui.layout(list);
        // Rows only become children after a layout pass, so the list is laid out before its first
        // child is read.
        assertEquals("2023-11-14 10:00:00", Ui.text(list.getChildAt(0), R.id.tv_time));

        // 滑到底加载第二页
        Ui.until("second page", () -> {
            // Layout is repeated inside the polled condition because new rows only appear as
            // children after a pass; the target of 3 is page one's 2 rows plus one more.
            Ui.layout(list);
            return Ui.rows(list) == 3;
        });
        list.getChildAt(0).performClick();
        // The click does not open the web screen here; the shadow only records the intent, which
        // is inspected instead.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("/news/detail/5001", web.getStringExtra(CommonWebViewActivity.URL_KEY));
    }
}
