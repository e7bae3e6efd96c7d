/*
 * Shows the user's properties in two swipeable tabs, for sale and for rent, each backed by a
 * MyProperty3Fragment built with a type key. initView fills the parallel titles and fragments
 * lists, attaches a pager adapter that reads them by position, and links the tab bar to the pager.
 * The title bar's left button closes the screen and its right one opens SelectAddHouseActivity.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房源3
 */

public class MyProperty3Activity extends BaseTitleBarActivity {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Must stay index-aligned with fragments, since getPageTitle(i) and getItem(i) read the same
     * position: 0 is for sale, 1 is rental.
     */
    private ArrayList<String> titles = new ArrayList<>();//标题集合
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        initBaseTitle(-1, R.string.my_property_str, R.string.my_property_add_str, R.drawable.nav_back, -1);
        setTitleBarSolid(ContextCompat.getColor(this, R.color.color_333333));
        titles.add("出售房产");
        titles.add("出租房产");
        tabLayout.addTab(tabLayout.newTab().setText("出售房产"));
        tabLayout.addTab(tabLayout.newTab().setText("出租房产"));
        // The string passed here becomes the fragment's ARG_ID and selects its list request, row
        // layout and click target.
        fragments.add(MyProperty3Fragment.newInstance("secondHandHouse"));
        fragments.add(MyProperty3Fragment.newInstance("rentalHouse"));
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the adapter must
        // be set before this call and tab names come from titles.
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_property3;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.layout_titlebar_base_right:
                SelectAddHouseActivity.start(context);
                break;
        }
    }
}
