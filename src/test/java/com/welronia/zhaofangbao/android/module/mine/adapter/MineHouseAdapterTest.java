/*
 * Builds the my-houses pager adapter with two hand-made entries, a sale and a rental, and reads
 * the layout line and price of each page it creates. The sale shows rooms, halls and area with the
 * area's trailing zero dropped, and its price in 万. The rental has zero halls, so the hall part is
 * left out, and its price is per month.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** My houses on the Mine tab: the layout line (rooms, halls, area) and the price carry their units. */
@RunWith(RobolectricTestRunner.class)
public class MineHouseAdapterTest {

    /**
     * Only the fields the adapter formats are set; every other field stays at its default.
     */
    private static MyPropertyBean.Val house(String type, String bedroom, String hall, String area, String price) {
        MyPropertyBean.Val house = new MyPropertyBean.Val();
        house.houseType = type;
        house.bedroom = bedroom;
        house.hall = hall;
        house.houseArea = area;
        house.salePrice = price;
        return house;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void unitsFollowTheNumbersAndEmptyPartsAreLeftOut() {
        TestBackend.start(); // the page asks which selling services the city has
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MineHouseAdapter adapter = new MineHouseAdapter(activity, Arrays.asList(
                house("secondHandHouse", "3", "2", "89.50", "120"),
                house("rentalHouse", "1", "0", "35", "1500")));
        // The FrameLayout only serves as the container that instantiateItem adds pages to.
        FrameLayout pager = new FrameLayout(activity);

        View flat = (View) adapter.instantiateItem(pager, 0);
        // "89.50" is shown as 89.5. With halls present, two spaces separate the hall part from the
        // area.
        assertEquals("3室2厅  89.5㎡", text(flat, R.id.home_tab2_geju));
        assertEquals("120万", text(flat, R.id.new_rl_room_price1));

        View studio = (View) adapter.instantiateItem(pager, 1);
        // Hall "0" drops the hall part along with the spaces, giving "1室35㎡".
        assertEquals("1室35㎡", text(studio, R.id.home_tab2_geju));
        assertEquals("1500元/月", text(studio, R.id.new_rl_room_price1));
    }
}
