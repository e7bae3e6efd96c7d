/*
 * Keeps one process-wide stack of live activities, oldest at the bottom. Callers push activities
 * onto it, look them up by exact runtime class, and finish or remove them. getInstance creates the
 * single instance lazily under a class lock. finishActivity is the shared step that removes an
 * entry and finishes it, and the bulk finish methods loop over it. exitApp finishes everything,
 * then either asks ActivityManager to restart the package or kills its background processes.
 */
package com.welronia.zhaofangbao.android.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {

    private volatile static ActivityStack instance;
    private Stack<Activity> activityStack;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (null == instance) {
            synchronized (ActivityStack.class) {
                if (null == instance) {
                    instance = new ActivityStack();
                    instance.activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        if (null == this.activityStack) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public Activity getBottomActivity(){
        if (null == this.activityStack) {
            activityStack = new Stack<>();
        }
        // Index 0 is the oldest pushed activity. On an empty stack get(0) throws
        // ArrayIndexOutOfBoundsException.
        return activityStack.get(0);
    }

    public boolean containsActivity(Class<?> clazz) {
        if (this.activityStack != null){
            int stackSize = activityStack.size();

            for (int i = 0; i < stackSize; i++) {
                // The class must match exactly, so an instance of a subclass of clazz does not
                // count.
                if (clazz == activityStack.get(i).getClass()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void popUntilClass(Class<?> clazz){
        // Each pass finishes the top activity, which finishActivity also removes, until the top is
        // exactly clazz. If no activity matches, the stack ends empty. peek is only reached while
        // size is non-zero.
        while (activityStack.size()!=0 && activityStack.peek().getClass() != clazz){
            finishActivity(activityStack.peek());
        }
    }

    public void finishActivitiesOf(Class<?> clazz){
        try{
            // iterate over a copy, finishActivity removes from the stack
            for (Activity activity : new ArrayList<>(activityStack)){
                if (activity.getClass() == clazz){
                    finishActivity(activity);
                }
            }
        }
        catch(Exception e){
        }
    }

    public void finishActivity(Activity activity) {
        if (null != activity) {
            activityStack.remove(activity);

            // The entry is removed before finish is called, so the stack no longer holds it once
            // finish starts.
            activity.finish();
        }
    }

    public void finishAllExcept(Class<?> clazz){
        try{
            // iterate over a copy, finishActivity removes from the stack
            for (Activity activity : new ArrayList<>(activityStack)){
                if (activity.getClass() != clazz){
                    finishActivity(activity);
                }
            }
        }
        catch(Exception e){
        }
    }

    public void finishAll() {
        // finish here does not remove entries. The clear after the loop empties the stack in one
        // step.
        int stackSize = activityStack.size();

        for (int i = 0; i < stackSize; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }

        activityStack.clear();
    }

    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public Activity getActivityOf(Class<?> clazz){
        Activity match = null;
        try{
            // The loop runs bottom to top and keeps overwriting match, so the topmost activity of
            // that class is returned, or null if there is none.
            for (Activity activity : activityStack){
                if (activity.getClass() == clazz){
                    match = activity;
                }
            }
        }
        catch(Exception e){
        }
        return match;
    }

    /**
     * 退出应用程序
     *
     * @param restart 是否重启应用程序
     */
    public void exitApp(Context ctx, Boolean restart) {
        try {
            // Every activity is finished first, whichever value restart has.
            finishAll();
            ActivityManager actMgr = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            if (actMgr != null && restart) {
                actMgr.restartPackage(ctx.getPackageName());
            }
        } catch (Exception e) {
        } finally {
            // 注意，如果您有后台程序运行，请不要支持此句子
            if (!restart) {
                ActivityManager actMgr = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
                actMgr.killBackgroundProcesses(ctx.getPackageName());
            }
        }
    }
}
