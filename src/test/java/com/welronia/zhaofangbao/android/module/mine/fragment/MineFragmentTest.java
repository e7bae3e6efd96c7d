/*
 * Hosts the Mine tab fragment for different accounts on the test backend, and checks what each
 * role sees and which screen each entry starts. Signed out, the login and coupon entries lead to
 * login while settings opens directly. A normal user gets a coin balance, favourite counts, tools
 * and a dial intent for the city hotline. A consultant gets the workbench and the scanner, and a
 * user's own listings show with their prices. Navigation is read from the host's started-intent
 * queue, so each click is followed by one read that removes its intent.
 */
package com.welronia.zhaofangbao.android.module.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welronia.zhaofangbao.android.R;
import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.Wait;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.module.mine.activity.ExchangeMallActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.MyCoinsActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.ScanQRCodeActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserFeedBackActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.module.mine.activity.UserSettingActivity;
import com.welronia.zhaofangbao.android.module.mine.view.IconConsultantView;
import com.welronia.zhaofangbao.android.module.mine.view.MallExchangeView;
import com.welronia.zhaofangbao.android.module.mine.view.MyHouseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Mine tab: what each role sees, and where its entries lead */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static Intent next(Activity host) {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // start.
        return shadowOf(host).getNextStartedActivity();
    }

    private static String target(Activity host) {
        // This throws if the click started nothing.
        return next(host).getComponent().getClassName();
    }

    @Test
    public void signedOutEntriesLeadToLogin() {
        TestBackend.start();
        Ui.signedOut();
        MineFragment tab = Ui.host(new MineFragment());
        Activity host = tab.getActivity();
        assertTrue(Ui.texts(host).contains("登录/注册"));
        // When signed out, the coin link is INVISIBLE: hidden, but it keeps its space.
        assertEquals(View.INVISIBLE, host.findViewById(R.id.tv_mine_coin).getVisibility());

        Ui.click(host, R.id.tv_user_login);
        assertEquals(UserLoginActivity.class.getName(), target(host));
        Ui.click(host, R.id.user_my_coupon);
        assertEquals(UserLoginActivity.class.getName(), target(host));
        Ui.click(host, R.id.iv_setting);
        // Settings opens without asking for login.
        assertEquals(UserSettingActivity.class.getName(), target(host));
    }

    @Test
    public void normalUserSeesCoinsFavouritesAndTools() {
        TestBackend.start();
        Store store = TestBackend.server().store;
        // A new normal user with 66 coins. The checks below rely on the name, role and balance.
        store.insert("users", Store.obj("id", 90010, "mobile", "13900000010", "password", "abc123", "name", "看房的人", "headImg", "",
                "userType", "normal", "isUpdateNickName", "2", "introduce", "", "status", "1", "houseCurrency", 66));
        // These two favourite marks feed the counters checked below: one reads "2" and the other
        // "1".
        store.mark("90010", "fav:building", "1001", true);
        store.mark("90010", "fav:second", "2001", true);
        TestBackend.signIn("13900000010");
        MineFragment tab = Ui.host(new MineFragment());
        Activity host = tab.getActivity();
        // The balance line appearing means the profile has loaded.
        TestBackend.await(() -> Ui.texts(host).contains("我的房币: 66"));
        String shown = Ui.texts(host);
        assertTrue(shown, shown.contains("看房的人") && shown.contains("平台入驻") && !shown.contains("顾问工作台"));
        TestBackend.await(() -> "2".equals(Ui.text(host, R.id.user_my_info_num)));
        assertEquals("1", Ui.text(host, R.id.user_my_new_num));

        Ui.click(host, R.id.user_my_new_layout);
        Intent web = next(host);
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The new-house favourites open the common web view at this path.
        assertEquals("/my/collect/newHouse", web.getStringExtra(CommonWebViewActivity.URL_KEY));
        Ui.click(host, R.id.tv_mine_coin);
        assertEquals(MyCoinsActivity.class.getName(), target(host));
        Ui.click(Ui.section(host, MallExchangeView.class));
        assertEquals(ExchangeMallActivity.class.getName(), target(host));
        Ui.click(host, R.id.tv_user_feedback);
        assertEquals(UserFeedBackActivity.class.getName(), target(host));

        // 联系客服：拨打所在城市的热线
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS);
        Ui.click(host, R.id.tv_mine_contact_service);
        // peekNextStartedActivity leaves the intent queued, so next() below still gets it.
        TestBackend.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent dial = next(host);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the seeded city row's tel field.
        assertEquals("tel:" + Store.str(TestBackend.server().store.find("cities", "cityCode", "0431"), "tel"), dial.getDataString());
    }

    @Test
    public void myListingsShowWithTheirPrices() {
        TestBackend.start();
        Store store = TestBackend.server().store;
        // The signed-in user's id as a string, the form written into publishCustomerId.
        String me = String.valueOf(TestBackend.signIn("13800000001").getId());
        // A seeded sale and rental are assigned to this user. The finally block below removes the
        // field again, whatever the assertions do.
        JsonObject sale = store.find("seconds", "id", "2012"), rent = store.find("rentals", "id", "4011");
        sale.addProperty("publishCustomerId", me);
        rent.addProperty("publishCustomerId", me);
        try {
            MineFragment tab = Ui.host(new MineFragment());
            Activity host = tab.getActivity();
            // The rental price appearing means both listings have been bound.
            Wait.until("my listings", () -> Ui.texts(Ui.section(host, MyHouseView.class)).contains("3200元/月"));
            String shown = Ui.texts(Ui.section(host, MyHouseView.class));
            assertTrue(shown, shown.contains("盛世名城 3室2厅 拎包入住") && shown.contains("112万") && shown.contains("1/2"));
        } finally {
            sale.remove("publishCustomerId");
            rent.remove("publishCustomerId");
        }
    }

    @Test
    public void consultantSeesWorkbenchAndTargets() {
        // The consultant account, seeded with a balance of 300.
        TestBackend.signIn("13800000002");
        MineFragment tab = Ui.host(new MineFragment());
        Activity host = tab.getActivity();
        TestBackend.await(() -> Ui.texts(host).contains("我的房币: 300"));
        String shown = Ui.texts(host);
        assertTrue(shown, shown.contains("张顾问") && shown.contains("顾问工作台") && shown.contains("素材库"));
        assertFalse(shown, shown.contains("平台入驻"));
        // The integral shows "-" until its value arrives.
        TestBackend.await(() -> !"-".equals(Ui.text(host, R.id.consultantIntegral)));

        // With the camera permission granted, the scan entry starts the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Ui.click(host, R.id.scan_qr_code);
        assertEquals(ScanQRCodeActivity.class.getName(), target(host));
    }

    @Test
    public void consultantCardTappedBeforeTheProfileArrivesOpensNothing() {
        TestBackend.signIn("13800000002");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Main-looper time moves 600 ms ahead before the view exists.
        shadowMainLooper().idleFor(Duration.ofMillis(600));
        View icons = new IconConsultantView(host);
        // Dialogs are counted before the tap. An unchanged count afterwards shows that the card
        // opened nothing while the profile was still missing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Ui.click(icons.findViewById(R.id.tv_card));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
