/*
 * Checks the second-hand detail screen against the test backend in three cases that share the open
 * helper. A visitor sees the house card, the photo banner, the album and the same-estate list, and
 * can add and remove a favourite that the store records. Scrolling the content list brings in the
 * section menu and moves the floating button. The signed-in owner, once the seeded house is
 * assigned to them, gets the owner footer to take the listing offline and back, and to edit its
 * price with an SMS code. The owner case restores the seeded house in a finally block.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.binding.SecondHouseDetailBinding;
import com.welronia.zhaofangbao.android.module.home.Launch;
import com.welronia.zhaofangbao.android.module.home.Ui;
import com.welronia.zhaofangbao.android.module.home.view.SecondHouseFooterNormalView;
import com.welronia.zhaofangbao.android.module.home.view.SecondHouseFooterSelfView;
import com.welronia.zhaofangbao.android.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 二手房详情：房源信息、同小区房源、收藏；房主看到的底栏可下架、上架 */
@RunWith(RobolectricTestRunner.class)
public class SecondHouseDetailActivityTest {

    private static SecondHouseDetailActivity open(String id) {
        SecondHouseDetailActivity detail = Launch.start(a -> SecondHouseDetailActivity.start(a, id));
        // 房源请求发两次（presenter 与 onResume）：只有 loadHouseInfo 的回答填标题和房源卡片，等它
        Ui.until("the house", () -> ((SecondHouseDetailBinding) detail.getBinding()).headerTitle.length() > 0);
        return detail;
    }

    @Test
    public void showsTheHouseAndKeepsTheFavourite() {
        TestBackend.start();
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        Store db = TestBackend.server().store;
        SecondHouseDetailActivity detail = open("2001");
        SecondHouseDetailBinding b = (SecondHouseDetailBinding) detail.getBinding();
        assertEquals("幸福家园 3室2厅 满五唯一", b.headerTitle.getText().toString());
        assertEquals("99", detail.estateCardBinding.tvSalePrice.getText().toString());
        assertEquals("3", detail.estateCardBinding.tvRoom.getText().toString());
        assertEquals("幸福家园", detail.estateCardBinding.tvCommunity.getText().toString());
        // The flag shows the stored check code after the prefix 核验码:.
        assertEquals("核验码:HY04312001", detail.estateCardBinding.tvFlag.getText().toString()); // 已核验的房源
        // The normal footer appears because the signed-in user is not this house's publisher; the
        // owner case gets the self footer instead.
        assertTrue(b.footer.getChildAt(0) instanceof SecondHouseFooterNormalView);
        assertEquals("王先生", Ui.text(b.footer, R.id.tv_user_name));

        // 照片：点一张打开相册，按标签分组
        ViewPager photos = detail.reportCardBinding.bannerPager;
        // The banner adapter is only set once the photo answer arrives, and its 3 pages match the
        // 3张 label.
        Ui.until("photos", () -> photos.getAdapter() != null && photos.getAdapter().getCount() == 3);
        assertEquals("3张", detail.reportCardBinding.photoNumText.getText().toString());
        Ui.until("photo pages", () -> {
            Ui.layout(b.contentList); // 照片区是列表的头部：随列表排版、挂到窗口上
            return photos.getChildCount() > 0;
        });
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        // Launch.next builds the album from the intent that the photo tap started.
        SecondHousePhotoListActivity album = (SecondHousePhotoListActivity) Launch.next(detail);
        RecyclerView groups = album.findViewById(R.id.rv_content);
        // The album groups this house's photos by tag into 3 sections.
        Ui.until("photo groups", () -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 3);

        // 同小区的另一套房源，点开它的详情
        RecyclerView same = detail.recommendBinding.sameList;
        Ui.until("same-estate houses", () -> same.getAdapter() != null && same.getAdapter().getItemCount() == 1);
        Ui.layout(same);
        same.getChildAt(0).performClick();
        // The tapped row carries the other house's id under secondHouseId.
        assertEquals("2008", shadowOf(detail).getNextStartedActivity().getStringExtra("secondHouseId"));

        b.collectButton.performClick();
        // isFavorite only flips after the backend answers, so it is polled.
        Ui.until("favourite saved", () -> detail.isFavorite);
        // The store records the mark under the user id, the fav:second key and the house id.
        assertTrue(db.marked(me, "fav:second", "2001"));
        // A fresh screen must read the favourite back from the backend, which shows it was stored
        // and not only kept in the first screen; clicking again toggles it off.
        SecondHouseDetailActivity again = open("2001");
        Ui.until("favourite shown", () -> again.isFavorite);
        ((SecondHouseDetailBinding) again.getBinding()).collectButton.performClick();
        Ui.until("favourite removed", () -> !db.marked(me, "fav:second", "2001"));
    }

    @Test
    public void scrollingShowsTheMenuAndMovesTheButtonAside() {
        TestBackend.start();
        SecondHouseDetailActivity detail = open("2001");
        SecondHouseDetailBinding b = (SecondHouseDetailBinding) detail.getBinding();
        // 列表的回答都到了再滚动（周边房源、照片页、同小区房源）：照片滚动中才到时，新的一页取得焦点，列表滚回顶部
        Ui.until("the list's answers", () -> b.contentList.getAdapter() != null && b.contentList.getChildCount() > 0
                && detail.reportCardBinding.bannerPager.getChildCount() > 0 && detail.recommendBinding.sameList.getAdapter() != null);
        // The section menu starts hidden while the list is at its top.
        assertEquals(View.INVISIBLE, b.menuList.getVisibility());

        b.contentList.smoothScrollBy(0, AppUtils.dpToPx(400));
        // While the scroll is running, the floating button is pushed 70 dp past the right edge
        // through a negative margin.
        assertEquals(AppUtils.dpToPx(-70), ((RelativeLayout.LayoutParams) b.popButton.getLayoutParams()).rightMargin);
        // Once scrolling settles, the margin returns to 0 and the menu becomes visible.
        Ui.until("scrolled past the photos", () -> b.contentList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, ((RelativeLayout.LayoutParams) b.popButton.getLayoutParams()).rightMargin);
        assertEquals(View.VISIBLE, b.menuList.getVisibility());
        assertEquals("基本信息", Ui.text(b.menuList.getChildAt(0), R.id.tv_font));
        assertEquals("服务大厅", ((TextView) b.popButton).getText().toString());
    }

    @Test
    public void theOwnerTakesTheListingOfflineAndBack() {
        TestBackend.start();
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        // The seeded house 2010 is handed to the signed-in user by writing their id as publisher
        // and adding building, unit and door values, which the finally block removes again.
        JsonObject house = TestBackend.server().store.find("seconds", "id", "2010");
        house.addProperty("publishCustomerId", me);
        for (String[] f : new String[][]{{"buildingNo", "5栋"}, {"unit", "2单元"}, {"doorNo", "2501"}}) house.addProperty(f[0], f[1]);
        try {
            SecondHouseDetailActivity detail = open("2010");
            SecondHouseDetailBinding b = (SecondHouseDetailBinding) detail.getBinding();
            // Being the publisher switches the footer to the owner view.
            assertTrue(b.footer.getChildAt(0) instanceof SecondHouseFooterSelfView);
            TextView down = b.footer.findViewById(R.id.tv_down);
            assertEquals("下架房源", down.getText().toString());
            down.performClick();
            // The button text flips between 下架房源 and 上架房源 only after the store's isOnline has
            // changed.
            Ui.until("offline", () -> "上架房源".equals(down.getText().toString()));
            assertFalse(house.get("isOnline").getAsBoolean());
            down.performClick();
            Ui.until("online again", () -> "下架房源".equals(down.getText().toString()));
            assertTrue(house.get("isOnline").getAsBoolean());

            // 修改信息：表单带出原来的内容，改价后提交；房东电话不是本人的，先取验证码
            b.footer.findViewById(R.id.tv_update_info).performClick();
            PublishSecondHouseActivity edit = (PublishSecondHouseActivity) Launch.next(detail);
            // The price loads as 58.0; waiting on it means the form has been filled from the
            // stored listing.
            Ui.until("the listing's fields", () -> "58.0".equals(Ui.text(edit, R.id.pub_price_et)));
            assertEquals("枫林绿洲", Ui.text(edit, R.id.pub_community_name_et));
            assertEquals("5栋-2单元-2501", Ui.text(edit, R.id.pub_building_no_tv));
            // The floor line is built from the stored currentFloor and totalFloor, so it follows
            // whatever values are seeded.
            assertEquals("第" + Store.str(house, "currentFloor") + "层，共" + Store.str(house, "totalFloor") + "层", Ui.text(edit, R.id.pub_louceng_tv));
            edit.findViewById(R.id.second_radio_true).performClick();
            edit.findViewById(R.id.second_radio_false).performClick(); // 暂不核验
            ((EditText) edit.findViewById(R.id.pub_price_et)).setText("56");
            // The landlord phone is not the signed-in user's, so a code is requested, and the test
            // reads the code the store issued to that phone.
            edit.findViewById(R.id.pub_get_code_tv).performClick();
            String phone = Store.str(house, "landlordPhone");
            Ui.until("code sent", () -> TestBackend.server().store.issuedCode(phone) != null);
            ((EditText) edit.findViewById(R.id.pub_user_code_et)).setText(TestBackend.server().store.issuedCode(phone));
            edit.findViewById(R.id.pub_submit_btn).performClick();
            // The store's salePrice is polled until the edit has been saved as 56.
            Ui.until("saved", () -> "56".equals(Store.str(house, "salePrice")));
            Ui.until("edit screen closes", edit::isFinishing);
        } finally {
            // Restores the house for later tests: the added fields are removed, and it is put back
            // online at price 58, as the test found it.
            for (String f : new String[]{"publishCustomerId", "buildingNo", "unit", "doorNo"}) house.remove(f);
            house.addProperty("isOnline", true);
            house.addProperty("salePrice", "58");
        }
    }
}
