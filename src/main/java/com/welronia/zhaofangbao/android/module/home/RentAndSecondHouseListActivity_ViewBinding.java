/*
 * Looks up the list screen's views under a root view, stores them in the activity's fields, and
 * sends clicks from seven of them to the activity's single onTitleBtnClick handler. That handler
 * receives the clicked view, so it must tell the seven views apart by the view itself. Every
 * lookup is a required one: if the layout lacks an id, or the view has the wrong type,
 * construction fails with ButterKnife's error, which includes the quoted field description. unbind
 * reverses the constructor: it clears the activity's fields and detaches the listeners, and it may
 * run only once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.banner.BannerView;

public class RentAndSecondHouseListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as cleared.
     */
    private RentAndSecondHouseListActivity target;

    /**
     * These fields keep only the views that were given click listeners, so that unbind can detach
     * those listeners without a second lookup.
     */
    private View houseMapLBtnView;
    private View backBtnView;
    private View msgBtnView;
    private View searchBgView;
    private View yesVerificationView;
    private View noVerificationView;
    private View allView;

    @UiThread
    public RentAndSecondHouseListActivity_ViewBinding(RentAndSecondHouseListActivity target) {
        // Searches from the window's decor view, so ids anywhere in the window are found; the
        // activity's content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentAndSecondHouseListActivity_ViewBinding(final RentAndSecondHouseListActivity target, View source) {
        this.target = target;

        target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);

        // One lookup serves both the field and the click binding; the quoted text is used only in
        // the error raised when the id is missing.
        View houseMapLBtnView = Utils.findRequiredView(source, R.id.rent_house_title_right1, "field 'houseMapLBtn' and method 'onTitleBtnClick'");
        target.houseMapLBtn = Utils.castView(houseMapLBtnView, R.id.rent_house_title_right1, "field 'houseMapLBtn'", ImageButton.class);
        this.houseMapLBtnView = houseMapLBtnView;
        // ButterKnife's debouncing listener is used, so a quick double tap on any of these views
        // reaches onTitleBtnClick once, not twice.
        houseMapLBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });

        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.rent_house_page_banner, "field 'mBannerView'", BannerView.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rent_house_recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);

        target.smartSearchTv = Utils.findRequiredViewAsType(source, R.id.smart_search_title_tv, "field 'smartSearchTv'", TextView.class);

        target.unreadMsgTv = Utils.findRequiredViewAsType(source, R.id.rent_house_unread_msg_tv, "field 'unreadMsgTv'", TextView.class);

        target.searchStrTv = Utils.findRequiredViewAsType(source, R.id.rent_house_search_str_tv, "field 'searchStrTv'", TextView.class);

        View backBtnView = Utils.findRequiredView(source, R.id.rent_house_title_left, "field 'backBtn' and method 'onTitleBtnClick'");
        target.backBtn = Utils.castView(backBtnView, R.id.rent_house_title_left, "field 'backBtn'", ImageButton.class);
        this.backBtnView = backBtnView;
        backBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });

        View msgBtnView = Utils.findRequiredView(source, R.id.rent_house_title_right2_btn, "field 'msgBtn' and method 'onTitleBtnClick'");
        target.msgBtn = Utils.castView(msgBtnView, R.id.rent_house_title_right2_btn, "field 'msgBtn'", ImageButton.class);
        this.msgBtnView = msgBtnView;
        msgBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });

        View searchBgView = Utils.findRequiredView(source, R.id.rent_house_title_search, "field 'searchBg' and method 'onTitleBtnClick'");
        target.searchBg = Utils.castView(searchBgView, R.id.rent_house_title_search, "field 'searchBg'", LinearLayout.class);
        this.searchBgView = searchBgView;
        searchBgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });

        // Bound as a plain View with no cast, so the layout may use any view type for this id.
        target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");

        View yesVerificationView = Utils.findRequiredView(source, R.id.yes_verification, "field 'yesVerification' and method 'onTitleBtnClick'");
        target.yesVerification = Utils.castView(yesVerificationView, R.id.yes_verification, "field 'yesVerification'", TextView.class);
        this.yesVerificationView = yesVerificationView;
        yesVerificationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });

        View noVerificationView = Utils.findRequiredView(source, R.id.no_verification, "field 'noVerification' and method 'onTitleBtnClick'");
        target.noVerification = Utils.castView(noVerificationView, R.id.no_verification, "field 'noVerification'", TextView.class);
        this.noVerificationView = noVerificationView;
        noVerificationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });

        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);

        // The "all" view shares onTitleBtnClick with the title buttons and the verification
        // toggles.
        View allView = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onTitleBtnClick'");
        target.all = Utils.castView(allView, R.id.all, "field 'all'", TextView.class);
        this.allView = allView;
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBtnClick(p0);
            }
        });

        // The array order follows this call and not the id numbers: index 0 is filter_tv2, 1 is
        // filter_tv3, 2 is filter_tv4 and 3 is filter_tv1. Code that indexes filterTv gets that
        // order.
        target.filterTv = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class),Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class),Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class),Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        RentAndSecondHouseListActivity target = this.target;
        // Guards against a double unbind; the second call throws instead of clearing fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail the check above. The view fields are
        // then nulled, so the activity no longer holds its views after destruction.
        this.target = null;
        target.barLayout = null;
        target.houseMapLBtn = null;
        target.mBannerView = null;
        target.mRecyclerView = null;
        target.houseSrl = null;
        target.smartSearchTv = null;
        target.unreadMsgTv = null;
        target.searchStrTv = null;
        target.backBtn = null;
        target.msgBtn = null;
        target.searchBg = null;
        target.statusBarFix = null;
        target.yesVerification = null;
        target.noVerification = null;
        target.layout = null;
        target.all = null;
        target.filterTv = null;

        // Each anonymous listener captures the activity, so removing it drops the view's reference
        // back to the activity.
        this.houseMapLBtnView.setOnClickListener(null);
        this.houseMapLBtnView = null;

        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;

        this.msgBtnView.setOnClickListener(null);
        this.msgBtnView = null;

        this.searchBgView.setOnClickListener(null);
        this.searchBgView = null;

        this.yesVerificationView.setOnClickListener(null);
        this.yesVerificationView = null;

        this.noVerificationView.setOnClickListener(null);
        this.noVerificationView = null;

        this.allView.setOnClickListener(null);
        this.allView = null;
    }
}
