/*
 * Follows one prize from the winning-record list through the redemption page, then checks the
 * backend prize row the redemption changes. The tall screen qualifier in @Config gives the
 * RecyclerView more height, so more rows are bound at once.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.mine.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Prize records: a won prize is redeemed with the address the prize asks for */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WinningRecordActivityTest {

    @Test
    public void redeemAPrize() {
        TestBackend.signIn("13800000001");
        // The prize row is fetched before any taps and read again once the redemption is done.
        JsonObject prize = TestBackend.server().store.find("lotteries", "id", "9901");
        WinningRecordActivity page = Robolectric.buildActivity(WinningRecordActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_winning_record);
        // The known item text appearing means the record list has loaded.
        TestBackend.await(() -> Ui.texts(list).contains("购房抵用券"));
        Ui.tap(Ui.row(list, "家用电饭煲"), "去兑奖");
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The address block becomes visible only after the prize details load, so typing waits for
        // it.
        TestBackend.await(() -> cash.findViewById(R.id.rl_address).isShown());

        Ui.type(cash, R.id.et_name, "王小房");
        Ui.type(cash, R.id.et_address, "南关区人民路100号");
        Ui.click(cash, R.id.tv_submit);
        TestBackend.await(() -> Ui.texts(cash).contains("兑奖成功"));
        assertEquals("已兑奖", Store.str(prize, "lotteryStatus"));
        assertEquals("南关区人民路100号", Store.str(prize, "redeemAdress"));
        // The looper is moved one second ahead, after which the redemption page must be finishing.
        shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertTrue(cash.isFinishing());
    }
}
