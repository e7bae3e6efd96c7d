/*
 * Connects EditBuildingNoActivity to its layout. The three edit fields and the submit view are
 * looked up and stored in the activity's fields, and clicks on submit and on back both go to
 * onViewClicked. Back is bound only for its click, so it has no field in the activity, but the
 * binder still keeps a reference to it so that unbind can remove its listener. After unbind, the
 * activity's view fields are null.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class EditBuildingNoActivity_ViewBinding implements Unbinder {
  private EditBuildingNoActivity target;

  private View viewSubmit;

  private View viewBack;

  @UiThread
  public EditBuildingNoActivity_ViewBinding(EditBuildingNoActivity target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBuildingNoActivity_ViewBinding(final EditBuildingNoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or if the view is not an EditText, so the
    // layout must match these types.
    target.buildingNoEt = Utils.findRequiredViewAsType(source, R.id.building_no_et, "field 'buildingNoEt'", EditText.class);
    target.unitNoEt = Utils.findRequiredViewAsType(source, R.id.unit_no_et, "field 'unitNoEt'", EditText.class);
    target.doorNoEt = Utils.findRequiredViewAsType(source, R.id.door_no_et, "field 'doorNoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message names only the method, because this view has no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    EditBuildingNoActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildingNoEt = null;
    target.unitNoEt = null;
    target.doorNoEt = null;
    target.submit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
