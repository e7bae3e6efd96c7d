/*
 * Binds SecondHouseListActivity's views with Butterknife: the constructor looks up each required
 * view in the source, casts it and stores it in the activity's fields, and wires six clickable
 * views to the activity's onTitleBtnClick. It keeps its own references to those six views so that
 * unbind can detach their listeners. unbind must run at most once, after which the activity's
 * bound fields are null; a second call throws.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

/**
 * One instance belongs to one activity; after unbind it holds no references to the activity or its
 * views.
 */
public class SecondHouseListActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, and its being null is how a repeated unbind is detected.
     */
    private SecondHouseListActivity target;

    /**
     * These six fields exist only so unbind can remove the click listeners set in the constructor.
     */
    private View viewHouseMap;
    private View viewBack;
    private View viewYesVerification;
    private View viewNoVerification;
    private View viewVerificationAll;
    private View viewSearch;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public SecondHouseListActivity_ViewBinding(SecondHouseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong type makes Butterknife
     * throw, with the quoted field description in the message.
     */
    @UiThread
    public SecondHouseListActivity_ViewBinding(SecondHouseListActivity target, View source) {
        this.target = target;

        View view;
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_layout, "field 'relativeLayout'", RelativeLayout.class);
        target.llToolbarLayout = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_layout, "field 'llToolbarLayout'", LinearLayout.class);
        // The view is found once and then cast, because the same object is both stored in a field
        // and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_map_find, "field 'houseMapLBtn' and method 'onTitleBtnClick'");
        target.houseMapLBtn = Utils.castView(view, R.id.tv_map_find, "field 'houseMapLBtn'", TextView.class);
        viewHouseMap = view;
        // Butterknife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, then forwards to onTitleBtnClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });
        target.tvAreaFind = Utils.findRequiredViewAsType(source, R.id.tv_area_find, "field 'tvAreaFind'", TextView.class);
        target.tvLoanCompute = Utils.findRequiredViewAsType(source, R.id.tv_loan_compute, "field 'tvLoanCompute'", TextView.class);
        target.tvSmartFind = Utils.findRequiredViewAsType(source, R.id.tv_smart_find, "field 'tvSmartFind'", TextView.class);
        target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bgaBanner, "field 'bgaBanner'", BGABanner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rent_house_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
        target.searchStrTv = Utils.findRequiredViewAsType(source, R.id.rent_house_search_str_tv, "field 'searchStrTv'", TextView.class);
        // The back button also goes to onTitleBtnClick, so that method tells the buttons apart by
        // the view it receives.
        view = Utils.findRequiredView(source, R.id.rent_house_title_left, "field 'backBtn' and method 'onTitleBtnClick'");
        target.backBtn = Utils.castView(view, R.id.rent_house_title_left, "field 'backBtn'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });
        // The three verification filter views share one handler, like the buttons above.
        view = Utils.findRequiredView(source, R.id.yes_verification, "field 'yesVerification' and method 'onTitleBtnClick'");
        target.yesVerification = Utils.castView(view, R.id.yes_verification, "field 'yesVerification'", TextView.class);
        viewYesVerification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_verification, "field 'noVerification' and method 'onTitleBtnClick'");
        target.noVerification = Utils.castView(view, R.id.no_verification, "field 'noVerification'", TextView.class);
        viewNoVerification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.verification_all, "field 'verificationAll' and method 'onTitleBtnClick'");
        target.verificationAll = Utils.castView(view, R.id.verification_all, "field 'verificationAll'", TextView.class);
        viewVerificationAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });
        // The search view is only given a listener; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.rent_house_title_search, "method 'onTitleBtnClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });
        // Array order follows the arguments, not the id numbers: filterTv[0] is filter_tv2, [1]
        // filter_tv3, [2] filter_tv4 and [3] filter_tv1.
        target.filterTv = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class)
                , Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class)
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        SecondHouseListActivity target = this.target;
        // A second call finds target null and throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a call that fails partway still counts as
        // unbound.
        this.target = null;

        target.barLayout = null;
        target.relativeLayout = null;
        target.llToolbarLayout = null;
        target.houseMapLBtn = null;
        target.tvAreaFind = null;
        target.tvLoanCompute = null;
        target.tvSmartFind = null;
        target.bgaBanner = null;
        target.mRecyclerView = null;
        target.houseSrl = null;
        target.searchStrTv = null;
        target.backBtn = null;
        target.yesVerification = null;
        target.noVerification = null;
        target.verificationAll = null;
        target.filterTv = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners above.
        viewHouseMap.setOnClickListener(null);
        viewHouseMap = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewYesVerification.setOnClickListener(null);
        viewYesVerification = null;
        viewNoVerification.setOnClickListener(null);
        viewNoVerification = null;
        viewVerificationAll.setOnClickListener(null);
        viewVerificationAll = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }

}
