/*
 * Attaches NewHouseHomeActivity's view fields to views found by id under a root view. Taps on six
 * views (back, search, location, info, message and ad image) are sent to one onViewClicked, which
 * tells them apart by the view passed in. Three of those views are also stored in activity fields;
 * the other three are held only here so unbind can reach them. Five filter TextViews are collected
 * in order into the filterTv array. unbind clears every field and listener, and a second call
 * throws.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.BaseGridView;
import com.welronia.zhaofangbao.android.widget.banner.BannerView;

public class NewHouseHomeActivity_ViewBinding implements Unbinder {
  private NewHouseHomeActivity target;

  /**
   * Each view field here holds one tapped view, so that unbind can detach its listener. There is
   * one such field for each wired tap.
   */
  private View viewNewHomeBack;

  private View viewHomeSearch;

  private View viewNewHomeLocation;

  private View viewNewHomeInfo;

  private View viewNewHomeMessage;

  private View viewHomeGuanggao;

  @UiThread
  public NewHouseHomeActivity_ViewBinding(NewHouseHomeActivity target) {
    // This form searches the activity window's decor view, so the views must already be in the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseHomeActivity_ViewBinding(final NewHouseHomeActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type throws while binding, with the
    // quoted field name in the message.
    target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
    target.mHomePageBanner = Utils.findRequiredViewAsType(source, R.id.home_page_banner, "field 'mHomePageBanner'", BannerView.class);
    target.mHomeGridView = Utils.findRequiredViewAsType(source, R.id.home_GridView, "field 'mHomeGridView'", BaseGridView.class);
    target.mHomeHotRl = Utils.findRequiredViewAsType(source, R.id.home_new_hot, "field 'mHomeHotRl'", RecyclerView.class);
    // This id serves both a field and the click method. It is looked up once as a plain View, then
    // cast to ImageView for the field, with the same cast check as the other lookups.
    view = Utils.findRequiredView(source, R.id.new_home_back, "field 'mNewHomeBack' and method 'onViewClicked'");
    target.mNewHomeBack = Utils.castView(view, R.id.new_home_back, "field 'mNewHomeBack'", ImageView.class);
    viewNewHomeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The search icon is bound as a field only; taps on it are not wired.
    target.mNewHomeSearchIc = Utils.findRequiredViewAsType(source, R.id.new_home_search_ic, "field 'mNewHomeSearchIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_search, "field 'mHomeSearch' and method 'onViewClicked'");
    target.mHomeSearch = Utils.castView(view, R.id.home_search, "field 'mHomeSearch'", TextView.class);
    viewHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_home_location, "field 'mNewHomeLocation' and method 'onViewClicked'");
    target.mNewHomeLocation = Utils.castView(view, R.id.new_home_location, "field 'mNewHomeLocation'", ImageView.class);
    viewNewHomeLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mHomePageActionBar = Utils.findRequiredViewAsType(source, R.id.home_page_actionBar, "field 'mHomePageActionBar'", RelativeLayout.class);
    target.unreadMsgTv = Utils.findRequiredViewAsType(source, R.id.new_house_unread_msg_tv, "field 'unreadMsgTv'", TextView.class);
    target.msgBtn = Utils.findRequiredViewAsType(source, R.id.new_home_msg_img, "field 'msgBtn'", ImageButton.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    // The info, message and ad-image views get tap handling but no field on the activity.
    view = Utils.findRequiredView(source, R.id.new_home_info, "method 'onViewClicked'");
    viewNewHomeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_home_message, "method 'onViewClicked'");
    viewNewHomeMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_guanggao_iv, "method 'onViewClicked'");
    viewHomeGuanggao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Array order follows the ids, so filterTv[i] is filter_tv(i+1). For example, filterTv[0] is
    // filter_tv1 and filterTv[4] is filter_tv5. Any code that indexes the array relies on this
    // order.
    target.filterTv = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.filter_tv5, "field 'filterTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseHomeActivity target = this.target;
    // The target is cleared first, so a repeat call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseSrl = null;
    target.mHomePageBanner = null;
    target.mHomeGridView = null;
    target.mHomeHotRl = null;
    target.mNewHomeBack = null;
    target.mNewHomeSearchIc = null;
    target.mHomeSearch = null;
    target.mNewHomeLocation = null;
    target.mHomePageActionBar = null;
    target.unreadMsgTv = null;
    target.msgBtn = null;
    target.barLayout = null;
    target.empty = null;
    // Only the array reference is dropped. Its elements are not cleared one by one.
    target.filterTv = null;

    // Each wired view loses its listener, so a later tap can no longer reach an activity whose
    // fields are now null.
    viewNewHomeBack.setOnClickListener(null);
    viewNewHomeBack = null;
    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewNewHomeLocation.setOnClickListener(null);
    viewNewHomeLocation = null;
    viewNewHomeInfo.setOnClickListener(null);
    viewNewHomeInfo = null;
    viewNewHomeMessage.setOnClickListener(null);
    viewNewHomeMessage = null;
    viewHomeGuanggao.setOnClickListener(null);
    viewHomeGuanggao = null;
  }
}
