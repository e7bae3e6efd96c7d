/*
 * Callback that a PtrFrameLayout calls when a pull is released far enough.
 */
package com.welronia.zhaofangbao.android.widget.recyclerview;

/**
 * 下拉刷新开始时回调；刷新做完后调用 frame.refreshComplete() 收起头部。
 */
public interface PtrRefreshHandler {

    void onRefreshBegin(PtrFrameLayout frame);
}
