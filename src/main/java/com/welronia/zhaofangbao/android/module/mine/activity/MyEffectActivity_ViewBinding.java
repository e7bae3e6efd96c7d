/*
 * Wires MyEffectActivity to its layout. The refresh container and the invite list are stored in
 * the activity's fields, and back-button taps reach onViewClicked, which finishes the screen.
 * unbind undoes both and may run only once.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MyEffectActivity_ViewBinding implements Unbinder {
  private MyEffectActivity target;

  private View backView;

  @UiThread
  public MyEffectActivity_ViewBinding(MyEffectActivity target) {
    // With only the activity given, ids are looked up under its decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEffectActivity_ViewBinding(final MyEffectActivity target, View source) {
    this.target = target;

    View view;
    target.srl_my_effect = Utils.findRequiredViewAsType(source, R.id.srl_my_effect, "field 'srl_my_effect'", SwipeRefreshLayout.class);
    target.rv_my_effect = Utils.findRequiredViewAsType(source, R.id.rv_my_effect, "field 'rv_my_effect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.new_home_back, "method 'onViewClicked'");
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
    MyEffectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_my_effect = null;
    target.rv_my_effect = null;

    // Removing the listener before dropping the reference leaves no path from the back button to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
