/*
 * Butter Knife binding for IntegralDetailActivity: the constructor finds three required views by
 * id and stores them in the activity's fields, and routes clicks on the nameCard view to
 * onViewClicked through a debouncing listener. unbind clears those fields and detaches the click
 * listener. A second unbind throws IllegalStateException because target is already null.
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

public class IntegralDetailActivity_ViewBinding implements Unbinder {
  private IntegralDetailActivity target;

  private View nameCardView;

  @UiThread
  public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
    this.target = target;

    target.buildingName = Utils.findRequiredViewAsType(source, R.id.buildingName, "field 'buildingName'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Kept in a field so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.nameCard, "method 'onViewClicked'");
    nameCardView = view;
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
    IntegralDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildingName = null;
    target.number = null;
    target.recyclerView = null;

    nameCardView.setOnClickListener(null);
    nameCardView = null;
  }
}
