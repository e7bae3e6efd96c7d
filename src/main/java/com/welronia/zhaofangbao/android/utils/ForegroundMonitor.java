/*
 * Turns activity start and stop events into app-level foreground and background events by counting
 * activities that are started but not yet stopped. register stores the listener and hooks the
 * single callbacks object into the Application. The callbacks read the listener field on every
 * event, so a later register replaces the listener.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * APP前后台切换监听
 */
public class ForegroundMonitor {

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        /**
         * activity已开启
         */
        private int counter;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The change from 0 to 1 fires onForeground. Moving between two activities keeps the
            // count above zero, because the new one starts before the old one stops.
            if (++counter == 1 && listener != null) {
                listener.onForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Only the drop back to 0 fires onBackground.
            if (--counter == 0 && listener != null) {
                listener.onBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private ForegroundListener listener;

    /**
     * 注册监听回调
     *
     * @param app      {@link Application}
     * @param listener 回调接口
     */
    public void register(Application app, ForegroundListener listener) {
        this.listener = listener;
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 取消注册
     *
     * @param app app {@link Application}
     */
    public void unregister(Application app) {
        // The counter lives in the callbacks object and is never reset, so its value carries over
        // to any later register.
        app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }
}
