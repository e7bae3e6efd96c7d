/*
 * Shows the user's properties as three pager sections: new houses, second-hand and rentals, each
 * with its own indicator and title. Every resume requests the full property list. A non-empty
 * result replaces houses and calls bindViewPagers, which splits the list by houseType and shows or
 * hides each section. The title bar's right button opens SelectAddHouseActivity, and every click
 * goes to the base class first.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welronia.common.base.BaseTitleBarActivity;
import com.welronia.common.retrofit.api.ApiClient;
import com.welronia.common.retrofit.error.ApiErrors.ApiError;
import com.welronia.common.toast.ToastUtils;
import com.welronia.common.retrofit.callback.ResponseCallback;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.entry.MyPropertyBean;
import com.welronia.zhaofangbao.android.widget.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房源
 */

public class MyPropertyActivity extends BaseTitleBarActivity {

    @BindView(R.id.vp1)
    ViewPager viewPager1;
    @BindView(R.id.vp2)
    ViewPager viewPager2;
    @BindView(R.id.vp3)
    ViewPager viewPager3;
    @BindView(R.id.indicator1)
    CirclePageIndicator indicator1;
    @BindView(R.id.indicator2)
    CirclePageIndicator indicator2;
    @BindView(R.id.indicator3)
    CirclePageIndicator indicator3;
    @BindView(R.id.bought_property_title)
    TextView title1;
    @BindView(R.id.sale_property_title)
    TextView title2;
    @BindView(R.id.rent_property_title)
    TextView title3;
    /**
     * Last non-empty list from the server; an empty or null response keeps the previous value and
     * the views built from it.
     */
    private List<MyPropertyBean.Val> houses = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        initBaseTitle(-1, R.string.my_property_str, R.string.my_property_add_str, R.drawable.nav_back, -1);
        setTitleBarSolid(ContextCompat.getColor(this, R.color.color_base));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume updates the sections after returning from another screen.
        loadProperties();
    }

    private void loadProperties() {
        showLoading();
        // Unlike MyProperty3Fragment, an empty type string is sent here, and the result is split
        // locally by houseType.
        ApiClient.getInstance().getMyPropertyList("1", "30", "").subscribe(new ResponseCallback<MyPropertyBean>() {
            @Override
            public void onSuccess(MyPropertyBean bean) {
                // Loading is dismissed on both the success and error paths.
                dismissLoading();
                if (bean != null && bean.val != null && bean.val.size() > 0) {
                    houses = bean.val;
                    bindViewPagers();
                }
            }

            @Override
            public void onError(ApiError error) {
                dismissLoading();
                ToastUtils.show(MyPropertyActivity.this, error.message);
            }
        });
    }

    private void bindViewPagers() {
        // The lists are rebuilt from scratch on each call, so a repeated load doesn't duplicate
        // items.
        List<MyPropertyBean.Val> newHouses = new ArrayList<>();
        List<MyPropertyBean.Val> secondHands = new ArrayList<>();
        List<MyPropertyBean.Val> rentals = new ArrayList<>();
        for (MyPropertyBean.Val house : houses) {
            // A houseType outside the three cases is skipped; a null one would throw, since a
            // switch on a null String throws NullPointerException.
            switch (house.houseType) {
                case "newHouse":
                    newHouses.add(house);
                    break;
                case "secondHandHouse":
                    secondHands.add(house);
                    break;
                case "rentalHouse":
                    rentals.add(house);
                    break;
            }
        }
        // A type with no items hides its pager, indicator and title together; two rentals and
        // nothing else show only the third section.
        if (newHouses.size() > 0) {
            ViewPagerAdapter adapter = new ViewPagerAdapter(this, newHouses);
            viewPager1.setAdapter(adapter);
            // The indicator is attached after the new adapter is set, so it reads that adapter's
            // page count.
            indicator1.setViewPager(viewPager1);
            indicator1.setVisibility(View.VISIBLE);
            viewPager1.setVisibility(View.VISIBLE);
            title1.setVisibility(View.VISIBLE);
        } else {
            viewPager1.setVisibility(View.GONE);
            indicator1.setVisibility(View.GONE);
            title1.setVisibility(View.GONE);
        }
        if (secondHands.size() > 0) {
            ViewPagerAdapter adapter = new ViewPagerAdapter(this, secondHands);
            viewPager2.setAdapter(adapter);
            indicator2.setViewPager(viewPager2);
            viewPager2.setVisibility(View.VISIBLE);
            indicator2.setVisibility(View.VISIBLE);
            title2.setVisibility(View.VISIBLE);
        } else {
            viewPager2.setVisibility(View.GONE);
            indicator2.setVisibility(View.GONE);
            title2.setVisibility(View.GONE);
        }
        if (rentals.size() > 0) {
            ViewPagerAdapter adapter = new ViewPagerAdapter(this, rentals);
            viewPager3.setAdapter(adapter);
            indicator3.setViewPager(viewPager3);
            viewPager3.setVisibility(View.VISIBLE);
            indicator3.setVisibility(View.VISIBLE);
            title3.setVisibility(View.VISIBLE);
        } else {
            viewPager3.setVisibility(View.GONE);
            indicator3.setVisibility(View.GONE);
            title3.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_property;
    }

    @Override
    public void onClick(View v) {
        // Passes the click to the base class before handling the right title button here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_titlebar_base_right:
                SelectAddHouseActivity.start(context);
                break;
        }
    }
}
