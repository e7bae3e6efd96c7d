/*
 * Shows the user's coupons as three swipeable tabs: not used, used and expired. Each tab is a
 * separate fragment held in a ViewPager and labelled by a SmartTabLayout strip. initData builds
 * the page and title lists, hands both to MyTabFgmAdt, and then links the strip to the pager.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.module.mine.adapter.MyTabFgmAdt;
import com.welronia.zhaofangbao.android.module.mine.fragment.CouponExpiredFgm;
import com.welronia.zhaofangbao.android.module.mine.fragment.CouponHaveUseFgm;
import com.welronia.zhaofangbao.android.module.mine.fragment.CouponNotUseFgm;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseTitleBarActivity {

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleBar(-1, R.string.my_coupon, -1, R.drawable.nav_back, -1);
        // fragmentList and titles are matched by index, so a page added or moved in one list must
        // be changed the same way in the other.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragmentList.add(CouponNotUseFgm.newInstance());
        fragmentList.add(CouponHaveUseFgm.newInstance());
        fragmentList.add(CouponExpiredFgm.newInstance());
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");

        MyTabFgmAdt adapter = new MyTabFgmAdt(getSupportFragmentManager(), fragmentList,
                titles);
        viewPager.setAdapter(adapter);
        // The strip builds its tabs from the pager's adapter, so this call must come after
        // setAdapter.
        tabLayout.setViewPager(viewPager);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCouponActivity.class));
    }

}
