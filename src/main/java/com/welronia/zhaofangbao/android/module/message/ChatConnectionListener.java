/*
 * Watches the chat SDK connection. A connect is only logged, and a disconnect with code 206 or 217
 * logs the chat user out; every other code is ignored. Once logout reports back, the UI is torn
 * down to the main screen. Half a second later ResetStateRunnable posts the events that reset the
 * link-mic, login and online state.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.EMConnectionListener;
import com.welronia.common.utils.Logger;
import com.welronia.zhaofangbao.android.App;
import com.welronia.zhaofangbao.android.MainActivity;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.base.ActivityStack;

import app.prefs.CityManager;

public class ChatConnectionListener implements EMConnectionListener {

    private final Context context;

    public ChatConnectionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onConnected() {
        Logger.logInfo("环信,登录成功!");
    }

    @Override
    public void onDisconnected(final int error) {
        // 206 / 217 时退出登录状态, 207 除外
        if (error != 207 && (error == 206 || error == 217)) {
            // All teardown runs inside the logout completion callback, so it starts only after
            // logoutChat has finished. The floating player of an open live page is hidden before
            // its activity is finished.
            App.getInstance().logoutChat(() -> {
                LiveDetailActivity liveDetailActivity = App.liveDetailActivity;
                // 悬浮窗播放时先隐藏
                if (liveDetailActivity != null && liveDetailActivity.playerView.getPlayMode() == 3) {
                    App.liveDetailActivity.playerView.hideFloatView();
                }
								CityManager.getInstance().initialized =false;
                // Activities that are MainActivity or are already finishing are skipped.
                // ActivityStack.finishAllExcept then clears the separate activity stack, keeping
                // only App.mainActivity, before the delayed reset is posted.
                for (Activity activity : App.openActivities) {
                    if(activity instanceof MainActivity){//保留MainActivity
                        continue;
                    }
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
                ActivityStack.finishAllExcept(App.mainActivity);

                //通知登录
									App.getMainHandler().postDelayed(new ResetStateRunnable(ChatConnectionListener.this) , 500);
            });
        }

    }


}
