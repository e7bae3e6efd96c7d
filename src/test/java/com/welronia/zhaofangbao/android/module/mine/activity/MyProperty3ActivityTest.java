/*
 * Makes the signed-in user own one sale listing and one rental in the backend store by setting
 * publishCustomerId, then opens My listings. Each tab must show exactly that listing. The sale row
 * opens the second-hand detail, and both listings are deleted by opening the slide row and tapping
 * its delete button, after which the store rows must be gone. The finally block puts removed rows
 * back at their old index and drops the added owner field, leaving the shared store as it was.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.home.Launch;
import com.welronia.zhaofangbao.android.module.home.Ui;
import com.welronia.zhaofangbao.android.module.home.activity.SecondHouseDetailActivity;
import com.welronia.zhaofangbao.android.widget.LeftSlideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 我的房源：出售、出租两栏列出自己发布的房源，点开详情，左滑删除 */
@RunWith(RobolectricTestRunner.class)
public class MyProperty3ActivityTest {

    @Test
    public void listsMyListingsAndDeletesThem() {
        TestBackend.start();
        // The signed-in user's id, as a string, is written as the owner of both listings.
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        Store db = TestBackend.server().store;
        List<JsonObject> seconds = db.table("seconds"), rentals = db.table("rentals");
        JsonObject sale = db.find("seconds", "id", "2012"), rent = db.find("rentals", "id", "4011");
        // The original positions are kept so that a deleted row can be reinserted at the same
        // index in finally.
        int at = seconds.indexOf(sale), rentAt = rentals.indexOf(rent);
        sale.addProperty("publishCustomerId", me);
        rent.addProperty("publishCustomerId", me);
        try {
            MyProperty3Activity mine = Launch.start(a -> a.startActivity(new Intent(a, MyProperty3Activity.class)));
            RecyclerView[] lists = new RecyclerView[2];
            Ui.until("my sale listing", () -> {
                // The fragment is looked up again on each try, because its view may not exist
                // until the tab's fragment is created.
                lists[0] = mine.getSupportFragmentManager().findFragmentByTag("secondHandHouse").getView().findViewById(R.id.recyclerView);
                return Ui.rows(lists[0]) == 1;
            });
            // Lays the list out so that child 0 is a bound row view.
            Ui.layout(lists[0]);
            View row = lists[0].getChildAt(0);
            assertEquals("盛世名城 3室2厅 拎包入住", Ui.text(row, R.id.home_tab2_name));
            assertEquals("已发布", Ui.text(row, R.id.home_tab2_num));
            assertEquals("112万", Ui.text(row, R.id.new_rl_room_price1));
            // The click goes to layout_content, the content part of the slide row, which opens the
            // sale detail.
            row.findViewById(R.id.layout_content).performClick();
            assertEquals(SecondHouseDetailActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

            ((LeftSlideView) row).open(); // 左滑露出删除
            row.findViewById(R.id.tv_set).performClick();
            Ui.until("deleted", () -> Ui.rows(lists[0]) == 0);
            // Deleting removes the listing from the backend store, not only from the list.
            assertNull(db.find("seconds", "id", "2012"));

            ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
            // The rental fragment is looked up only after its tab is selected.
            lists[1] = mine.getSupportFragmentManager().findFragmentByTag("rentalHouse").getView().findViewById(R.id.recyclerView);
            Ui.until("my rental", () -> Ui.rows(lists[1]) == 1);
            Ui.layout(lists[1]);
            View rental = lists[1].getChildAt(0);
            assertEquals("3200", Ui.text(rental, R.id.new_rl_room_price1));
            ((LeftSlideView) rental).open();
            rental.findViewById(R.id.tv_set).performClick();
            Ui.until("rental deleted", () -> Ui.rows(lists[1]) == 0);
            assertNull(db.find("rentals", "id", "4011"));
        } finally {
            // A row is reinserted only if the test removed it, so a run that fails before the
            // delete adds no duplicate.
            if (!seconds.contains(sale)) seconds.add(at, sale);
            if (!rentals.contains(rent)) rentals.add(rentAt, rent);
            sale.remove("publishCustomerId");
            rent.remove("publishCustomerId");
        }
    }
}
