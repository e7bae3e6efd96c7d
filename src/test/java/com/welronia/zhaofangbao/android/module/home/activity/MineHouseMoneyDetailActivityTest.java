/*
 * Follows a signed-in consultant from the sales table to the purchase calculator for one room and
 * checks the amounts against the test backend. The shared helper opens unit 01 on the top floor of
 * the second building, 89.5㎡ at 11100 per ㎡ (993450), and returns the intent its click starts. The
 * first test edits the taxes and checks the totals, the saved record and the poster. The second
 * runs the monthly payment calculator under a locale that writes decimals with a comma. Taxes load
 * in the background, so each test waits on the displayed total before asserting.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.ListingFormMultiPreSaleActivity;
import com.welronia.zhaofangbao.android.module.home.Pickers;
import com.welronia.zhaofangbao.android.module.home.Ui;
import com.welronia.zhaofangbao.android.module.home.dialog.PosterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import app.prefs.GlobalSPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 顾问的一房一价 → 点房间进购房计算：税费按房间算出，顾问改税费后合计与首付随之变，生成海报 */
@RunWith(RobolectricTestRunner.class)
public class MineHouseMoneyDetailActivityTest {

    @Test
    public void consultantEditsTheTaxesAndMakesAPoster() {
        Intent money = openTopUnitOfTheSalesTable();

        MineHouseMoneyDetailActivity calc = Robolectric.buildActivity(MineHouseMoneyDetailActivity.class, money).setup().get();
        // 契税 1%（不超过 90㎡），合同 0.05%，维修基金 6 层楼 60 元/㎡，产权登记 80 元
        Ui.until("taxes", () -> "15881.23元".equals(Ui.text(calc, R.id.tv_total_tax)));
        assertEquals("1#栋1单元6101室", Ui.text(calc, R.id.tv_title_name));
        // 993450 is shown in units of 10000, to two decimals.
        assertEquals("99.35万", Ui.text(calc, R.id.tv_total_money));
        assertEquals("9934.50元", Ui.text(calc, R.id.tv_deed_tax));
        assertEquals("5370元", Ui.text(calc, R.id.tv_fund));
        // The down payment is 30% of the price plus the taxes: 298035 + 15881.23 = 313916.23.
        assertEquals("313916.23元", Ui.text(calc, R.id.tv_total_down_payment));

        // 顾问把契税改成 10000，其余留空沿用原值
        calc.findViewById(R.id.tv_edit).performClick();
        View editor = calc.findViewById(R.id.tev_view);
        assertEquals(View.VISIBLE, editor.getVisibility());
        ((EditText) editor.findViewById(R.id.et_deed_tax)).setText("10000");
        editor.findViewById(R.id.tv_commit).performClick();
        Ui.until("saved", () -> editor.getVisibility() == View.GONE);
        assertEquals("10000元", Ui.text(calc, R.id.tv_deed_tax));
        // 10000 + 496.73 + 5370 + 80 = 15946.73. The down payment rises by the same 65.50, to
        // 313981.73.
        assertEquals("15946.73元", Ui.text(calc, R.id.tv_total_tax));
        assertEquals("313981.73元", Ui.text(calc, R.id.tv_total_down_payment));
        assertEquals("最后修改：张顾问", Ui.text(calc, R.id.tv_update_user));
        JsonObject saved = TestBackend.server().store.find("roomTaxes", "roomId", "4101161");
        assertEquals("10000", saved.get("deedTax").getAsString());
        // Fields left empty are saved with their current values, so contractCost keeps 496.73.
        assertEquals("496.73", saved.get("contractCost").getAsString());

        // 海报：这套房面积对得上的户型只有 B 户型，直接出海报，一秒后存进相册
        Dialog[] poster = new Dialog[1];
        // Clicked repeatedly because the poster only counts once the house type has loaded. Until
        // then a click may show no PosterDialog, or one without 3室2厅1卫.
        Ui.until("poster with the house type", () -> {
            calc.findViewById(R.id.iv_haibao).performClick();
            poster[0] = ShadowDialog.getLatestDialog();
            return poster[0] instanceof PosterDialog && Ui.text(poster[0].getWindow().getDecorView(), R.id.tv_building_info).contains("3室2厅1卫");
        });
        View p = poster[0].getWindow().getDecorView();
        assertEquals("御湖公馆", Ui.text(p, R.id.tv_building_name));
        assertEquals("1#栋1单元6101室 | 3室2厅1卫 | 89.5㎡", Ui.text(p, R.id.tv_building_info));
        assertEquals("15946.73元", Ui.text(p, R.id.tv_total_tax));
        assertEquals("微信: wx_gw0", Ui.text(p, R.id.tv_we_chat));
        // The poster is saved about one second after it shows; 1100 ms covers that delay.
        shadowMainLooper().idleFor(Duration.ofMillis(1100));
        // The toast uses a custom view, so its text is read from tv_message.
        assertEquals("保存成功", Ui.text(ShadowToast.getLatestToast().getView(), R.id.tv_message));
        assertTrue(poster[0].isShowing());

        // 再改一次：契税留空，沿用页面上刚保存的 10000
        calc.findViewById(R.id.tv_edit).performClick();
        ((EditText) editor.findViewById(R.id.et_deed_tax)).setText("");
        ((EditText) editor.findViewById(R.id.et_cost)).setText("500");
        editor.findViewById(R.id.tv_commit).performClick();
        // tv_cost showing 500 marks the second save as applied.
        Ui.until("saved again", () -> "500元".equals(Ui.text(calc, R.id.tv_cost)));
        assertEquals("10000元", Ui.text(calc, R.id.tv_deed_tax));
        // The empty deed tax field sent the page's 10000, not a blank value or the computed
        // 9934.50.
        assertEquals("10000", TestBackend.server().store.find("roomTaxes", "roomId", "4101161").get("deedTax").getAsString());
    }

    @Test
    public void monthlyPaymentOnAPhoneWithDecimalCommas() {
        Intent money = openTopUnitOfTheSalesTable();

        // 系统语言用逗号作小数点（如德语）：月供测算照样算出来
        Locale was = Locale.getDefault();
        // Germany's locale writes decimals with a comma.
        Locale.setDefault(Locale.GERMANY);
        try {
            MineHouseMoneyDetailActivity calc = Robolectric.buildActivity(MineHouseMoneyDetailActivity.class, money).setup().get();
            View calculator = calc.findViewById(R.id.cms_view);
            // Waits for both the taxes and the loan rate before using the calculator.
            Ui.until("taxes and rates", () -> Ui.text(calc, R.id.tv_total_tax).startsWith("15881") && !Ui.text(calculator, R.id.tv_rate).isEmpty());
            calc.findViewById(R.id.tv_yuegongjisuan).performClick();
            calculator.findViewById(R.id.rl_loan_term).performClick();
            Pickers.choose("30年（360期）");
            // 开始计算：计算器第一页里有同 id 的视图，点的是计算器自己那一个
            ViewGroup column = (ViewGroup) calc.findViewById(R.id.fl_content).getParent();
            for (int i = 0; i < column.getChildCount(); i++) {
                if (column.getChildAt(i).getId() == R.id.house_screen_commit) column.getChildAt(i).performClick();
            }
            assertEquals(View.GONE, calculator.getVisibility());
            // The calculator is hidden and the monthly payment is filled in, so the figures were
            // parsed under the comma locale.
            assertEquals("3026元", Ui.text(calc, R.id.tv_month_payment));
        } finally {
            // Restored in finally so later tests in the same JVM keep the original locale.
            Locale.setDefault(was);
        }
    }

    /** 顾问登录后：我的 → 工具 → 一房一价 → 第二栋 → 顶层 1 单元 01 户（89.5㎡ × 11100 元 = 993450 元） */
    private static Intent openTopUnitOfTheSalesTable() {
        TestBackend.signIn("13800000002");
        // Sign-in stores the consultant's building in preferences in the background, so the helper
        // waits until it reads 1001.
        Ui.until("consultant's building", () -> "1001".equals(GlobalSPUtils.getString("BUILDING_ID")));
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        ListingFormMultiPreSaleActivity.start(mine, GlobalSPUtils.getString("BUILDING_ID"),
                GlobalSPUtils.getString("BUILDING_NAME"), ListingFormMultiPreSaleActivity.TYPE_SPECIAL);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        ListingFormMultiPreSaleActivity listing = Robolectric.buildActivity(ListingFormMultiPreSaleActivity.class, intent).setup().get();
        RecyclerView buildings = listing.findViewById(R.id.rv_listing_form);
        // Five buildings are listed; the click below takes index 1, the second.
        Ui.until("buildings", () -> Ui.rows(buildings) == 5);
        Ui.layout(buildings);
        buildings.getChildAt(1).performClick();
        Intent[] next = new Intent[1];
        Ui.until("sales table", () -> (next[0] = shadowOf(listing).getNextStartedActivity()) != null);
        PreSaleDetailActivity table = Robolectric.buildActivity(PreSaleDetailActivity.class, next[0]).setup().get();
        RecyclerView body = table.findViewById(R.id.rlv_body);
        // The outer table and the nested row list each need a layout pass before they have
        // children to click.
        Ui.layout(body);
        RecyclerView inner = (RecyclerView) body.getChildAt(0);
        Ui.layout(inner);
        ((ViewGroup) ((ViewGroup) inner.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // The intent for the calculator, started by the room click.
        return shadowOf(table).getNextStartedActivity();
    }
}
