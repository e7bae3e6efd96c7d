/*
 * Feeds a tab pager from two parallel lists: fragments by position for the pages, and titles by
 * the same position for the tab labels.
 */
package com.welronia.zhaofangbao.android.module.mine.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class MyTabFgmAdt extends FragmentStatePagerAdapter {
   private final List<Fragment> fragments ;
   /**
    * Must hold at least as many entries as fragments, because getPageTitle indexes it with the
    * same positions. A shorter list throws IndexOutOfBoundsException.
    */
   private final List<String> titles ;

    public MyTabFgmAdt(FragmentManager fm,List<Fragment> fragments,List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, so a page built again after being destroyed gets the same
        // fragment object, not a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
