/*
 * Connects HouseCoinTaskActivity's @BindView fields and back-button handler to views. The
 * constructor looks up each required view by id in the source view, assigns it to the matching
 * field, and routes clicks on new_home_back through a DebouncingOnClickListener to onViewClicked.
 * unbind reverses all of this; it works once, because it sets activity to null and a second call
 * throws.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class HouseCoinTaskActivity_ViewBinding implements Unbinder {
  private HouseCoinTaskActivity activity;

  private View backView;

  @UiThread
  public HouseCoinTaskActivity_ViewBinding(HouseCoinTaskActivity target) {
    // The window's decor view is used as the search root, so every id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCoinTaskActivity_ViewBinding(HouseCoinTaskActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or of
    // another type, so a mismatched layout shows up at bind time.
    target.srl_house_coin_task = Utils.findRequiredViewAsType(source, R.id.srl_house_coin_task, "field 'srl_house_coin_task'", SwipeRefreshLayout.class);
    target.rv_house_coin_task = Utils.findRequiredViewAsType(source, R.id.rv_house_coin_task, "field 'rv_house_coin_task'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_head_view_out = Utils.findRequiredViewAsType(source, R.id.iv_head_view_out, "field 'iv_head_view_out'", ImageView.class);
    target.rl_head_view_out = Utils.findRequiredViewAsType(source, R.id.rl_head_view_out, "field 'rl_head_view_out'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.new_home_back, "method 'onViewClicked'");
    // backView is kept only so that unbind can remove its listener.
    backView = view;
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
    HouseCoinTaskActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.srl_house_coin_task = null;
    target.rv_house_coin_task = null;
    target.tv_title = null;
    target.iv_head_view_out = null;
    target.rl_head_view_out = null;

    // Clearing the listener drops the click handler's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
