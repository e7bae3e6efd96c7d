package com.welronia.zhaofangbao.android.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 主播连麦台：主播的直播列表，直播中的进连麦申请列表，已结束的进连麦统计（连麦与拒绝的用户） */
@RunWith(RobolectricTestRunner.class)
public class AnchorConnectActivityTest {

    @Test
    public void anchorSeesTheRequestsOfTheLiveNow() {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000003");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnchorConnectActivity.start(host);
        AnchorConnectActivity list = Robolectric.buildActivity(AnchorConnectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(root, "anchor's lives", () -> shows(root, "哈尔滨新盘速递") && shows(root, "二手房交易答疑"));

        Screens.tap(root, "二手房交易答疑");
        Intent[] next = new Intent[1];
        waitFor(root, "ended live", () -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(ContactsEndActivity.class.getName(), next[0].getComponent().getClassName());
        ContactsEndActivity report = Robolectric.buildActivity(ContactsEndActivity.class, next[0]).setup().get();
        View reportRoot = report.getWindow().getDecorView();
        // 两人接通三次共 305 秒，房友小王两次（150 秒、90 秒）；拒绝用户里有陈顾问
        waitFor(reportRoot, "end report", () -> shows(reportRoot, "2人") && shows(reportRoot, "5分5秒") && shows(reportRoot, "房友小王")
                && shows(reportRoot, "2分0秒") && shows(reportRoot, "陈顾问"));

        Screens.tap(root, "哈尔滨新盘速递");
        waitFor(root, "live now", () -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(ContactsCallActivity.class.getName(), next[0].getComponent().getClassName());
        ContactsCallActivity call = Robolectric.buildActivity(ContactsCallActivity.class, next[0]).setup().get();
        View callRoot = call.getWindow().getDecorView();
        waitFor(callRoot, "viewer waiting", () -> shows(callRoot, "陈顾问") && shows(callRoot, "接通"));
    }
}
