package com.welronia.zhaofangbao.android.module.home.listener;

/**
 * 执行的动作
 *
 */

public abstract class Action {

    /*
     * 执行操作
     */
    public abstract void execute();
}
