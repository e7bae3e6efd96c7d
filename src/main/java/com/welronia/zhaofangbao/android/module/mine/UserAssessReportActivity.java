/*
 * Hosts two report lists in a tabbed pager. The tab strip is bound to the ViewPager, whose adapter
 * builds the delegated-listings fragment for page 0 and the followed-listings fragment for every
 * other page, with titles taken from tabTitles. The right title-bar icon opens an explanation
 * dialog and the left one closes the screen.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;

/**
 * 我的评估报告
 */
public class UserAssessReportActivity extends BaseTitleBarActivity {

    @BindView(R.id.user_assess_report_tab)
    TabLayout mTab;
    @BindView(R.id.user_assess_report_view_pager)
    ViewPager mViewPager;

    /**
     * The order must match getItem, where index 0 is the delegated list; the array's length also
     * sets the page count.
     */
    private String[] tabTitles = {"我的委托房源", "我的关注房源"};

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar("", "我的评估报告", "", getResources().getDrawable(R.drawable.nav_back), getResources().getDrawable(R.drawable.pub_assess_explain));
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mTab.setupWithViewPager(mViewPager);
        // A limit of 2, the tab count, keeps both pages alive while switching, so neither list is
        // rebuilt.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
            case R.id.layout_titlebar_base_right:
                //弹出说明
                AssessReportDialog.newInstance().show(getSupportFragmentManager(), "ASSESS_DIALOG");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_assess_report;
    }


    /**
     * It is an inner, non-static class so getCount and getPageTitle can read the activity's
     * tabTitles.
     */
    class ReportPagerAdapter extends FragmentPagerAdapter {

        public ReportPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            //0:我的委托房源 1:我的关注房源
            return position == 0 ? DelegateHouseFragment.newInstance() : AttentionHouseFragment.newInstance();
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
