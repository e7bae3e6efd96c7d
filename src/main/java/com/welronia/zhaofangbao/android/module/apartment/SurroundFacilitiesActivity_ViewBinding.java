/*
 * Connects SurroundFacilitiesActivity to its layout: fifteen view fields are looked up by id and
 * assigned, and five row containers (traffic, school, hospital, shopping, restaurant) each get a
 * debouncing click listener that calls the one onViewClicked method. A lookup throws, naming the
 * field or method, when an id is missing or has the wrong type. The row views are held in this
 * binding's own fields so unbind can remove their listeners; unbind nulls the fifteen fields,
 * detaches the five listeners, and rejects a second call.
 */
package com.welronia.zhaofangbao.android.module.apartment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class SurroundFacilitiesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the once-only flag for it.
   */
  private SurroundFacilitiesActivity target;

  /**
   * Row containers are kept here, not on the activity, so unbind can clear their listeners.
   */
  private View trafficView;

  private View schoolView;

  private View hospitalView;

  private View shoppingView;

  private View restaurantView;

  @UiThread
  public SurroundFacilitiesActivity_ViewBinding(SurroundFacilitiesActivity target) {
    // Using the decor view lets ids anywhere in the window's hierarchy resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurroundFacilitiesActivity_ViewBinding(final SurroundFacilitiesActivity target, View source) {
    this.target = target;

    // Reused for each row lookup below; each row is also saved in its own field before the
    // variable is reassigned.
    View view;
    target.tv_traffic = Utils.findRequiredViewAsType(source, R.id.tv_traffic, "field 'tv_traffic'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_hospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tv_hospital'", TextView.class);
    target.tv_shopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tv_shopping'", TextView.class);
    target.tv_restaurant = Utils.findRequiredViewAsType(source, R.id.tv_restaurant, "field 'tv_restaurant'", TextView.class);
    target.iv_traffic = Utils.findRequiredViewAsType(source, R.id.iv_traffic, "field 'iv_traffic'", ImageView.class);
    target.iv_school = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'iv_school'", ImageView.class);
    target.iv_hospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'iv_hospital'", ImageView.class);
    target.iv_shopping = Utils.findRequiredViewAsType(source, R.id.iv_shopping, "field 'iv_shopping'", ImageView.class);
    target.iv_restaurant = Utils.findRequiredViewAsType(source, R.id.iv_restaurant, "field 'iv_restaurant'", ImageView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // All five rows share one handler, which receives the clicked row and can tell them apart by
    // its id (ll_traffic, ll_school, ll_hospital, ll_shopping, ll_restaurant).
    view = Utils.findRequiredView(source, R.id.ll_traffic, "method 'onViewClicked'");
    trafficView = view;
    // The debouncing listener ignores rapid repeated taps, so one quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school, "method 'onViewClicked'");
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital, "method 'onViewClicked'");
    hospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping, "method 'onViewClicked'");
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_restaurant, "method 'onViewClicked'");
    restaurantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and cleared before any field is touched, so a second unbind
    // throws at once.
    SurroundFacilitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_traffic = null;
    target.tv_school = null;
    target.tv_hospital = null;
    target.tv_shopping = null;
    target.tv_restaurant = null;
    target.iv_traffic = null;
    target.iv_school = null;
    target.iv_hospital = null;
    target.iv_shopping = null;
    target.iv_restaurant = null;
    target.ll_all = null;
    target.ll_content = null;
    target.tv_tip = null;
    target.sv_content = null;
    target.tv_no_data = null;

    // Each anonymous listener captures the activity, so removing them drops those references along
    // with the row views.
    trafficView.setOnClickListener(null);
    trafficView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    hospitalView.setOnClickListener(null);
    hospitalView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    restaurantView.setOnClickListener(null);
    restaurantView = null;
  }
}
