/*
 * Binds the list activity's refresh layout and recycler view fields by id using ButterKnife. Both
 * views are required, so binding throws when the layout lacks either id. unbind clears both fields
 * and throws if called a second time.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MorningPostListActivity_ViewBinding implements Unbinder {
  private MorningPostListActivity target;

  @UiThread
  public MorningPostListActivity_ViewBinding(MorningPostListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorningPostListActivity_ViewBinding(MorningPostListActivity target, View source) {
    this.target = target;

    target.srl_morning_post = Utils.findRequiredViewAsType(source, R.id.srl_morning_post, "field 'srl_morning_post'", SwipeRefreshLayout.class);
    target.rv_morning_post = Utils.findRequiredViewAsType(source, R.id.rv_morning_post, "field 'rv_morning_post'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorningPostListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the null check above.
    this.target = null;

    target.srl_morning_post = null;
    target.rv_morning_post = null;
  }
}
