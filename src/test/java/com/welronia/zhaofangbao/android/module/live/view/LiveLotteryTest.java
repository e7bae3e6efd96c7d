/*
 * Runs a lottery in the live room. A lotteryTips notice shows the lottery badge with its
 * countdown, and the rules panel opens from the badge. Once the countdown has run out, the winners
 * panel replaces the rules, with the signed-in user listed first.
 */
package com.welronia.zhaofangbao.android.module.live.view;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.TestBackend;
import com.welronia.zhaofangbao.android.module.find.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static com.welronia.zhaofangbao.android.module.find.Screens.shows;
import static com.welronia.zhaofangbao.android.module.find.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** 直播间抽奖：主播开始抽奖后出现倒计时，点开看抽奖规则；倒数结束开奖，中奖名单里自己排在最前 */
@RunWith(RobolectricTestRunner.class)
public class LiveLotteryTest {

    @Test
    public void countdownRulesAndWinners() throws Exception {
        EMClient.getInstance().logout(true);
        TestBackend.signIn("13800000001");
        LiveDetailActivity live = LiveDetailActivityTest.enter("room_9001", "9001", "净月华府品鉴会直播");
        View root = live.getWindow().getDecorView();
        waitFor(root, "live info", () -> live.liveInfo != null);

        // lastSecond 8 sets the countdown, so the draw wait below has to let that much clock time
        // pass.
        LiveGoodsTest.push("room_9001", "lotteryTips", "{\"lotteryId\":\"l9001\",\"lotteryTips\":\"发言参与抽奖\",\"lastSecond\":8}");
        waitFor(root, "lottery badge", () -> live.findViewById(R.id.rl_win_group).getVisibility() == View.VISIBLE);
        Screens.tap(live.findViewById(R.id.tv_win_btn));
        View rule = live.findViewById(R.id.win_rule);
        // The rules show the prize and the number of winners, 2.
        waitFor(rule, "lottery rules", () -> shows(rule, "净月华府定制礼盒") && shows(rule, "共2个中奖名额"));

        View win = live.findViewById(R.id.win_view);
        // 中奖名单出来后跑马灯一直循环：让帧随时钟走，不然同一时刻的帧永远跑不完
        ShadowChoreographer.setPaused(true);
        // Each poll moves the main looper clock on by 500 ms, so 8 seconds of countdown need about
        // 16 polls.
        waitFor(root, "draw", () -> {
            shadowMainLooper().idleFor(Duration.ofMillis(500));
            return win.getVisibility() == View.VISIBLE && shows(win, "陈顾问");
        });
        assertEquals(View.GONE, rule.getVisibility());
        String shown = String.join("|", Screens.texts(win));
        // The winners text must list the user's name and masked phone directly before 陈顾问 and
        // report 2 winners.
        assertTrue(shown, shown.contains("房友小王|138****0001|陈顾问") && shown.contains("2人中奖"));
    }
}
