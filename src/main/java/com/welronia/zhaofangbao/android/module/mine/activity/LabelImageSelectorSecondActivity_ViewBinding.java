/*
 * Connects LabelImageSelectorSecondActivity's recyclerView field to the act_label_image_recycler
 * view, found either in the activity's decor view or in a given root view, and clears it on
 * unbind(). The lookup requires that view to exist and to be a RecyclerView.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class LabelImageSelectorSecondActivity_ViewBinding implements Unbinder {
  private LabelImageSelectorSecondActivity target;

  @UiThread
  public LabelImageSelectorSecondActivity_ViewBinding(LabelImageSelectorSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelImageSelectorSecondActivity_ViewBinding(LabelImageSelectorSecondActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_label_image_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelImageSelectorSecondActivity target = this.target;
    // unbind() may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
