/*
 * Connects InfoSortActivity's back icon and grid to views found by id and routes taps on the
 * commit button to onViewClicked. unbind sets the fields to null, removes the click listener and
 * throws if called a second time.
 */
package com.welronia.zhaofangbao.android.module.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class InfoSortActivity_ViewBinding implements Unbinder {
  private InfoSortActivity target;

  private View viewCommit;

  @UiThread
  public InfoSortActivity_ViewBinding(InfoSortActivity target) {
    // With no view given, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoSortActivity_ViewBinding(InfoSortActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.info_sort_commit, "method 'onViewClicked'");
    viewCommit = view;
    // The debouncing listener ignores further taps until a message it posts to the main thread has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
