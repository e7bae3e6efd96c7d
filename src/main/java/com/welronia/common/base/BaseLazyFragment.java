package com.welronia.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 懒加载Fragment
 */

public abstract class BaseLazyFragment extends BaseFragment {
    /**
     * lazyLoad needs both flags true. View creation and visibility can arrive in either order, so
     * both paths check.
     */
    private boolean isViewCreated;
    private boolean isUserVisible;

    /**
     * 初次进入页面是否自动加载（同时满足布局创建完成，并显示在前台）
     */
    private void loadIfReady(){
        if(isViewCreated && isUserVisible){
            lazyLoad();
            // Only the view flag is reset, so lazyLoad runs once per view creation rather than every
            // time the page is shown, and again for a view re-created while the page stays visible.
            isViewCreated = false;
        }
    }

    /**
     * 页面加载方法
     */
    protected abstract void lazyLoad();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            isUserVisible = true;
            loadIfReady();
        } else{
            isUserVisible = false;
        }
    }
}
