/*
 * Checks the room table of a building with no unit sections. Rooms are grouped under floor headers
 * from the top floor down, and a room opens its registration detail. The detail's price inquiry
 * dialog checks the phone before storing the request. The second test stores a twelve-floor copy
 * of the building record to check that floors sort by number. Both tests launch the table with the
 * same set of extras and wait for the io thread's answers through Ui.until.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.builds.HousePriceDialog;
import com.welronia.zhaofangbao.android.module.home.Ui;
import com.welronia.zhaofangbao.android.module.home.dialog.HouseInfoDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 0 单元楼栋的一房一价：按楼层列出房间，点房间看备案信息，询底价 */
@RunWith(RobolectricTestRunner.class)
public class BuildDetailsZeroActivityTest {

    @Test
    public void roomsByFloorThenRoomDetailAndPriceInquiry() {
        TestBackend.start();
        // PROJECTBUILDINGID selects building record 4102. The inquiry later carries
        // MBUILDIDORPROJECTID (1001) as buildingId, not PROJECTID (2101).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuildDetailsZeroActivity.class)
                .putExtra("PROJECTBUILDINGID", "4102").putExtra("TITLE", "2#").putExtra("PROJECTID", "2101")
                .putExtra("BUILDINGNAME", "御湖公馆").putExtra("BASEBUILDINGTYPE", "buildingId").putExtra("LOGOPIC", "")
                .putExtra("MBUILDIDORPROJECTID", "1001");
        BuildDetailsZeroActivity table = Robolectric.buildActivity(BuildDetailsZeroActivity.class, intent).setup().get();
        RecyclerView rooms = table.findViewById(R.id.recyclerView);
        // 4 层 × 3 户，每层前一行楼层标题
        Ui.until("rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 16);
        // The pre-sale count of 12 matches 4 floors × 3 rooms.
        assertEquals("预售套数：12套", Ui.text(table, R.id.tv_pre_sale_sets));
        Ui.layout(rooms);
        // Child 0 is the top-floor header and child 1 is its first room, 401.
        assertEquals("4层", Ui.text(rooms.getChildAt(0), R.id.item_layer));
        assertEquals("401室", Ui.text(rooms.getChildAt(1), R.id.item_roomName));
        rooms.getChildAt(1).findViewById(R.id.item_layout).performClick();
        Intent detail = shadowOf(table).getNextStartedActivity();
        // The room detail is an activity, started with an intent rather than shown as a dialog.
        assertEquals(HouseInfoDialog2.class.getName(), detail.getComponent().getClassName());

        HouseInfoDialog2 room = Robolectric.buildActivity(HouseInfoDialog2.class, detail).setup().get();
        // tv_house_status filling in marks the room detail answer as handled.
        Ui.until("room detail", () -> !Ui.text(room, R.id.tv_house_status).isEmpty());
        // The usage shown must equal the building record's usage field, which is read from the
        // store so the test does not hard-code it.
        assertEquals(TestBackend.server().store.find("presaleBuildings", "project_building_id", "4102").get("usage").getAsString(),
                Ui.text(room, R.id.tv_house_application));

        // 询底价：号码不足 11 位被拦下，填对后提交到后台
        shadowMainLooper().idle();
        room.findViewById(R.id.price).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ((EditText) ask.findViewById(R.id.name)).setText("王先生");
        ((EditText) ask.findViewById(R.id.phone)).setText("1390000");
        ask.findViewById(R.id.commit).performClick();
        // 1390000 has only 7 digits and is refused with a toast, leaving the dialog open.
        assertEquals("手机号填写有误", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.phone)).setText("13900002222");
        ask.findViewById(R.id.commit).performClick();
        // The dialog closes only after the submit's answer comes back.
        Ui.until("inquiry sent", () -> !ask.isShowing());
        JsonObject inquiry = TestBackend.server().store.find("priceInquiries", "phone", "13900002222");
        assertNotNull(inquiry);
        assertEquals("1001", inquiry.get("buildingId").getAsString());
        assertEquals("王先生", inquiry.get("nickName").getAsString());
    }

    @Test
    public void floorsRunFromTheTopDown() {
        TestBackend.start();
        // 12 层的 0 单元楼栋：楼层按数字从高到低，10 层以上不排到 9 层后面
        JsonObject tall = TestBackend.server().store.find("presaleBuildings", "project_building_id", "4102").deepCopy();
        // deepCopy keeps the stored 4102 record unchanged; the copy gets a new id and 12 floors.
        tall.addProperty("project_building_id", 4109);
        tall.addProperty("floors", 12);
        TestBackend.server().store.insert("presaleBuildings", tall);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuildDetailsZeroActivity.class)
                .putExtra("PROJECTBUILDINGID", "4109").putExtra("TITLE", "9#").putExtra("PROJECTID", "2101")
                .putExtra("BUILDINGNAME", "御湖公馆").putExtra("BASEBUILDINGTYPE", "buildingId").putExtra("LOGOPIC", "")
                .putExtra("MBUILDIDORPROJECTID", "1001");
        BuildDetailsZeroActivity table = Robolectric.buildActivity(BuildDetailsZeroActivity.class, intent).setup().get();
        RecyclerView rooms = table.findViewById(R.id.recyclerView);
        // 12 floors × (1 header + 3 rooms) = 48 items.
        Ui.until("rooms", () -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 48);
        Ui.layout(rooms);
        assertEquals("12层", Ui.text(rooms.getChildAt(0), R.id.item_layer));
        // Index 4 is the second header, because 0 is 12层 and 1–3 are its rooms. A descending
        // string sort would start at 9层 and put 12层 after 2层, so this checks numeric order.
        assertEquals("11层", Ui.text(rooms.getChildAt(4), R.id.item_layer));
    }
}
