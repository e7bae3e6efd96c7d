/*
 * Application subclass that sets up process-wide state at launch: the singleton and a main-thread
 * Handler used by the static helpers, foreground tracking, the Hyphenate chat client with its
 * message and connection listeners, and the Sonic web engine. Other code reads and writes its
 * static fields directly, such as the live room activity, the activities opened from it, and the
 * background and exit flags. logoutChat signs out of chat and posts the caller's callback back
 * through the main Handler whatever the outcome.
 */
package com.welronia.zhaofangbao.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.welronia.zhaofangbao.android.module.live.view.LiveDetailActivity;
import com.welronia.zhaofangbao.android.module.message.ChatConnectionListener;
import com.welronia.zhaofangbao.android.utils.ActivityStack;
import com.welronia.zhaofangbao.android.utils.ForegroundMonitor;
import com.welronia.zhaofangbao.android.webview.sonic.SonicPreloader;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient2;
import app.prefs.CityManager;

/**
 * Application: 全局单例、主线程 Handler、打开的页面列表与直播间引用
 */
public class App extends Application {

    private static App instance;
    private static Handler mainHandler;
    private static final List<Activity> activityStack = new ArrayList<>();

    /** 直播间页面 (悬浮窗播放时仍保留) */
    public static LiveDetailActivity liveDetailActivity;
    public static MainActivity mainActivity;
    /** 从直播间打开的页面, 回到直播间时关闭 */
    public static final List<Activity> openActivities = new ArrayList<>();
    /**
     * Written by the foreground listener registered in onCreate; volatile so reads on other
     * threads see the latest value.
     */
    public static volatile boolean inBackground;
    /** 隐藏设置 (getHideStatus 的 isHide != 0) */
    public static volatile boolean exiting;
    public static volatile boolean exitRequested;
    public static int counter;

    private final ForegroundMonitor foregroundMonitor = new ForegroundMonitor();

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext, debounceClick and post dereference these two fields, so they are usable
        // only after this point in onCreate.
        instance = this;
        mainHandler = new Handler(Looper.getMainLooper());
        // Called only for its side effect; the returned instance is discarded.
        ApiClient2.getInstance();
        foregroundMonitor.register(this, new ForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                inBackground = false;
            }

            @Override
            public void onBackground() {
                inBackground = true;
            }
        });
        // The client is initialized before the chat manager and the connection listener are
        // attached to it.
        EMClient.getInstance().init(this, new EMOptions());
        EMClient.getInstance().chatManager().addMessageListener(CityManager.getInstance().messageListener);
        EMClient.getInstance().addConnectionListener(new ChatConnectionListener(this));
        SonicPreloader.initEngine();
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static List<Activity> getActivityStack() {
        return activityStack;
    }

    public static void addActivity(Activity activity) {
        // Skips the live room page itself and any activity already in the list, so each activity
        // appears at most once.
        if (!(activity instanceof LiveDetailActivity) && !openActivities.contains(activity)) {
            openActivities.add(activity);
        }
    }

    public static void setMainActivity(MainActivity activity) {
        mainActivity = activity;
    }

    /**
     * Sets both exit flags to the same value.
     */
    public static void setExiting(boolean hide) {
        exiting = hide;
        exitRequested = hide;
    }

    /** 点击后 500ms 内不再响应 */
    public static void debounceClick(final View view) {
        // The view stays unclickable for 500 ms; the re-enable runs on the main looper, so
        // onCreate must already have run.
        view.setClickable(false);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }

    /** 直播间处于悬浮窗模式时, 在当前页面显示悬浮窗 */
    public static void attachLiveFloatWindow(Activity activity) {
        if (liveDetailActivity != null && liveDetailActivity.playerView.getPlayMode() == 3) {
            liveDetailActivity.playerView.showFloatView();
        }
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 退出登录(环信), 成功后 CityManager 不再是已登录状态; 结果在主线程回调
     */
    public void logoutChat(final Runnable callback) {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Cleared only on success; on error the flag keeps its value, but the callback is
                // still posted.
                CityManager.getInstance().initialized = false;
                post(callback);
            }

            @Override
            public void onError(int code, String error) {
                post(callback);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public void logout(Runnable callback) {
        logoutChat(callback);
    }

    /** 退出应用（MainActivity 等 base.BaseActivity 的页面记在另一个栈里） */
    public void quitApp() {
        com.welronia.zhaofangbao.base.ActivityStack.finishAll();
        ActivityStack.getInstance().exitApp(this, false);
    }
}
