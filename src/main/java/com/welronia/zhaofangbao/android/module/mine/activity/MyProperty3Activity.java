/*
 * Hosts two fragments, for properties on sale and for rent, in one container and switches between
 * them with a two-tab TabLayout. initData adds the tabs, then takes each fragment from the
 * fragment manager by its tag or adds a new one. It shows the sale fragment, hides the rental one
 * and commits. After that, each tab selection shows one fragment and hides the other. Both
 * fragments stay added, so switching tabs keeps their state.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.mine.fragment.MyPropertyFragmentLeft;
import com.welronia.zhaofangbao.android.module.mine.fragment.MyPropertyFragmentRight;

public class MyProperty3Activity extends BaseTitleBarActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private MyPropertyFragmentLeft saleFragment;
    private MyPropertyFragmentRight rentFragment;

    @Override
    public void initData(Bundle bundle) {
        setTitleBar(-1, R.string.my_property_str, -1
                , R.drawable.nav_back, -1);
        setRightTextColor(ContextCompat.getColor(this, R.color.color_333333));


        tabLayout.addTab(tabLayout.newTab().setText("出售房产"));
        tabLayout.addTab(tabLayout.newTab().setText("出租房产"));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Looking up by tag finds fragments the manager restored after the activity was recreated,
        // so they are not added to framLayout a second time.
        saleFragment = (MyPropertyFragmentLeft) fm.findFragmentByTag("secondHandHouse");
        rentFragment = (MyPropertyFragmentRight) fm.findFragmentByTag("rentalHouse");

        //添加fragment
        if (saleFragment == null) {
            saleFragment = new MyPropertyFragmentLeft();
            transaction.add(R.id.framLayout, saleFragment, "secondHandHouse");
        }
        if (rentFragment == null) {
            rentFragment = new MyPropertyFragmentRight();
            transaction.add(R.id.framLayout, rentFragment, "rentalHouse");
        }
        transaction.show(saleFragment).hide(rentFragment);
        //提交修改
        transaction.commit();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order the tabs were added: 0 is the sale tab and 1 is the
                // rental tab.
                switch (tab.getPosition()) {
                    case 0:
                        getSupportFragmentManager().beginTransaction().show(saleFragment).hide(rentFragment).commit();
                        break;
                    case 1:
                        getSupportFragmentManager().beginTransaction().show(rentFragment).hide(saleFragment).commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_property3;
    }

    /**
     * Only the title bar's left item is handled, and it closes the screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_titlebar_base_left:
                finish();
                break;
        }
    }
}
