/*
 * Binds the title bar, search, list and filter views of AllNewHouseActivity into its fields and
 * clears them on unbind. Lookups run against the given source view, or against the window's decor
 * view when only the activity is passed. Every lookup is optional, so a layout that lacks an id
 * leaves that field null, and the activity must cope with that. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class AllNewHouseActivity_ViewBinding implements Unbinder {
    private AllNewHouseActivity target;

    @UiThread
    public AllNewHouseActivity_ViewBinding(AllNewHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllNewHouseActivity_ViewBinding(AllNewHouseActivity target, View source) {
        this.target = target;

        target.searchLl = Utils.findOptionalViewAsType(source, R.id.new_house_title_search, "field 'searchLl'", LinearLayout.class);
        target.titleLeftTv = Utils.findOptionalViewAsType(source, R.id.new_house_title_left, "field 'titleLeftTv'", LinearLayout.class);
        target.titleBar = Utils.findOptionalViewAsType(source, R.id.new_house_title_bar, "field 'titleBar'", LinearLayout.class);
        // titleRightTv is bound as a RelativeLayout and titleRightTv2 as a LinearLayout; the views
        // in the layout must be of these classes, or the typed lookup throws instead of returning
        // them.
        target.titleRightTv = Utils.findOptionalViewAsType(source, R.id.new_home_info, "field 'titleRightTv'", RelativeLayout.class);
        target.titleRightTv2 = Utils.findOptionalViewAsType(source, R.id.new_home_location, "field 'titleRightTv2'", LinearLayout.class);
        target.houseSrl = Utils.findOptionalViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
        target.houseRecycler = Utils.findOptionalViewAsType(source, R.id.new_house_recycler, "field 'houseRecycler'", RecyclerView.class);
        target.filterLl = Utils.findOptionalViewAsType(source, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
        target.smartSearchTv = Utils.findOptionalViewAsType(source, R.id.smart_search_title_tv, "field 'smartSearchTv'", TextView.class);
        target.unreadMsgTv = Utils.findOptionalViewAsType(source, R.id.new_house_unread_msg_tv, "field 'unreadMsgTv'", TextView.class);
        target.searchStrTv = Utils.findOptionalViewAsType(source, R.id.new_house_search_str_tv, "field 'searchStrTv'", TextView.class);
        // Five buttons, filter_tv1 to filter_tv5, are bound as plain TextViews in that order, so
        // index 4 is filter_tv5.
        target.filterTv = Utils.arrayOf(new TextView[]{Utils.findOptionalViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class), Utils.findOptionalViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class), Utils.findOptionalViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class), Utils.findOptionalViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class), Utils.findOptionalViewAsType(source, R.id.filter_tv5, "field 'filterTv'", TextView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        AllNewHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first and serves as the bound flag; each field is then nulled, so the
        // activity holds none of these views after unbind.
        this.target = null;

        target.searchLl = null;
        target.titleLeftTv = null;
        target.titleBar = null;
        target.titleRightTv = null;
        target.titleRightTv2 = null;
        target.houseSrl = null;
        target.houseRecycler = null;
        target.filterLl = null;
        target.smartSearchTv = null;
        target.unreadMsgTv = null;
        target.searchStrTv = null;
        target.filterTv = null;
    }
}
