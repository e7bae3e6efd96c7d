/*
 * ButterKnife binding for ExChangeActivity. The constructor finds the four required views, writes
 * them into the activity's fields and routes commit clicks to onViewClicked through a
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind clears the fields and removes
 * the click listener, and a second call throws.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ExChangeActivity_ViewBinding implements Unbinder {
  private ExChangeActivity target;

  private View commitView;

  @UiThread
  public ExChangeActivity_ViewBinding(ExChangeActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExChangeActivity_ViewBinding(final ExChangeActivity target, View source) {
    this.target = target;

    View view;
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The commit view is found once as a plain View, cast into the field and given the click
    // listener. It is kept in commitView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeActivity target = this.target;
    // The target is nulled on the first call, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.tip = null;
    target.recyclerView = null;
    target.commit = null;

    // The listener is removed so the view no longer calls back into the activity after unbinding.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
