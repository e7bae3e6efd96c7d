/*
 * Hands the push receiver notification-opened broadcasts with JSON extras, then checks which
 * screen is opened and with what extras. The tap helper delivers one broadcast and drains the main
 * looper. It then takes the next started intent and requires the NEW_TASK flag on it. The cases
 * cover news, morning-post, order and notice routing, and broadcasts that open nothing. They also
 * cover a live reminder that depends on sign-in, a password-protected room answered by a dialog on
 * the running MainActivity, and a coin push that lands on tab 4.
 */
package com.welronia.common.jpush;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.home.MorningPostActivity;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.message.HouseOrSystemMsgActivity;
import com.welronia.zhaofangbao.android.module.mine.Ui;
import com.welronia.zhaofangbao.android.module.mine.activity.UserLoginActivity;
import com.welronia.zhaofangbao.android.widget.PasswordDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 点开极光通知：按通知类型打开新闻、晨报、订单网页、消息页、直播间或“我的” */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** 极光 SDK 在通知被点开时发给接收器的广播 */
    private Intent tap(String extras) {
        // Calls onReceive directly, so no system broadcast is sent.
        new MyReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        shadowMainLooper().idle();
        // Each call removes the recorded intent, so every tap sees only what it started itself, or
        // null if it started nothing.
        Intent next = shadowOf(app).getNextStartedActivity();
        // 接收器的 context 不是 Activity，系统只接受带 NEW_TASK 的启动
        if (next != null) assertTrue(next.toString(), (next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return next;
    }

    /** The app's main screen, running (its permissions granted, so it asks nothing at start) */
    private MainActivity main() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String page(Intent web) {
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Returns the URL extra unchanged. The expected values show it is only a path.
        return web.getStringExtra(CommonWebViewActivity.URL_KEY);
    }

    @Test
    public void newsMorningPostOrderAndNoticeTypesOpenTheirPages() {
        TestBackend.start();
        // The id from the extras becomes the last part of the news detail path.
        assertEquals("/news/detail/5001", page(tap("{\"type\":\"NOTICEBAR_ZFBNEWS\",\"id\":\"5001\"}")));
        Intent morning = tap("{\"type\":\"NOTICEBAR_MORNINGNEWS\",\"id\":\"88\"}");
        assertEquals(MorningPostActivity.class.getName(), morning.getComponent().getClassName());
        assertEquals("88", morning.getStringExtra("id"));
        // 订单类型 11 起是新版订单页
        assertEquals("/secondHandHouse/orderDetail?orderId=301", page(tap("{\"type\":\"WAIT_PAY\",\"relatId\":\"301\",\"orderType\":3}")));
        assertEquals("/secondHandHouse/newOrderDetail?orderId=302", page(tap("{\"type\":\"WAIT_PAY\",\"relatId\":\"302\",\"orderType\":12}")));
        assertEquals("/my/serviceNewOrderDetail?orderId=303", page(tap("{\"type\":\"COMPLETE_ORDER\",\"relatId\":\"303\",\"orderType\":11}")));
        Intent notice = tap("{\"type\":\"HOUSEKEEPER_PASS\"}");
        assertEquals(HouseOrSystemMsgActivity.class.getName(), notice.getComponent().getClassName());

        // 只认“点开通知”；没有类型或别的广播不打开页面
        assertNull(tap("{\"id\":\"5001\"}"));
        // Called directly rather than through tap, because tap always sends the opened action.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"NOTICEBAR_ZFBNEWS\",\"id\":\"1\"}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void liveReminderAsksSignedOutUsersToLogInFirst() {
        TestBackend.start();
        // With no signed-in user, the same reminder leads to the login screen instead of the room.
        Ui.signedOut();
        String live = "{\"type\":\"NOTICEBAR_LIVEREMIND\",\"id\":\"9001\",\"chatRoomId\":\"room9001\",\"liveTitle\":\"开盘直播\"}";
        assertEquals(UserLoginActivity.class.getName(), tap(live).getComponent().getClassName());

        TestBackend.signIn("13800000001");
        Intent room = tap(live);
        assertEquals(LiveDetailActivity.class.getName(), room.getComponent().getClassName());
        // The extras map id to LIVEID, chatRoomId to ROOMID and liveTitle to TITLE.
        assertEquals("9001", room.getStringExtra("LIVEID"));
        assertEquals("room9001", room.getStringExtra("ROOMID"));
        assertEquals("开盘直播", room.getStringExtra("TITLE"));
    }

    @Test
    public void liveReminderForAPasswordRoomAsksOnTheMainScreen() {
        TestBackend.signIn("13800000001");
        MainActivity main = main();
        // With a password field in the extras, nothing is started here. A PasswordDialog is shown
        // on the running MainActivity instead.
        new MyReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"type\":\"NOTICEBAR_LIVEREMIND\",\"id\":\"9003\",\"chatRoomId\":\"room_9003\",\"password\":\"1\",\"liveTitle\":\"二手房交易答疑\"}"));
        shadowMainLooper().idle();
        PasswordDialog prompt = (PasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        ((EditText) prompt.findViewById(R.id.title)).setText("1234");
        prompt.findViewById(R.id.dialog_query).performClick();
        // Waits until the main screen's visible text includes the backend's rejection of "1234".
        TestBackend.await(() -> Ui.texts(main).contains("密码错误"));
    }

    @Test
    public void coinPushLandsOnMine() {
        TestBackend.start();
        MainActivity running = main();
        Intent opened = tap("{\"type\":\"CUTCURRENCY\"}");
        // The tap switches the running MainActivity to page 4. A MainActivity newly started from
        // the returned intent also opens on page 4.
        assertEquals(4, ((ViewPager) running.findViewById(R.id.vp_content)).getCurrentItem());
        MainActivity started = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        assertEquals(4, ((ViewPager) started.findViewById(R.id.vp_content)).getCurrentItem());
    }
}
