/*
 * Opens the detail for building 1001 through startDetail and builds the activity from the captured
 * intent. It then checks the tag flow view: tags appear in order, with the sale status first and
 * three feature tags last. Finally it forces the width to about two tags and checks the layout:
 * every tag fits inside the width, each new row starts at x = 0, tags in a row are 10 px apart,
 * and the height is rows × the row height.
 */
package com.welronia.zhaofangbao.android.module.home.newhouse.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Wait;
import com.welronia.zhaofangbao.android.module.home.newhouse.NewHouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 楼盘详情的标签（FlowLayout）：销售状态、物业类型与特色标签从左到右排，排不下换行 */
@RunWith(RobolectricTestRunner.class)
public class NewHouseDetailTagsTest {

    @Test
    public void tagsFlowIntoRows() {
        TestBackend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewHouseDetailActivity.startDetail(host, "1001", null);
        // startDetail only sends an intent, so it is captured and replayed to test the extras that
        // startDetail sets.
        Intent intent = shadowOf(host).getNextStartedActivity();
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        ViewGroup tags = detail.findViewById(R.id.new_house_detail_flow_view);
        Wait.until("tags", () -> tags.getChildCount() > 0);
        StringBuilder texts = new StringBuilder();
        // The trailing comma makes startsWith and endsWith match whole tag names only.
        for (int i = 0; i < tags.getChildCount(); i++) texts.append(((TextView) tags.getChildAt(i)).getText()).append(',');
        assertTrue(texts.toString(), texts.toString().startsWith("在售,"));
        assertTrue(texts.toString(), texts.toString().endsWith("地铁沿线,现房,小户型,"));

        // 一行只放得下约两个标签的宽度
        View first = tags.getChildAt(0);
        // measure(0, 0) passes UNSPECIFIED in both directions, giving the tag its natural size.
        first.measure(0, 0);
        // For example, a 100 px first tag gives a width of 240. Two such tags plus the 10 px gap
        // take 210, so a third would need 320 and must wrap.
        int width = first.getMeasuredWidth() * 2 + 40;
        tags.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tags.layout(0, 0, width, tags.getMeasuredHeight());
        // The height is read after layout, and every row is assumed to be as tall as the first
        // tag.
        int rowHeight = first.getHeight();
        int rows = 1;
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            assertTrue("tag " + i + " inside", tag.getRight() <= width);
            // A top greater than the previous tag's top marks the start of a new row.
            if (i > 0 && tag.getTop() > tags.getChildAt(i - 1).getTop()) {
                rows++;
                assertEquals("a new row starts at the left", 0, tag.getLeft());
            } else if (i > 0) {
                assertEquals("10px after the previous tag", tags.getChildAt(i - 1).getRight() + 10, tag.getLeft());
            }
        }
        assertTrue(rows >= 2);
        // The height is exactly rows × rowHeight, so rows have no gap or padding between them.
        assertEquals(rows * rowHeight, tags.getMeasuredHeight());
    }
}
