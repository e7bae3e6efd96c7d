/*
 * Footer row for the quick-adapter library's load-more feature: it names the view_load_more_end
 * layout and the three child ids the library shows for loading, failed and ended states.
 */
package com.welronia.zhaofangbao.android.module.find.views;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.welronia.zhaofangbao.android.R;

/**
 * 列表底部“加载更多”行，使用 view_load_more_end 布局：加载中、加载失败、没有更多三种状态。
 */
public class CustomLoadMoreView extends LoadMoreView {

    /**
     * The three ids below must exist in this layout, since the library looks them up inside it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_end;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
