package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Intent;
import android.view.View;

import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** 楼盘优惠页：打开即显示楼盘名与本楼盘的代金券、折扣券；详情回来之前按返回离开，应用照常运行 */
@RunWith(RobolectricTestRunner.class)
public class LoupanActivityTest {

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), LoupanActivity.class)
                .putExtra("build", "1001")
                .putExtra("name", "御湖公馆");
    }

    @Test
    public void opensWithTheBuildingsCoupons() {
        TestBackend.start();
        LoupanActivity screen = Robolectric.buildActivity(LoupanActivity.class, intent()).setup().get();
        assertEquals("御湖公馆", Ui.text(screen, R.id.tv_name));
        // 御湖公馆 has one cash coupon and one discount coupon, and no gift coupon
        Ui.until("the detail", () -> screen.findViewById(R.id.llay_duihuan).getVisibility() == View.GONE);
        assertEquals(1, Ui.rows(screen.findViewById(R.id.recycle_daijin)));
        assertEquals(1, Ui.rows(screen.findViewById(R.id.recycle_zhekou)));
    }

    @Test
    public void leavingBeforeTheDetailAnswerKeepsTheApp() {
        TestBackend.start();
        // what would end the app on a device: an exception left uncaught on the main thread
        assertNull(TestBackend.uncaughtAfterLeaving(() -> {
            // the screen asks as it opens; the user leaves once the server has the question, before the answer is handled
            ActivityController<LoupanActivity> screen = Robolectric.buildActivity(LoupanActivity.class, intent()).create().start().resume();
            TestBackend.awaitReceived("getLoupanDetail");
            screen.pause().stop().destroy();
        }, ApiClient.getInstance().getLoupanDetail("1001")));
    }
}
