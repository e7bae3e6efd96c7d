/*
 * Connects HotRecommedActivity's back arrow, list, refresh layout and four filter tabs to its
 * layout, and sends clicks from five of those views to onViewClicked(View). The constructor does
 * every lookup and wires every listener in one pass. unbind nulls the activity fields and removes
 * the five listeners, and it can run only once.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HotRecommedActivity_ViewBinding implements Unbinder {
  private HotRecommedActivity target;

  /**
   * Kept only so that unbind can detach the listener from each clickable view.
   */
  private View viewBack;

  private View viewFilterTv1;

  private View viewFilterTv2;

  private View viewFilterTv3;

  private View viewFilterTv4;

  @UiThread
  public HotRecommedActivity_ViewBinding(HotRecommedActivity target) {
    // An activity binds against its window's decor view, so every id is searched for across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotRecommedActivity_ViewBinding(HotRecommedActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both the back field and a click source. A missing id or a view that is not
    // an ImageView fails here with an IllegalStateException naming this description.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The tabs are wired here as click sources only; their array field is filled at the end.
    view = Utils.findRequiredView(source, R.id.filter_tv1, "method 'onViewClicked'");
    viewFilterTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv2, "method 'onViewClicked'");
    viewFilterTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv3, "method 'onViewClicked'");
    viewFilterTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv4, "method 'onViewClicked'");
    viewFilterTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The argument order fixes the array order, so filterTv[0] is filter_tv1 through filterTv[3]
    // as filter_tv4. The activity relies on these positions when it reads and sets each tab.
    target.filterTv = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.filter_tv1, "field 'filterTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv2, "field 'filterTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv3, "field 'filterTv'", TextView.class), Utils.findRequiredViewAsType(source, R.id.filter_tv4, "field 'filterTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRecommedActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.filterTv = null;

    // Each listener is removed before its reference is dropped, because each one still holds the
    // activity through the captured constructor parameter.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilterTv1.setOnClickListener(null);
    viewFilterTv1 = null;
    viewFilterTv2.setOnClickListener(null);
    viewFilterTv2 = null;
    viewFilterTv3.setOnClickListener(null);
    viewFilterTv3 = null;
    viewFilterTv4.setOnClickListener(null);
    viewFilterTv4 = null;
  }
}
