/*
 * Binds RankListActivity's left, right and mViewPager fields and routes clicks on left, right and
 * commit to onViewClicked. The one-argument constructor binds against the window's decor view. The
 * two-argument one looks up each id, fails if a view is missing or of the wrong type, and keeps
 * each clicked view so unbind can detach its listener. unbind clears the fields, listeners and
 * target, and a second call throws.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  private View leftClickView;

  private View rightClickView;

  private View commitClickView;

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListActivity_ViewBinding(final RankListActivity target, View sourceView) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(sourceView, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", TextView.class);
    leftClickView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(sourceView, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(sourceView, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // commit is only a click target; no activity field holds it.
    view = Utils.findRequiredView(sourceView, R.id.commit, "method 'onViewClicked'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left = null;
    target.right = null;
    target.mViewPager = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
