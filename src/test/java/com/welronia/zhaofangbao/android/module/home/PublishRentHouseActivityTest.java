/*
 * Publishes a rental through the whole form, then edits an existing one, checking what the backend
 * store holds. The first test signs in, prepares an album picture and picks it through the
 * label-image and album screens using nested Launch.forResult calls. It then chooses the estate
 * from the suggestions, sets the wheel fields with Pickers.choose, ticks two amenities and
 * submits. After that it reads the new rentals row field by field and follows the flow to
 * MyProperty3Activity. The second test gives listing 4011 to the signed-in user, saves it again
 * unchanged and checks its pictures and building id. Both tests restore the rentals table in
 * finally blocks.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.LabelImageBean;
import com.welronia.zhaofangbao.android.module.mine.activity.MyProperty3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import backend.Store;

import static org.junit.Assert.assertEquals;

/** 发布出租房：传照片、联想选小区、选户型楼层装修朝向与付款出租方式、勾配套，提交后后台存下待审核的房源，转到我的房源，出租一栏显示审核中 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishRentHouseActivityTest {

    @Test
    public void publishesARental() throws Exception {
        TestBackend.start();
        // The signed-in user's id as a string, compared later with publishCustomerId.
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        Store db = TestBackend.server().store;
        // Empty strings for both arguments open a blank form; editsAListing passes "4011" to open
        // an existing listing.
        PublishRentHouseActivity publish = Launch.start(a -> PublishRentHouseActivity.launch(a, "", ""));

        // Album.holding is given the cache directory and 1200x900 before the picture picker opens,
        // so the album grid has a picture to choose.
        Album.holding(publish.getCacheDir(), 1200, 900);
        publish.findViewById(R.id.pub_rent_select_image).performClick();
        String[] uploaded = new String[1];
        // The outer lambda works inside the label-image screen and the inner one inside the album,
        // each acting on the activity its click started.
        Launch.forResult(publish, labels -> {
            RecyclerView rows = labels.findViewById(R.id.act_label_image_recycler);
            Ui.layout(rows);
            // The first label group must be 客厅; only the first two characters are compared because
            // the label text continues after them.
            assertEquals("客厅", Ui.text(rows.getChildAt(0), R.id.item_image_label_tv).substring(0, 2));
            RecyclerView livingRoom = rows.getChildAt(0).findViewById(R.id.item_image_label_recycler);
            Ui.layout(livingRoom);
            livingRoom.getChildAt(0).findViewById(R.id.item_pub_pic_img).performClick();
            Launch.forResult(labels, album -> {
                GridView grid = album.findViewById(R.id.grid);
                Ui.layout(grid);
                // Picks grid cell 1, not 0; commit sends the choice back to the label screen.
                grid.getChildAt(1).performClick();
                album.findViewById(R.id.commit).performClick();
            });
            LabelImageBean label = (LabelImageBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0);
            // The upload finishes later, so the test waits for the label's list to hold one image
            // and then keeps its imageUrl2 to match against the stored housePics path.
            Ui.until("photo uploaded", () -> label.imageList.size() == 1);
            uploaded[0] = label.imageList.get(0).imageUrl2;
            labels.findViewById(R.id.tv_enter).performClick();
        });

        ((EditText) publish.findViewById(R.id.pub_rent_community_name_et)).setText("枫林");
        RecyclerView estates = publish.findViewById(R.id.pub_rent_search_area_recycler);
        // Typing 枫林 must produce exactly one suggestion; choosing it fills 枫林绿洲 and, as checked
        // below, stores building id 3002.
        Ui.until("estates suggested", () -> estates.getAdapter().getItemCount() == 1);
        Ui.layout(estates);
        estates.getChildAt(0).performClick();
        assertEquals("枫林绿洲", Ui.text(publish, R.id.pub_rent_community_name_et));

        ((EditText) publish.findViewById(R.id.pub_rent_source_title_et)).setText("整租 枫林绿洲 两居 拎包入住");
        ((EditText) publish.findViewById(R.id.pub_rent_area_et)).setText("78");
        publish.findViewById(R.id.pub_rent_model_tv).performClick();
        // One value per wheel, left to right: rooms, halls, baths, which are stored as 2/1/1.
        Pickers.choose("2室", "1厅", "1卫");
        publish.findViewById(R.id.pub_louceng_tv).performClick();
        // Floor 6 of 18 is shown as 第6层，共18层 and stored as floor 6, totalFloor 18.
        Pickers.choose("6", "18");
        assertEquals("第6层，共18层", Ui.text(publish, R.id.pub_louceng_tv));
        publish.findViewById(R.id.pub_rent_decorate_tv).performClick();
        Pickers.choose("精装");
        publish.findViewById(R.id.pub_rent_toward_tv).performClick();
        Pickers.choose("南北");
        ((EditText) publish.findViewById(R.id.pub_rent_money_et)).setText("2600");
        publish.findViewById(R.id.pub_rent_payment_tv).performClick();
        Pickers.choose("季付");
        publish.findViewById(R.id.pub_rent_lease_tv).performClick();
        Pickers.choose("整租");
        RecyclerView configs = publish.findViewById(R.id.pub_rent_equipment_recycler);
        // Eight amenities load; ticking rows 0 and 3 stores 空调 and 宽带.
        Ui.until("house configs", () -> configs.getAdapter().getItemCount() == 8);
        Ui.layout(configs);
        configs.getChildAt(0).performClick();
        configs.getChildAt(3).performClick();
        ((EditText) publish.findViewById(R.id.pub_rent_describe_et)).setText("家电齐全，随时入住");

        // Counting first lets the wait below detect exactly one new row.
        int before = db.table("rentals").size();
        publish.findViewById(R.id.pub_rent_submit_btn).performClick();
        Ui.until("published", () -> db.table("rentals").size() == before + 1);
        // The new listing is read from index 0 of the table.
        JsonObject rental = db.table("rentals").get(0);
        try {
            assertEquals(me, Store.str(rental, "publishCustomerId"));
            // A new listing is stored as WAIT_AUDIT, and the picker choices are stored as codes,
            // such as 精装 becoming HARDCOVER.
            assertEquals("WAIT_AUDIT", Store.str(rental, "auditingStatus"));
            assertEquals("枫林绿洲", Store.str(rental, "buildingName"));
            assertEquals("3002", Store.str(rental, "buildingId"));
            assertEquals("2/1/1", Store.str(rental, "houseTypeRoom") + "/" + Store.str(rental, "houseTypeHall") + "/" + Store.str(rental, "houseTypeWei"));
            assertEquals("6/18", Store.str(rental, "floor") + "/" + Store.str(rental, "totalFloor"));
            assertEquals("HARDCOVER SOUTH_NORTH PAY_SEASON WHOLE", Store.str(rental, "fitment") + " " + Store.str(rental, "orientation") + " "
                    + Store.str(rental, "payMode") + " " + Store.str(rental, "rentalMode"));
            // rentPrice is stored as the number 2600, not as text.
            assertEquals(2600, rental.get("rentPrice").getAsInt());
            assertEquals("[\"空调\",\"宽带\"]", names(rental));
            assertEquals(uploaded[0], Store.str(rental.getAsJsonArray("housePics").get(0).getAsJsonObject(), "path"));
            // After submitting, the form finishes and starts the user's listings page.
            Ui.until("my listings open", publish::isFinishing);
            MyProperty3Activity mine = (MyProperty3Activity) Launch.next(publish);
            ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
            // The rental tab's list is reached through the fragment tagged rentalHouse.
            RecyclerView rentals = mine.getSupportFragmentManager().findFragmentByTag("rentalHouse").getView().findViewById(R.id.recyclerView);
            Ui.until("my rental", () -> Ui.rows(rentals) == 1);
            Ui.layout(rentals);
            // A WAIT_AUDIT listing shows as 审核中.
            assertEquals("审核中", Ui.text(rentals.getChildAt(0), R.id.home_tab2_num));
        } finally {
            // Removing the row even after a failed assertion leaves the table as it was before the
            // test.
            db.table("rentals").remove(rental);
        }
    }

    @Test
    public void editsAListing() {
        TestBackend.start();
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        Store db = TestBackend.server().store;
        // The deep copy keeps the original row, because the test changes the row object in place.
        JsonObject rent = db.find("rentals", "id", "4011");
        JsonObject saved = rent.deepCopy();
        // Giving the listing to the signed-in user lets them open it for editing.
        rent.addProperty("publishCustomerId", me);
        try {
            PublishRentHouseActivity edit = Launch.start(a -> PublishRentHouseActivity.launch(a, "4011", ""));
            // The listing counts as loaded once the community field reads 欧亚花园.
            Ui.until("listing loaded", () -> "欧亚花园".equals(Ui.text(edit, R.id.pub_rent_community_name_et)));
            edit.findViewById(R.id.pub_rent_submit_btn).performClick();
            Ui.until("saved", edit::isFinishing);
            // Saving without changes must keep the 3 pictures and building 3003.
            assertEquals(3, rent.getAsJsonArray("housePics").size());
            assertEquals("3003", Store.str(rent, "buildingId"));
        } finally {
            // Puts the saved copy back at the same index as the row that was changed.
            db.table("rentals").set(db.table("rentals").indexOf(rent), saved);
        }
    }

    /**
     * Builds a JSON-style list of showvalue strings. The comma goes in only once the builder is
     * longer than "[", so two configs give ["空调","宽带"].
     */
    private static String names(JsonObject rental) {
        StringBuilder s = new StringBuilder("[");
        for (com.google.gson.JsonElement c : rental.getAsJsonArray("houseConfigs")) {
            s.append(s.length() > 1 ? "," : "").append('"').append(Store.str(c.getAsJsonObject(), "showvalue")).append('"');
        }
        return s.append("]").toString();
    }

}
