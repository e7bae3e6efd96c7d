/*
 * Keeps one process-wide list of live activities, ordered so the most recently added or resumed
 * one is last. BaseActivity adds itself in onCreate and onResume and removes itself in onDestroy.
 * Any screen can use the list to find the top activity or to finish other screens.
 */
package com.welronia.zhaofangbao.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用堆栈的方式保持Activity的实例
 */
public class ActivityStack {
    private static List<Activity> activities = new ArrayList<>();
    private static List<Activity> closedActivities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // An activity already in the list is moved to the end, so the last element is the one most
        // recently added or resumed. Re-adding the current top activity leaves the list unchanged.
        if (activities.contains(activity)) {
            if (activities.indexOf(activity) == activities.size() - 1) {
                return;
            } else {
                activities.remove(activity);
                activities.add(activity);
            }
        } else {
            activities.add(activity);
        }
    }

    /**
     * 关闭当前Activity的上一个Activity
     */
    public static void finishPreviousActivity() {
        // This needs at least two entries. With one entry the index is -1, and get throws
        // IndexOutOfBoundsException.
        activities.get(activities.size() - 2).finish();
    }

    /**
     * 获取当前的Activities
     *
     * @return 当前的activities
     */
    public static List<Activity> getActivities() {
        return activities;
    }

    /**
     * Returns the activity on top
     */
    public static Activity getTopActivity() {
        // This throws IndexOutOfBoundsException when the list is empty.
        return activities.get(activities.size() - 1);
    }

    /**
     * 获取已经关闭的Activity
     *
     * @return 已经关闭的Activity列表
     */
    public static List<Activity> getClosedActivities() {
        return closedActivities;
    }

    /**
     * Finish other activities except the given activity
     *
     * @param activity the given activity
     */
    public static void finishAllExcept(Activity activity) {
        for (Activity other : activities) {
            if (other != activity) {
                other.finish();
            }
        }
        // Afterwards the list holds only the given activity, even if it was not in the list
        // before.
        activities.clear();
        activities.add(activity);
    }

    /**
     * 从栈中删除特定的Activity实例
     *
     * @param activity 要删除的实例
     */

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有的Activity
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }

    public static void finishActivities(List<Activity> activityList) {
        // Only activities found in both lists are finished. The list itself is not changed here;
        // each entry leaves it when its onDestroy calls removeActivity.
        for (Activity other : activities) {
            for (Activity activity : activityList) {
                if (activity == other) {
                    other.finish();
                }
            }
        }
    }
}
