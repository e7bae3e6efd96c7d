/*
 * Page-change listener base whose scroll callbacks do nothing, so subclasses must implement only
 * onPageSelected.
 */
package com.welronia.zhaofangbao.android.module.home.listener;

import android.support.v4.view.ViewPager;

public abstract class ViewPagerScrolledListener
        implements ViewPager.OnPageChangeListener{


    @Override
    abstract public void onPageSelected(int position);

    /**
     * Empty; scroll progress and state changes are ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
