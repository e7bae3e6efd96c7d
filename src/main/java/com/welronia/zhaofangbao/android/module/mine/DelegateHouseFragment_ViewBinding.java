/*
 * Butter Knife binding for DelegateHouseFragment. The constructor looks up the recycler and
 * refresh views in source by id and stores them on the fragment, leaving a field null when its
 * view is absent. unbind clears both fields and drops the target.
 */
package com.welronia.zhaofangbao.android.module.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class DelegateHouseFragment_ViewBinding implements Unbinder {
  private DelegateHouseFragment target;

  @UiThread
  public DelegateHouseFragment_ViewBinding(DelegateHouseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.assess_report_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSRL = Utils.findOptionalViewAsType(source, R.id.assess_report_srl, "field 'mSRL'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegateHouseFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSRL = null;
  }
}
