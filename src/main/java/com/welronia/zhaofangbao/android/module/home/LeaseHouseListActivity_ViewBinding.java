/*
 * Connects LeaseHouseListActivity's views to the activity's fields, looking each up by id under a
 * source view. These are the app bar, banner, house list with its refresh layout, search and title
 * bar, three verification filters and four filter labels. unbind nulls every one of these fields
 * and the stored target, and throws if called again.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

public class LeaseHouseListActivity_ViewBinding implements Unbinder {
    private LeaseHouseListActivity target;

    @UiThread
    public LeaseHouseListActivity_ViewBinding(LeaseHouseListActivity target) {
        // Without an explicit source, the decor view of the activity's window is the search root,
        // so the layout must be in place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaseHouseListActivity_ViewBinding(LeaseHouseListActivity target, View source) {
        this.target = target;

        // Some field names differ from their ids; for example, mRecyclerView comes from
        // rent_house_recycler_view and houseSrl from new_house_srl. Search by id when tracing a
        // view.
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
        target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bgaBanner, "field 'bgaBanner'", BGABanner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rent_house_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
        target.searchBg = Utils.findRequiredViewAsType(source, R.id.rent_house_title_search, "field 'searchBg'", LinearLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_view, "field 'tvTitleText'", TextView.class);
        target.searchStrTv = Utils.findRequiredViewAsType(source, R.id.rent_house_search_str_tv, "field 'searchStrTv'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.rent_house_title_left, "field 'backBtn'", ImageButton.class);
        // statusBarFix is fetched as a plain View with no type check, unlike the typed lookups
        // around it.
        target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
        target.allVerification = Utils.findRequiredViewAsType(source, R.id.all_verification, "field 'allVerification'", TextView.class);
        target.yesVerification = Utils.findRequiredViewAsType(source, R.id.yes_verification, "field 'yesVerification'", TextView.class);
        target.noVerification = Utils.findRequiredViewAsType(source, R.id.no_verification, "field 'noVerification'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        // The filterTv array order is not the id order: index 0 is filter_tv2, 1 is filter_tv3, 2
        // is filter_tv4 and 3 is filter_tv1. Code indexing this array must use these positions.
        target.filterTv = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseHouseListActivity target = this.target;
        // Clearing this.target before the fields makes a repeated unbind hit this check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barLayout = null;
        target.bgaBanner = null;
        target.mRecyclerView = null;
        target.houseSrl = null;
        target.searchBg = null;
        target.tvTitleText = null;
        target.searchStrTv = null;
        target.backBtn = null;
        target.statusBarFix = null;
        target.allVerification = null;
        target.yesVerification = null;
        target.noVerification = null;
        target.layout = null;
        target.filterTv = null;
    }
}
