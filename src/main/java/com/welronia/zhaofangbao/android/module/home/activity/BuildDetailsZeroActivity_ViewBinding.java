/*
 * Binds the views of BuildDetailsZeroActivity under ButterKnife's Unbinder contract. The
 * constructor looks up the recycler and relative layout into the activity's fields. It also routes
 * clicks on the phone, price and details views to the activity's single onViewClicked handler, and
 * unbind reverses all of it. The three clickable views are kept as fields only so that unbind can
 * detach their listeners. unbind may run once; a second call throws.
 */
package com.welronia.zhaofangbao.android.module.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class BuildDetailsZeroActivity_ViewBinding implements Unbinder {
  private BuildDetailsZeroActivity target;

  /**
   * Held so unbind can clear this view's click listener; priceView and detailsView are kept for
   * the same reason.
   */
  private View phoneView;

  private View priceView;

  private View detailsView;

  @UiThread
  public BuildDetailsZeroActivity_ViewBinding(BuildDetailsZeroActivity target) {
    // Given only the activity, binding searches from its window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildDetailsZeroActivity_ViewBinding(final BuildDetailsZeroActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    phoneView = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; all three views
    // share one handler, which tells them apart by the view passed in.
    phoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    priceView = Utils.findRequiredView(source, R.id.price, "method 'onViewClicked'");
    priceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    detailsView = Utils.findRequiredView(source, R.id.details, "method 'onViewClicked'");
    detailsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildDetailsZeroActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.relativeLayout = null;

    phoneView.setOnClickListener(null);
    phoneView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
  }
}
