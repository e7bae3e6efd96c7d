/*
 * Exercises the anchor's link-mic pages against TestBackend and its Store. The anchor's live list
 * routes an ended live to ContactsEndActivity and a live-now one to ContactsCallActivity, and the
 * call page answers, hangs up and refuses requests. Two more tests open ContactsEndActivity for a
 * live the server rejects. They destroy the activity after the server has received a request but
 * before its answer is handled, and use TestBackend.uncaughtAfterLeaving to assert that nothing
 * was thrown. Robolectric does not launch recorded intents, so each next activity is built from
 * the intent the previous one recorded.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.ImServer;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import api.ApiClient;
import backend.Store;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static com.welronia.zhaofangbao.android.module.home.Ui.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** 主播连麦台：主播的直播列表，直播中的进连麦申请列表（接通、挂断、拒绝），已结束的进连麦统计（连麦与拒绝的用户）；统计或刷新的回答失败之前离开，应用照常运行 */
@RunWith(RobolectricTestRunner.class)
public class AnchorConnectActivityTest {

    @Test
    public void anchorAnswersHangsUpAndRefusesTheRequestsOfTheLiveNow() throws Exception {
        // The chat client is logged out first, so this run starts from a logged-out chat state
        // before the sign-in below.
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000003");
        // RECORD_AUDIO is granted up front, so answering a request on the call page has audio
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Store store = TestBackend.server().store;
        // Adds a request from link-mic account 80002 on live 9006 with linkStatus 0, on top of the
        // rows already in linkMics; answering turns a row's linkStatus to 1, as checked below.
        store.table("linkMics").add(Store.obj("linkMicAccountId", "80002", "liveId", "9006", "accountId", "1", "linkStatus", 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnchorConnectActivity.start(host);
        // Built from the intent that AnchorConnectActivity.start recorded on the host, so the page
        // gets exactly the extras start puts in.
        AnchorConnectActivity list = Robolectric.buildActivity(AnchorConnectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(root, "anchor's lives", () -> shows(root, "哈尔滨新盘速递") && shows(root, "二手房交易答疑"));

        Screens.tap(root, "二手房交易答疑");
        // A one-element array lets the lambda keep the intent it sees, because a local captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores the first
        // non-null one in next[0] instead of reading it a second time.
        waitFor(root, "ended live", () -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(ContactsEndActivity.class.getName(), next[0].getComponent().getClassName());
        ContactsEndActivity report = Robolectric.buildActivity(ContactsEndActivity.class, next[0]).setup().get();
        // The report must sum call durations: 305 seconds in total renders as 5分5秒 (5×60+5), and
        // 房友小王's 150+90=240 seconds renders as 2分0秒.
        View reportRoot = report.getWindow().getDecorView();
        // 两人接通三次共 305 秒，房友小王两次（150 秒、90 秒）；拒绝用户里有陈顾问
        waitFor(reportRoot, "end report", () -> shows(reportRoot, "2人") && shows(reportRoot, "5分5秒") && shows(reportRoot, "房友小王")
                && shows(reportRoot, "2分0秒") && shows(reportRoot, "陈顾问"));

        // The list's root view is still usable after the report activity was built, so the same
        // list is tapped again for the live-now entry.
        Screens.tap(root, "哈尔滨新盘速递");
        waitFor(root, "live now", () -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(ContactsCallActivity.class.getName(), next[0].getComponent().getClassName());
        ContactsCallActivity call = Robolectric.buildActivity(ContactsCallActivity.class, next[0]).setup().get();
        View callRoot = call.getWindow().getDecorView();
        waitFor(callRoot, "viewers waiting", () -> shows(callRoot, "陈顾问") && shows(callRoot, "接通") && shows(callRoot, "房友小王"));

        // 接通陈顾问：他的流到了即转为通话中；挂断结束这条连麦
        Screens.tap(callRoot, "接通");
        // Both the dialog fragment and its Dialog must exist before the stream event fires; the
        // hang-up button below is looked up inside that Dialog.
        waitFor(callRoot, "call dialog", () -> call.callDialog != null && call.callDialog.getDialog() != null);
        // Fires the stream-added event that the call page waits for before it marks the request as
        // answered.
        ImServer.streamAdded();
        // The 80001 row is fetched once and then polled; its linkStatus goes from 0 to 1 when the
        // answer reaches the store.
        JsonObject mic = store.find("linkMics", "linkMicAccountId", "80001");
        waitFor(callRoot, "answered", () -> mic.get("linkStatus").getAsInt() == 1);
        Screens.tap(call.callDialog.getDialog().findViewById(R.id.iv_hang_up));
        // Hanging up deletes the row, so each poll queries the store afresh instead of reusing
        // mic.
        waitFor(callRoot, "hung up", () -> store.find("linkMics", "linkMicAccountId", "80001") == null);

        // 拒绝房友小王：先问一句，确定后他出队，聊天室里通知他被拒
        Screens.tap(((View) Screens.find(callRoot, "房友小王").getParent()).findViewById(R.id.tv_call_refuse));
        // getLatestDialog returns the most recently shown dialog, which here is the confirmation
        // that the refuse tap opened.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirmation must show exactly title, message, cancel and confirm, in this order.
        assertEquals(Arrays.asList("拒绝连麦", "是否拒绝本次连麦？", "取消", "确定"), Screens.texts(confirm));
        Screens.tap(confirm, "确定");
        waitFor(callRoot, "refused", () -> !shows(callRoot, "房友小王"));
        // The notice goes to conversation room_9006, named after live 9006; its data carries
        // accountId 1, the accountId of the row inserted at the start.
        EMMessage notice = EMClient.getInstance().chatManager().getConversation("room_9006").getLastMessage();
        assertEquals("refuseLinkMic", notice.getStringAttribute("type"));
        assertEquals("{\"accountId\":\"1\"}", notice.getStringAttribute("data"));
    }

    @Test
    public void leavingTheEndReportBeforeItsFailedAnswerKeepsTheApp() {
        TestBackend.signIn("13800000003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 9001 是别的主播的直播：统计与两个列表都被拒
        ContactsEndActivity.start(host, "9001", "净月华府品鉴会直播");
        // Java evaluates arguments left to right, so getLinkMicStats("9001") is called before
        // uncaughtAfterLeaving runs the block; assertNull passes only when no throwable comes
        // back.
        assertNull(TestBackend.uncaughtAfterLeaving(() -> {
            // 标签页初次排版时就问统计；服务器收到后、回答处理前离开（排版后的第一件事）
            ActivityController<ContactsEndActivity> report = Robolectric.buildActivity(ContactsEndActivity.class, shadowOf(host).getNextStartedActivity()).create().start().resume();
            // The posted block waits inside a main-thread callback, so main-thread handling of the
            // answer cannot run before the activity is destroyed in the same block.
            report.get().findViewById(R.id.viewPager).post(() -> {
                // The expected text names the request and its parameter as the server logged them,
                // with liveId 9001.
                TestBackend.awaitReceived("getAnalystLiveListDetail {liveId=9001}");
                report.pause().stop().destroy();
            });
            // visible() attaches the window and lays it out, which lets the block posted on the
            // viewPager run.
            report.visible();
        }, ApiClient.getInstance().getLinkMicStats("9001")));
    }

    @Test
    public void leavingBeforeAFailedRefreshOfBothTabsKeepsTheApp() {
        TestBackend.signIn("13800000003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContactsEndActivity.start(host, "9003", "二手房交易答疑");
        ActivityController<ContactsEndActivity> report = Robolectric.buildActivity(ContactsEndActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View root = report.get().getWindow().getDecorView();
        // Both lists must have rows before the live's owner is changed, so that the refreshes
        // below are the requests the server refuses.
        waitFor(root, "both tabs", () -> rows(root.findViewById(R.id.rv_called_user)) > 0 && rows(root.findViewById(R.id.rv_called_user_refused)) > 0);
        // 这场直播不再是他的：两个列表的刷新都被拒
        JsonObject live = TestBackend.server().store.find("lives", "liveId", "9003");
        // analystId 200 makes the live belong to another anchor for the server's checks; the
        // finally block writes back 202 even when the assertion fails.
        live.addProperty("analystId", "200");
        try {
            assertNull(TestBackend.uncaughtAfterLeaving(() -> {
                // 两个标签都下拉刷新；服务器收到两个问题后、回答处理前离开
                int asked = TestBackend.server().received().size();
                pullToRefresh(root.findViewById(R.id.srl_called_user));
                pullToRefresh(root.findViewById(R.id.srl_called_user_refused));
                TestBackend.awaitReceived("/smallAndApp/liveLinkMic/getEndLiveMicList", asked, 2);
                report.pause().stop().destroy();
            }, ApiClient.getInstance().getLinkMicStats("9003")));
        } finally {
            // Runs even if the assertion throws, so the shared live row is not left with the
            // changed owner.
            live.addProperty("analystId", "202");
        }
    }

    /** 下拉过了刷新距离、转圈到位时，SwipeRefreshLayout 调页面设的刷新监听（宿主不播放转圈的视图动画，这里直接交给它） */
    private static void pullToRefresh(View layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }
}
