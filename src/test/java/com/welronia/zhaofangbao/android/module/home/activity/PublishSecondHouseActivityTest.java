/*
 * Walks the whole second-hand listing form as a signed-in user against the test backend and checks
 * what the backend stores. The cover photo is picked through the label-image screen and the album,
 * then uploaded. The estate comes from a search screen, and building, unit and door come from
 * three successive dialogs that then fill in area, layout and floor. Price, title, feature, gift
 * area and property term come from inputs and pickers. A first submit with a wrong owner name must
 * be refused by the ownership check and store nothing. A second submit with the right name must
 * add one listing awaiting audit; its fields, cover and region are asserted, and it is removed
 * again.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.entry.LabelImageBean;
import com.welronia.zhaofangbao.android.module.find.Screens;
import com.welronia.zhaofangbao.android.module.home.Album;
import com.welronia.zhaofangbao.android.module.home.Launch;
import com.welronia.zhaofangbao.android.module.home.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/**
 * 发布二手房：传封面（压缩后上传）、选小区与楼栋门牌（字典带出面积户型楼层）、填价格标题特征、核验产权后提交；
 * 产权信息与登记不符时提示验真失败，改对后发布成功，后台存下待审核的房源。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishSecondHouseActivityTest {

    @Test
    public void publishesAVerifiedListing() throws Exception {
        TestBackend.start();
        // The signed-in customer's id is kept as a string, so it can be compared later with the
        // stored publishCustomerId.
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        Store db = TestBackend.server().store;
        PublishSecondHouseActivity publish = Launch.start(a -> PublishSecondHouseActivity.start(a, "", ""));
        // The test waits until the ownership section is visible, because the phone field is only
        // checked after the screen's initial load has finished.
        Ui.until("ownership check offered", () -> publish.findViewById(R.id.ll_property_test_true).getVisibility() == View.VISIBLE);
        assertEquals("13800000001", Ui.text(publish, R.id.pub_user_mobile_et));

        // 封面：相册里的一张照片，压缩后上传
        Album.holding(publish.getCacheDir(), 1600, 1200);
        publish.findViewById(R.id.pub_select_image).performClick();
        String[] uploaded = new String[1];
        // These steps act on the label-image screen started by the click; the nested call does the
        // same for the album started from inside it.
        Launch.forResult(publish, labels -> {
            RecyclerView rows = labels.findViewById(R.id.act_label_image_recycler);
            Ui.layout(rows);
            RecyclerView cover = rows.getChildAt(0).findViewById(R.id.item_image_label_recycler);
            Ui.layout(cover);
            cover.getChildAt(0).findViewById(R.id.item_pub_pic_img).performClick();
            // Idling the main looper runs the work posted by the click before the album screen is
            // looked for.
            shadowMainLooper().idle();
            Launch.forResult(labels, album -> {
                GridView grid = album.findViewById(R.id.grid);
                Ui.layout(grid);
                // Grid child 1 is the photo chosen; commit returns the selection to the label
                // screen.
                grid.getChildAt(1).performClick();
                album.findViewById(R.id.commit).performClick();
            });
            // Adapter item 0 is the cover label; its image list only grows to one entry once the
            // upload has answered. imageUrl2 is kept so it can be matched against the stored cover
            // URL.
            LabelImageBean coverLabel = (LabelImageBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0);
            Ui.until("cover uploaded", () -> coverLabel.imageList.size() == 1);
            uploaded[0] = coverLabel.imageList.get(0).imageUrl2;
            labels.findViewById(R.id.tv_enter).performClick();
        });
        // The add-image button turns invisible once a cover has come back.
        assertEquals(View.INVISIBLE, publish.findViewById(R.id.pub_select_image).getVisibility());

        // 小区：搜索后选中
        publish.findViewById(R.id.pub_community_name_et).performClick();
        Launch.forResult(publish, search -> {
            pause(1200); // 打开页面后才开始输入（输入框只在静默 1 秒后搜索，且跳过初始的空值）
            ((EditText) search.findViewById(R.id.search_editText)).setText("幸福");
            RecyclerView found = search.findViewById(R.id.recyclerView);
            // More than one result must be found before the first is tapped, and the first must be
            // 幸福家园.
            Ui.until("estates found", () -> found.getAdapter().getItemCount() > 1);
            Ui.layout(found);
            found.getChildAt(0).performClick();
        });
        assertEquals("幸福家园", Ui.text(publish, R.id.pub_community_name_et));

        // 楼栋、单元、门牌：字典带出面积、户型、楼层、装修、朝向
        publish.findViewById(R.id.pub_building_no_tv).performClick();
        for (String level : new String[]{"1栋", "1单元", "501"}) {
            // Each level opens a new dialog, so the latest dialog is searched again for every
            // label, and waiting covers the request behind each level.
            Ui.until(level, () -> Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), level) != null);
            Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), level).performClick();
        }
        // Area 89.5 appearing marks that the chosen door's attributes have arrived in the form.
        Ui.until("room attributes", () -> "89.5".equals(Ui.text(publish, R.id.pub_area_et)));
        assertEquals("1栋-1单元-501", Ui.text(publish, R.id.pub_building_no_tv));
        assertEquals("2室1厅1卫", Ui.text(publish, R.id.pub_model_tv));
        assertEquals("第5层，共18层", Ui.text(publish, R.id.pub_louceng_tv));

        ((EditText) publish.findViewById(R.id.pub_price_et)).setText("95");
        ((EditText) publish.findViewById(R.id.pub_source_title_et)).setText("幸福家园 精装两居 南向");
        publish.findViewById(R.id.pub_biaoqiantezheng_tv).performClick();
        // The latest alert is the feature list; it is also kept as the baseline for spotting the
        // later refusal alert.
        AlertDialog features = ShadowAlertDialog.getLatestAlertDialog();
        ListView options = features.getListView();
        // Clicking item 0 through the list view ticks 满五唯一 before the positive button applies it.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        features.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertEquals("满五唯一", Ui.text(publish, R.id.pub_biaoqiantezheng_tv));
        publish.findViewById(R.id.pub_zengsong_layout).performClick();
        confirmPicker(); // 有
        ((EditText) publish.findViewById(R.id.pub_zengsong_et)).setText("6");
        publish.findViewById(R.id.pub_property_tv).performClick();
        // Each picker is confirmed with its current item, so the term becomes the first option,
        // 40年.
        confirmPicker();
        assertEquals("40年", Ui.text(publish, R.id.pub_property_tv));

        // 产权：房屋所有权证、身份证；产权人写错时后台验真失败
        publish.findViewById(R.id.second_chanquan_type_layout).performClick();
        confirmPicker();
        ((EditText) publish.findViewById(R.id.second_chanquan_num_et)).setText("长房权字第1000123号");
        publish.findViewById(R.id.second_chanquan_cardType_layout).performClick();
        confirmPicker();
        ((EditText) publish.findViewById(R.id.second_chanquan_CardNum_et)).setText("220102198001011234");
        ((EditText) publish.findViewById(R.id.second_chanquan_name_et)).setText("王建");
        // 所在地区：第一个区和它的第一个街道，提交区的代码
        Ui.until("regions loaded", () -> publish.findViewById(R.id.pub_suozaidiqu_tv).hasOnClickListeners());
        publish.findViewById(R.id.pub_suozaidiqu_tv).performClick();
        // Submitting the wheel without moving it takes the first district and its first street.
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_select_submit_tv).performClick();
        assertEquals("南关区南岭街道", Ui.text(publish, R.id.pub_suozaidiqu_tv));
        // The row count is taken before submitting, and the refused attempt must leave it
        // unchanged.
        int before = db.table("seconds").size();
        publish.findViewById(R.id.pub_submit_btn).performClick();
        // ShadowAlertDialog keeps returning the feature dialog until a new alert is shown, so a
        // different instance means the refusal has appeared.
        Ui.until("verification refused", () -> ShadowAlertDialog.getLatestAlertDialog() != features);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(refused).getTitle().toString().contains("产权验真失败"));
        // The negative button dismisses the refusal and leaves the form open for the corrected
        // name.
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowMainLooper().idle();
        assertEquals(before, db.table("seconds").size());

        ((EditText) publish.findViewById(R.id.second_chanquan_name_et)).setText("王建国");
        shadowMainLooper().idleFor(java.time.Duration.ofSeconds(2)); // 防抖：两次提交之间
        publish.findViewById(R.id.pub_submit_btn).performClick();
        // Exactly one new row is expected after the second submit.
        Ui.until("published", () -> db.table("seconds").size() == before + 1);
        // The new listing is read at index 0, and the finally block removes it so later tests see
        // the table without it.
        JsonObject listing = db.table("seconds").get(0);
        try {
            assertEquals(me, Store.str(listing, "publishCustomerId"));
            assertEquals("FOR_AUDITING", Store.str(listing, "auditingStatus"));
            assertEquals("幸福家园", Store.str(listing, "estateName"));
            // The building choice shown as 1栋-1单元-501 is stored as three separate fields.
            assertEquals("1栋/1单元/501", Store.str(listing, "buildingNo") + "/" + Store.str(listing, "unit") + "/" + Store.str(listing, "doorNo"));
            assertEquals("89.5", Store.str(listing, "houseArea"));
            assertTrue(listing.get("verifyStatus").getAsBoolean());
            assertEquals("HY20230001", Store.str(listing, "checkCode"));
            // featureList holds the chosen feature names as a JSON array.
            assertEquals("[\"满五唯一\"]", listing.get("featureList").toString());
            assertEquals("南", Store.str(listing, "orientationName"));
            String cover = Store.str(listing.getAsJsonArray("photos").get(0).getAsJsonObject(), "imageUrl");
            // The stored cover URL must equal the one the label screen recorded after the upload.
            assertEquals(uploaded[0], cover);
            // The region is sent in the raw saveOrUpdate request as the district code and the
            // street name joined by #.
            assertTrue(TestBackend.server().received().stream().anyMatch(r -> r.contains("saveOrUpdate") && r.contains("belongstoadress=101#南岭街道")));
            Ui.until("screen closes", publish::isFinishing);
        } finally {
            db.table("seconds").remove(listing);
        }
    }


    /**
     * Sleeps the real thread, which the search box's quiet period needs, then runs whatever the
     * main looper has queued meanwhile.
     */
    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of letting it continue early.
            throw new AssertionError(e);
        }
        shadowMainLooper().idle();
    }

    /** 选择器用当前选中项确定 */
    private static void confirmPicker() {
        // The latest dialog is the picker the preceding click opened, and its 确定 button is found
        // by its text.
        Dialog picker = ShadowDialog.getLatestDialog();
        TextView ok = Screens.find(picker.getWindow().getDecorView(), "确定");
        ok.performClick();
        // Idling lets the picker's choice reach the form before the next assertion reads it.
        shadowMainLooper().idle();
    }
}
