/*
 * Tests the selling parts of the live room: a coupon pushed by the host, the special-house list
 * with its rules and payment, and the goods panel, which logs into the mall before opening a
 * product page. @Before leaves each case signed in with overlays allowed. push imitates a notice
 * from the host, and LiveInvitationRuleTest and LiveLotteryTest also call it.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.ImServer;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.common.BanWebViewZhiBo;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import app.prefs.GlobalSPUtils;
import backend.Store;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 直播间的商品、优惠券与特价房：主播发券后领券卡片；特价房列表、活动规则与去支付；商品面板经商城登录打开商品页 */
@RunWith(RobolectricTestRunner.class)
public class LiveGoodsTest {

    @Before
    public void signIn() {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** 主播端在聊天室里发出的通知 */
    static void push(String room, String type, String data) throws Exception {
        EMMessage m = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        // The body stays empty; the notice is carried only by the type and data attributes.
        m.addBody(new EMTextMessageBody(""));
        m.setChatType(EMMessage.ChatType.ChatRoom);
        m.setFrom("analyst_0");
        m.setTo(room);
        m.setAttribute("type", type);
        m.setAttribute("data", data);
        ImServer.deliver(m);
    }

    @Test
    public void couponCardAndSpecialHouses() throws Exception {
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        waitFor(root, "live info", () -> live.liveInfo != null);

        push("room_9001", "sendLiveCoupon", "{\"couponId\":\"c9001\",\"title\":\"净月华府购房抵用券\"}");
        View banner = live.findViewById(R.id.coupon_view);
        waitFor(root, "coupon banner", () -> shows(banner, "净月华府购房抵用券"));
        Screens.tap(banner.findViewById(R.id.coupon_btn));
        // The card opens asynchronously after the tap on coupon_btn, so its dialog is polled.
        waitFor(root, "coupon card", () -> live.pageAdapter.couponView.couponDialog.isShowing());
        View card = live.pageAdapter.couponView.couponDialog.getWindow().getDecorView();
        // Joining the texts in view order with | lets one contains check also confirm that those
        // texts sit next to each other in that order. |50张| must be a whole text of its own.
        String shown = String.join("|", Screens.texts(card));
        assertTrue(shown, shown.contains("认购净月华府任意房源可抵房款|净月华府购房抵用券|2|认购即可使用|￥20000") && shown.contains("|50张|"));

        // The liveIcon notice lists which icons to show; specialHouse with show true reveals the
        // special-house icon.
        push("room_9001", "liveIcon", "[{\"type\":\"specialHouse\",\"show\":true}]");
        View icon = live.pageAdapter.liveInfoView.findViewById(R.id.iv_tejia_icon);
        waitFor(root, "special icon", () -> icon.getVisibility() == View.VISIBLE);
        Screens.tap(icon);
        Screens.tap(live.findViewById(R.id.iv_qiang));
        // The latest dialog is the special-house list, and the rules dialog later opens on top of
        // it.
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(list, "special list", () -> shows(list, "净月华府特价房") && shows(list, "3号楼1单元502"));
        Screens.tap(list, "活动规则");
        Dialog rule = ShadowDialog.getLatestDialog();
        assertTrue(shows(rule.getWindow().getDecorView(), "每人限购一套特价房"));
        Screens.tap(rule.getWindow().getDecorView(), "我知道了");
        // A house is checked before paying.
        Screens.tap(list.findViewById(R.id.v_check_btn));
        Screens.tap(list, "立即支付");
        Intent pay = LiveDetailActivityTest.opened(live, CommonWebViewActivity.class);
        // The pay page URL is a path ending with sa9001.
        assertEquals("/pay/payOrder/specialHouse/sa9001", pay.getStringExtra(CommonWebViewActivity.URL_KEY));
    }

    @Test
    public void buyingGoodsLogsIntoTheMall() {
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9002", "9002", "长春楼市周报");
        View goods = live.findViewById(R.id.fl_goods_view);
        waitFor(goods, "goods panel", () -> shows(goods, "家居清洁套装|标准装") && shows(goods, "直播价 99元"));
        Screens.tap(goods, "立即购买");
        Intent page = LiveDetailActivityTest.opened(live, BanWebViewZhiBo.class);
        // The mall login stores a token under TOKEN. The backend must map that token to account 1,
        // and the goods URL must end with it.
        String token = GlobalSPUtils.getString("TOKEN");
        assertEquals("1", Store.str(TestBackend.server().store.find("mallTokens", "token", token), "accountId"));
        String url = page.getStringExtra("url");
        assertTrue(url, url.contains("commonId=501&goodsId=601&liveId=9002") && url.endsWith("&token=" + token));
    }
}
