/*
 * Follows coins from the Mine tab. The header's coin count opens the coins page, whose ledger
 * shows an exchange and a +20 entry, and a tap on 兑换记录 opens the exchange records. Then the mall
 * section on Mine opens the mall, which must leave out offline goods, and a goods row opens its
 * detail in the common web view. Each screen is built from the intent the previous one started.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.module.mine.fragment.MineFragment;
import com.welronia.zhaofangbao.android.module.mine.view.MallExchangeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coins (reached from the Mine header), their ledger and exchange records, and the coin mall */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyCoinsActivityTest {

    @Test
    public void coinsLedgerRecordsAndMall() {
        TestBackend.signIn("13800000001");
        Activity mine = Ui.host(new MineFragment()).getActivity();
        // The header text appears only after the user data loads; the coins page must then show
        // the same 120.
        TestBackend.await(() -> Ui.texts(mine).contains("我的房币: 120"));
        Ui.click(mine, R.id.tv_mine_coin);
        MyCoinsActivity coins = Robolectric.buildActivity(MyCoinsActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        assertEquals("120", Ui.text(coins, R.id.tv_my_coin_number));
        RecyclerView ledger = coins.findViewById(R.id.rv_my_coins);
        TestBackend.await(() -> Ui.texts(ledger).contains("兑换 家用电饭煲"));
        // Besides the exchange, the ledger also holds a +20 income entry.
        assertTrue(Ui.texts(ledger).contains("+20"));

        // 兑换记录 is tapped inside the ledger list, so that entry sits among the list's rows.
        Ui.tap(ledger, "兑换记录");
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> Ui.texts(records).contains("家用电饭煲"));
        assertTrue(Ui.texts(records).contains("-100"));

        // The mall is opened from the Mine activity again, not from the coins page.
        Ui.click(Ui.section(mine, MallExchangeView.class));
        Intent open = shadowOf(mine).getNextStartedActivity();
        ExchangeMallActivity mall = Robolectric.buildActivity(ExchangeMallActivity.class, open).setup().get();
        RecyclerView goods = mall.findViewById(R.id.rv_exchange_mall);
        TestBackend.await(() -> Ui.texts(goods).contains("看房打车券"));
        assertFalse("offline goods are not sold", Ui.texts(goods).contains("已下架的台灯"));
        Ui.click(Ui.row(goods, "看房打车券"));
        Intent web = shadowOf(mall).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Only the prefix is compared, so anything after the goods id 9702 is allowed.
        assertTrue(web.getStringExtra(CommonWebViewActivity.URL_KEY).startsWith("/mall/goodsDetail/9702"));
    }
}
