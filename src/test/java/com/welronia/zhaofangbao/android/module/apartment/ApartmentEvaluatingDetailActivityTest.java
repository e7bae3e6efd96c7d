/*
 * Signs in as the consultant account and opens the house types of building "1001". It checks the
 * two rows, where each click leads and the follow toggle, using the backend Store to confirm the
 * saved follow. The finally block clears the "fav:layout" mark for type 10010 so later tests start
 * unmarked.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.Launch;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 顾问的全部户型：在售户型带评测总分，有评测的打开评测页，没有的提示；关注户型 */
@RunWith(RobolectricTestRunner.class)
public class ApartmentEvaluatingDetailActivityTest {

    @Test
    public void showsTheHouseTypesTheirEvaluationsAndFollows() {
        TestBackend.start();
        // The Store keys marks by account id as a string, so the signed-in user's numeric id is
        // converted here.
        String me = String.valueOf(TestBackend.signIn("13800000002").getId());
        Store db = TestBackend.server().store;
        ApartmentEvaluatingDetailActivity types = Launch.start(a -> ApartmentEvaluatingDetailActivity.start(a, "1001", "全部户型"));
        RecyclerView list = types.findViewById(R.id.recyclerView);
        Ui.until("house types", () -> Ui.rows(list) == 2);
        Ui.layout(list);
        View a = list.getChildAt(0), b = list.getChildAt(1);
        assertEquals("A户型", Ui.text(a, R.id.item_title));
        assertEquals("8.6", Ui.text(a, R.id.item_price));
        assertEquals("建面:69㎡", Ui.text(a, R.id.item_area));

        // Row a has an evaluation, so its click starts the web page whose URL ends in its type id
        // 10010.
        a.performClick();
        assertEquals("/news/evaluateHouseType/10010", shadowOf(types).getNextStartedActivity().getStringExtra(CommonWebViewActivity.URL_KEY));
        b.performClick();
        // Flushes pending main-looper work so the "no evaluation" prompt from row b is on screen
        // before it is looked for. Row b starts no activity.
        shadowMainLooper().idle();
        assertNull(shadowOf(types).getNextStartedActivity());
        assertTrue(Screens.shows(types.getWindow().getDecorView(), "暂无户型评测"));

        try {
            a.findViewById(R.id.iv_follow_normal).performClick();
            // The follow shows as iv_follow_select becoming visible. The wait covers the round
            // trip to the backend.
            Ui.until("followed", () -> a.findViewById(R.id.iv_follow_select).getVisibility() == View.VISIBLE);
            assertTrue(db.marked(me, "fav:layout", "10010"));
            // the row bound again keeps the follow
            list.getAdapter().notifyDataSetChanged();
            Ui.layout(list);
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_follow_select).getVisibility());
        } finally {
            // Clears the mark even when an assertion above fails.
            db.mark(me, "fav:layout", "10010", false);
        }
    }
}
