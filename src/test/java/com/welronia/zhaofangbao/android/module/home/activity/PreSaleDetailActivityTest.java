/*
 * Reaches the sales table for a building with units by starting at the building list, tapping
 * building 1#, and building the table screen from the intent that tap starts. The first case
 * checks the header, the floor column and the top-floor first room's prices. It then applies the
 * monthly payment estimate once the loan rates have loaded, re-reads the room and taps it to open
 * the room dialog. The second case clears the fund rate before applying and expects the estimate
 * panel to close with the monthly payment unchanged. Both cases share openSalesTable and firstRow.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.ListingFormMultiPreSaleActivity;
import com.welronia.zhaofangbao.android.module.home.Ui;
import com.welronia.zhaofangbao.android.module.home.dialog.HouseInfoDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 分单元楼栋的销控表：单元 × 楼层的房间格子，总价、首付、月供；月供测算按组合贷重算 */
@RunWith(RobolectricTestRunner.class)
public class PreSaleDetailActivityTest {

    @Test
    public void tableOfRoomsAndMonthlyPaymentEstimate() {
        PreSaleDetailActivity table = openSalesTable();
        assertEquals("1#（栋）", Ui.text(table, R.id.tv_title));
        assertEquals("预售套数：24套", Ui.text(table, R.id.tv_pre_sale_sets));
        RecyclerView floors = table.findViewById(R.id.rlv_column);
        RecyclerView body = table.findViewById(R.id.rlv_body);
        Ui.layout(floors);
        // The floor column lists floors top down, so its first row is the sixth floor.
        assertEquals("6层", Ui.text(floors.getChildAt(0), R.id.tv_num));
        // 顶层第一格：1 单元 01 户，89.5㎡ × 11100 元
        ViewGroup topFloor = (ViewGroup) firstRow(body);
        // The total is area × unit price in units of 10,000 yuan: 89.5 × 11100 = 993,450, shown
        // rounded to two decimals as 99.35万.
        assertEquals("99.35万", Ui.text(topFloor.getChildAt(0), R.id.tv_total_price));
        assertEquals("11100元", Ui.text(topFloor.getChildAt(0), R.id.tv_unit_price));

        // 月供测算：首付 30%，公积金与商贷各半，30 年等额本息
        Ui.until("rates", () -> "3.25".equals(Ui.text(table, R.id.house_lending_rate)));
        table.findViewById(R.id.house_month_calculation).performClick();
        table.findViewById(R.id.house_screen_commit).performClick();
        // The row is looked up again because applying the estimate rebinds the table, and the
        // earlier view is not relied on to show the new value.
        topFloor = (ViewGroup) firstRow(body);
        assertEquals("3358元", Ui.text(topFloor.getChildAt(0), R.id.tv_month_pay));

        // Draining the main looper first lets the work posted by the rebind finish before the cell
        // is clicked.
        shadowMainLooper().idle();
        topFloor.getChildAt(0).performClick();
        Intent room = shadowOf(table).getNextStartedActivity();
        assertEquals(HouseInfoDialog2.class.getName(), room.getComponent().getClassName());
        // The room dialog receives the tapped room's numeric id under roomId; 0 is only the
        // default when the extra is absent.
        assertEquals(4101161, room.getIntExtra("roomId", 0));
    }

    @Test
    public void emptyRateKeepsTheMonthlyPayments() {
        PreSaleDetailActivity table = openSalesTable();
        RecyclerView body = table.findViewById(R.id.rlv_body);
        Ui.until("rates", () -> "3.25".equals(Ui.text(table, R.id.house_lending_rate)));
        // The monthly payment is captured before the change, to compare after the empty-rate
        // submit.
        String monthPay = Ui.text(((ViewGroup) firstRow(body)).getChildAt(0), R.id.tv_month_pay);

        // 清空公积金利率再测算：不闪退，月供不变
        table.findViewById(R.id.house_month_calculation).performClick();
        ((EditText) table.findViewById(R.id.house_lending_rate)).setText("");
        table.findViewById(R.id.house_screen_commit).performClick();
        // GONE shows that submitting with an empty rate still closed the estimate panel instead of
        // failing.
        assertEquals(View.GONE, table.findViewById(R.id.house_screen).getVisibility());
        assertEquals(monthPay, Ui.text(((ViewGroup) firstRow(body)).getChildAt(0), R.id.tv_month_pay));
    }

    /** 从楼栋列表点 1# 进来 */
    private static PreSaleDetailActivity openSalesTable() {
        TestBackend.start();
        Intent listingIntent = new Intent(RuntimeEnvironment.getApplication(), ListingFormMultiPreSaleActivity.class)
                .putExtra(ListingFormMultiPreSaleActivity.BUILDING_ID_OR_PROJECT_ID_KEY, "1001")
                .putExtra(ListingFormMultiPreSaleActivity.BUILDING_NAME_KEY, "御湖公馆");
        ListingFormMultiPreSaleActivity listing = Robolectric.buildActivity(ListingFormMultiPreSaleActivity.class, listingIntent).setup().get();
        RecyclerView buildings = listing.findViewById(R.id.rv_listing_form);
        Ui.until("buildings", () -> Ui.rows(buildings) == 5);
        Ui.layout(buildings);
        // Child 1 of the five rows is the row for building 1#.
        buildings.getChildAt(1).performClick();
        // A one-element array lets the polling lambda store the intent it finds, since a lambda
        // can capture only effectively final locals; polling continues until some intent has been
        // started.
        Intent[] next = new Intent[1];
        Ui.until("sales table", () -> (next[0] = shadowOf(listing).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(PreSaleDetailActivity.class, next[0]).setup().get();
    }

    /** rlv_body → 横向列表 → 各楼层一行（LinearLayout）的第一行 */
    private static Object firstRow(RecyclerView body) {
        // Each level is laid out before its children are read, because a RecyclerView has no
        // children before layout; the returned view is the top floor's row, whose children are its
        // room cells.
        Ui.layout(body);
        RecyclerView inner = (RecyclerView) body.getChildAt(0);
        Ui.layout(inner);
        return ((ViewGroup) inner.getChildAt(0)).getChildAt(0);
    }
}
