/*
 * Butter Knife binding for LanguageSetActivity: it finds the required RecyclerView and
 * SwipeRefreshLayout by id, stores them in the activity's fields, and routes clicks on the add
 * view to onViewClicked through a debouncing listener. unbind clears the fields and detaches the
 * listener. A second call throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class LanguageSetActivity_ViewBinding implements Unbinder {
  private LanguageSetActivity target;

  private View addButtonView;

  @UiThread
  public LanguageSetActivity_ViewBinding(LanguageSetActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSetActivity_ViewBinding(final LanguageSetActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // If no view has this id, binding fails right away, and the error includes this description
    // string.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addButtonView = view;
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
    LanguageSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
