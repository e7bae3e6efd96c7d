/*
 * Connects RentAndSecondHouseScreenListActivity's fields to the views in its layout, routes clicks
 * on eight of them to its onTitleBtnClick method, and undoes both in unbind. The constructor looks
 * up each required view by resource id and casts it to the field's type. For each clickable view
 * it also keeps the view in a private field and attaches a debouncing listener. unbind uses those
 * saved views to detach the listeners after the activity's fields are nulled, and it may be called
 * only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class RentAndSecondHouseScreenListActivity_ViewBinding implements Unbinder {
  private RentAndSecondHouseScreenListActivity target;

  /**
   * Each of these eight fields keeps a view that got a click listener, so unbind can still remove
   * the listener after the matching activity field is set to null.
   */
  private View houseMapLBtnView;

  private View cancelView;

  private View backBtnView;

  private View msgBtnView;

  private View searchBgView;

  private View allVerificationView;

  private View yesVerificationView;

  private View noVerificationView;

  @UiThread
  public RentAndSecondHouseScreenListActivity_ViewBinding(RentAndSecondHouseScreenListActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout. The
    // layout must be set before this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentAndSecondHouseScreenListActivity_ViewBinding(final RentAndSecondHouseScreenListActivity target, View source) {
    this.target = target;

    View view;
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
    // The lookup and the cast are split so the raw view can be kept for removing the listener.
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent, and castView does the same if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.rent_house_title_right1, "field 'houseMapLBtn' and method 'onTitleBtnClick'");
    target.houseMapLBtn = Utils.castView(view, R.id.rent_house_title_right1, "field 'houseMapLBtn'", ImageButton.class);
    houseMapLBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after
    // handling one, so a fast double tap reaches onTitleBtnClick once. All eight clickable views
    // share this one handler, which receives the clicked view and must tell the views apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rent_house_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.smartSearchTv = Utils.findRequiredViewAsType(source, R.id.smart_search_title_tv, "field 'smartSearchTv'", TextView.class);
    target.unreadMsgTv = Utils.findRequiredViewAsType(source, R.id.rent_house_unread_msg_tv, "field 'unreadMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onTitleBtnClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    target.searchStrTv = Utils.findRequiredViewAsType(source, R.id.rent_house_search_str_tv, "field 'searchStrTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rent_house_title_left, "field 'backBtn' and method 'onTitleBtnClick'");
    target.backBtn = Utils.castView(view, R.id.rent_house_title_left, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_house_title_right2_btn, "field 'msgBtn' and method 'onTitleBtnClick'");
    target.msgBtn = Utils.castView(view, R.id.rent_house_title_right2_btn, "field 'msgBtn'", ImageButton.class);
    msgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_house_title_search, "field 'searchBg' and method 'onTitleBtnClick'");
    target.searchBg = Utils.castView(view, R.id.rent_house_title_search, "field 'searchBg'", LinearLayout.class);
    searchBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    // statusBarFix is taken as a plain View, so no cast is made and any view type with this id is
    // accepted.
    target.statusBarFix = Utils.findRequiredView(source, R.id.status_bar_fix, "field 'statusBarFix'");
    target.houseSrl = Utils.findRequiredViewAsType(source, R.id.new_house_srl, "field 'houseSrl'", SwipeRefreshLayout.class);
    // The three verification views use the same handler as the title buttons, so onTitleBtnClick
    // also receives clicks on these three.
    view = Utils.findRequiredView(source, R.id.all_verification, "field 'allVerification' and method 'onTitleBtnClick'");
    target.allVerification = Utils.castView(view, R.id.all_verification, "field 'allVerification'", TextView.class);
    allVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_verification, "field 'yesVerification' and method 'onTitleBtnClick'");
    target.yesVerification = Utils.castView(view, R.id.yes_verification, "field 'yesVerification'", TextView.class);
    yesVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_verification, "field 'noVerification' and method 'onTitleBtnClick'");
    target.noVerification = Utils.castView(view, R.id.no_verification, "field 'noVerification'", TextView.class);
    noVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBtnClick(v);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    // The array follows the order listed here, not the order of the id suffixes: index 0 is
    // filter_tv2, index 3 is filter_tv1 and index 4 is filter_tv5. Code that indexes filterTv must
    // use this mapping.
    target.filterTv = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.filter_tv5, "field 'filterTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RentAndSecondHouseScreenListActivity target = this.target;
    // Copying target into a local and nulling the field first makes a repeated call throw here
    // instead of failing on the already cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barLayout = null;
    target.houseMapLBtn = null;
    target.mRecyclerView = null;
    target.smartSearchTv = null;
    target.unreadMsgTv = null;
    target.cancel = null;
    target.searchStrTv = null;
    target.backBtn = null;
    target.msgBtn = null;
    target.searchBg = null;
    target.statusBarFix = null;
    target.houseSrl = null;
    target.allVerification = null;
    target.yesVerification = null;
    target.noVerification = null;
    target.layout = null;
    target.filterTv = null;

    // The anonymous listeners hold the final target, so detaching them releases the activity.
    // These calls come last and go through the saved views, because the activity's own fields are
    // already null at this point.
    houseMapLBtnView.setOnClickListener(null);
    houseMapLBtnView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    msgBtnView.setOnClickListener(null);
    msgBtnView = null;
    searchBgView.setOnClickListener(null);
    searchBgView = null;
    allVerificationView.setOnClickListener(null);
    allVerificationView = null;
    yesVerificationView.setOnClickListener(null);
    yesVerificationView = null;
    noVerificationView.setOnClickListener(null);
    noVerificationView = null;
  }
}
