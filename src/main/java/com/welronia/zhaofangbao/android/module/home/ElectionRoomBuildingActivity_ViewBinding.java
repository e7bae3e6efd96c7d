/*
 * Binds the title, the list and the refresh layout of ElectionRoomBuildingActivity to its fields.
 * No click handlers are attached, so unbind only has to set the three fields back to null. Each
 * lookup throws if the id is missing or if the view has another type, so the layout must contain
 * all three.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ElectionRoomBuildingActivity_ViewBinding implements Unbinder {
  private ElectionRoomBuildingActivity target;

  @UiThread
  public ElectionRoomBuildingActivity_ViewBinding(ElectionRoomBuildingActivity target) {
    // Searches from the decor view, so setContentView must have run before this binder is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectionRoomBuildingActivity_ViewBinding(ElectionRoomBuildingActivity target,
      View source) {
    this.target = target;

    target.buildingTitle = Utils.findRequiredViewAsType(source, R.id.building_title, "field 'buildingTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionRoomBuildingActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildingTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
