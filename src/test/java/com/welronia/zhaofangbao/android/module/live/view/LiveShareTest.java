/*
 * Walks three features of a live room's info overlay in order, signed in as 13800000002 in room
 * 9001. First the more-menu's WeChat entry shows the host's WeChat ID. Then a pushed liveIcon
 * config brings up the house-coin icon, which opens the activity rules and the viewer's invite
 * count. Last, the share button's WeChat-friends choice is reported to the backend and, while a
 * lottery runs, adds the sharer to it. Pushes go through LiveGoodsTest.push, and each step waits
 * on the overlay or on the backend store before the next tap.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;

/** 直播间的关注微信与分享得房币：更多里点微信看到主播微信号；主播开启分享得房币后，金币打开活动说明与本人已邀请人数；分享直播间上报到后台，抽奖中分享即参与抽奖 */
@RunWith(RobolectricTestRunner.class)
public class LiveShareTest {

    @Test
    public void wechatAndShareForCoins() throws Exception {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000002");
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View info = live.pageAdapter.liveInfoView;
        // liveInfo is set once the room details have loaded, and the more-menu steps below run
        // only after that.
        waitFor(info, "live info", () -> live.liveInfo != null);

        Screens.tap(info.findViewById(R.id.iv_add));
        // The sheet's decor view is captured right after the tap, before a later dialog becomes
        // the latest one.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(sheet, "share sheet", () -> shows(sheet, "微信"));
        Screens.tap(sheet, "微信");
        // Tapping WeChat opens another dialog, so the latest dialog is read again on each poll of
        // the wait.
        waitFor(info, "wechat card", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信号：jyhf_live"));

        // The pushed icon list holds one houseCurrency entry with show set to true; the wait below
        // expects that to make the coin view visible.
        LiveGoodsTest.push("room_9001", "liveIcon", "[{\"type\":\"houseCurrency\",\"show\":true,\"fissionId\":\"f9001\",\"picPath\":\"https://images.example/live/coin.png\"}]");
        View coin = info.findViewById(R.id.iv_gold_coin);
        waitFor(info, "coin", () -> coin.getVisibility() == View.VISIBLE);
        Screens.tap(coin);
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(detail, "share detail", () -> shows(detail, "分享直播间得房币") && shows(detail, "您可得10房币；本场您已邀请1位好友"));

        // 分享按钮：分享设置到了才能分享；面板上点微信好友即向后台上报这场直播的分享，抽奖进行中时分享者记入抽奖参与者
        LiveGoodsTest.push("room_9001", "lotteryTips", "{\"lotteryId\":\"l9001\",\"lotteryTips\":\"发言参与抽奖\",\"lastSecond\":600}");
        // shareInfo is a private field of the page adapter, so it is read through reflection; the
        // share button is tapped only after it has arrived.
        waitFor(info, "share settings", () -> field(live.pageAdapter, "shareInfo") != null);
        Screens.tap(info.findViewById(R.id.iv_btn_share));
        waitFor(info, "share board", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友"));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友");
        // A non-null result means the backend stored a share record for live 9001.
        waitFor(info, "share reported", () -> TestBackend.server().store.find("liveShares", "liveId", "9001") != null);
        // The lottery record is fetched once here, and the wait below polls this joins array for
        // the id "2".
        JsonArray joins = TestBackend.server().store.find("lotteries", "lotteryId", "l9001").getAsJsonArray("joins");
        waitFor(info, "lottery joined", () -> joins.contains(new JsonPrimitive("2")));
    }

    /**
     * Reads a field declared on the object's own class, private ones included; getDeclaredField
     * does not search superclasses. Any reflection failure becomes an AssertionError, so callers
     * need no checked exception.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
