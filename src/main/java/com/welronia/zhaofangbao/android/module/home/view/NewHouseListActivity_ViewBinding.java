/*
 * Binds the views of a NewHouseListActivity layout onto the activity's fields and routes clicks on
 * four of them to the activity's onViewClicked. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it; the four clickable views are also kept here so
 * unbind can detach their listeners. Callers construct once after the layout is set and call
 * unbind once; a second call throws.
 */
package com.welronia.zhaofangbao.android.module.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.welronia.zhaofangbao.android.R;

public class NewHouseListActivity_ViewBinding implements Unbinder {
  private NewHouseListActivity activityTarget;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored in the
   * activity's mNewHomeBack field.
   */
  private View backView;

  private View searchView;

  private View locationView;

  private View infoView;

  @UiThread
  public NewHouseListActivity_ViewBinding(NewHouseListActivity activity) {
    // Binds against the window's decor view, so the ids are searched across the whole activity
    // layout rather than a sub-tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseListActivity_ViewBinding(final NewHouseListActivity target, View source) {
    this.activityTarget = target;

    View view;
    // Each lookup fails with an exception naming the quoted field when the id is absent from the
    // source tree, so every one of these views must exist in the layout.
    target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
    target.ivOtherCityProperty = Utils.findRequiredViewAsType(source, R.id.iv_other_city_property, "field 'ivOtherCityProperty'", ImageView.class);
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.bgaBanner, "field 'bgaBanner'", BGABanner.class);
    target.mHomeHotRl = Utils.findRequiredViewAsType(source, R.id.home_new_hot, "field 'mHomeHotRl'", RecyclerView.class);
    // Looked up as a plain View first because it serves both the typed field and the click
    // listener; castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.new_home_back, "field 'mNewHomeBack' and method 'onViewClicked'");
    target.mNewHomeBack = Utils.castView(view, R.id.new_home_back, "field 'mNewHomeBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks; the back, search, location and info views
    // all share the single onViewClicked handler, which must tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNewHomeSearchIc = Utils.findRequiredViewAsType(source, R.id.new_home_search_ic, "field 'mNewHomeSearchIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_search, "field 'mHomeSearch' and method 'onViewClicked'");
    target.mHomeSearch = Utils.castView(view, R.id.home_search, "field 'mHomeSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_home_location, "field 'mNewHomeLocation' and method 'onViewClicked'");
    target.mNewHomeLocation = Utils.castView(view, R.id.new_home_location, "field 'mNewHomeLocation'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHomePageActionBar = Utils.findRequiredViewAsType(source, R.id.home_page_actionBar, "field 'mHomePageActionBar'", RelativeLayout.class);
    target.unreadMsgTv = Utils.findRequiredViewAsType(source, R.id.new_house_unread_msg_tv, "field 'unreadMsgTv'", TextView.class);
    target.msgBtn = Utils.findRequiredViewAsType(source, R.id.new_home_msg_img, "field 'msgBtn'", ImageButton.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.tv_retry_outside = Utils.findRequiredViewAsType(source, R.id.tv_retry_outside, "field 'tv_retry_outside'", TextView.class);
    // This view has no field on the activity, only a click binding, so the reference kept here is
    // the only one to it.
    view = Utils.findRequiredView(source, R.id.new_home_info, "method 'onViewClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Array order follows the ids, so filterTv[0] is filter_tv1 and filterTv[4] is filter_tv5.
    target.filterTv = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv5, "field 'filterTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseListActivity target = this.activityTarget;
    // The target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activityTarget = null;

    target.houseSrl = null;
    target.ivOtherCityProperty = null;
    target.bgaBanner = null;
    target.mHomeHotRl = null;
    target.mNewHomeBack = null;
    target.mNewHomeSearchIc = null;
    target.mHomeSearch = null;
    target.mNewHomeLocation = null;
    target.mHomePageActionBar = null;
    target.unreadMsgTv = null;
    target.msgBtn = null;
    target.barLayout = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.tv_retry_outside = null;
    target.filterTv = null;

    // Removing the listeners drops the anonymous listeners that capture the target, so the views
    // no longer reach the activity through them.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.searchView.setOnClickListener(null);
    this.searchView = null;
    this.locationView.setOnClickListener(null);
    this.locationView = null;
    this.infoView.setOnClickListener(null);
    this.infoView = null;
  }
}
