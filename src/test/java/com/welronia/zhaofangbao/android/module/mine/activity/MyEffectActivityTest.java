/*
 * Signs in and opens My influence, then waits for a shared news item whose row reports two
 * invitees. It taps that row, builds the detail page from the started intent and checks that both
 * invited people are listed.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.v7.widget.RecyclerView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My influence: what I shared and how many it brought, then the people one share brought */
@RunWith(RobolectricTestRunner.class)
public class MyEffectActivityTest {

    @Test
    public void sharesAndInvitees() {
        TestBackend.signIn("13800000001");
        MyEffectActivity page = Robolectric.buildActivity(MyEffectActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_my_effect);
        TestBackend.await(() -> Ui.texts(list).contains("分享资讯：长春南部新城再添新盘"));
        // The invitee count is read from that one row, so another row's count cannot satisfy it.
        assertTrue(Ui.texts(Ui.row(list, "分享资讯：长春南部新城再添新盘")).contains("邀请人数2人"));

        Ui.click(Ui.row(list, "分享资讯：长春南部新城再添新盘"));
        MyEffectDetailActivity detail = Robolectric.buildActivity(MyEffectDetailActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> Ui.texts(detail).contains("老邻居"));
        assertTrue(Ui.texts(detail), Ui.texts(detail).contains("新房友"));
    }
}
