/*
 * Connects BuildingAddressActivity's six view fields to the views in its layout and sends clicks
 * on the three images to onViewClicked. The constructor must run before any of those fields is
 * used. unbind reverses the binding by clearing the fields and the click listeners, and it can run
 * only once.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class BuildingAddressActivity_ViewBinding implements Unbinder {
  private BuildingAddressActivity target;

  private View imgClickTarget;

  private View img2ClickTarget;

  private View img3ClickTarget;

  @UiThread
  public BuildingAddressActivity_ViewBinding(BuildingAddressActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingAddressActivity_ViewBinding(final BuildingAddressActivity target, View source) {
    this.target = target;

    View view;
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.buildingName, "field 'buildingName'", TextView.class);
    // findRequiredView throws with a message naming the field and method if the id is absent. The
    // view is kept in imgClickTarget so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickTarget = view;
    // The debouncing listener filters rapid repeated clicks and then passes the tapped view on, so
    // onViewClicked can tell the three images apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buildingName2 = Utils.findRequiredViewAsType(source, R.id.buildingName2, "field 'buildingName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buildingName3 = Utils.findRequiredViewAsType(source, R.id.buildingName3, "field 'buildingName3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img3, "field 'img3'", ImageView.class);
    img3ClickTarget = view;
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
    BuildingAddressActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildingName = null;
    target.img = null;
    target.buildingName2 = null;
    target.img2 = null;
    target.buildingName3 = null;
    target.img3 = null;

    imgClickTarget.setOnClickListener(null);
    imgClickTarget = null;
    img2ClickTarget.setOnClickListener(null);
    img2ClickTarget = null;
    img3ClickTarget.setOnClickListener(null);
    img3ClickTarget = null;
  }
}
