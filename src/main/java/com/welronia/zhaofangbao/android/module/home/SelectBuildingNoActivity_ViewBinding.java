/*
 * Butter Knife binding for SelectBuildingNoActivity. It looks up the search box, the list and the
 * edit button by id and stores them in the activity's fields, and unbind sets those fields back to
 * null. It installs no click listener; the activity's initData attaches the edit button's listener
 * itself.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class SelectBuildingNoActivity_ViewBinding implements Unbinder {
  private SelectBuildingNoActivity target;

  @UiThread
  public SelectBuildingNoActivity_ViewBinding(SelectBuildingNoActivity target) {
    // Uses the window's decor view, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBuildingNoActivity_ViewBinding(SelectBuildingNoActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'editBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBuildingNoActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.recyclerView = null;
    target.editBtn = null;
  }
}
