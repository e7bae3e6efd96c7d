/*
 * Binds the reply editor and done button of AddAutoReplyActivity from a view tree and routes done
 * clicks to onViewClicked; unbind clears those fields and the click listener. The one-argument
 * constructor uses the window's decor view as the root.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class AddAutoReplyActivity_ViewBinding implements Unbinder {
  private AddAutoReplyActivity target;

  private View viewTvDone;

  @UiThread
  public AddAutoReplyActivity_ViewBinding(AddAutoReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAutoReplyActivity_ViewBinding(final AddAutoReplyActivity target, View source) {
    this.target = target;

    View view;
    target.et_add_reply = Utils.findRequiredViewAsType(source, R.id.et_add_reply, "field 'et_add_reply'", EditText.class);
    // findRequiredView throws with this description if the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onViewClicked'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    // The clicked view is kept so that unbind can detach its listener.
    viewTvDone = view;
    // The debouncing listener drops rapid repeat taps, which limits duplicate submits.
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
    AddAutoReplyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_add_reply = null;
    target.tv_done = null;

    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
  }
}
