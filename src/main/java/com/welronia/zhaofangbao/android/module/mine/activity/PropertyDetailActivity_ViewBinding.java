/*
 * Connects PropertyDetailActivity to its layout. The constructor finds the two text views, assigns
 * them to the activity's fields, and routes clicks on the back icon and edit button to
 * onViewClick. unbind reverses this by clearing the fields and listeners, and it may run only once
 * per binding.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PropertyDetailActivity_ViewBinding implements Unbinder {
  private PropertyDetailActivity target;

  /**
   * Kept so that unbind can remove the listener set here.
   */
  private View backImgView;

  private View editBtnView;

  @UiThread
  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails here, and the quoted field name
    // appears in the error message.
    target.propertyNameTv = Utils.findRequiredViewAsType(source, R.id.property_name_tv,"field 'propertyNameTv'", TextView.class);
    target.propertyConfigTv = Utils.findRequiredViewAsType(source, R.id.property_config_tv,"field 'propertyConfigTv'", TextView.class);

    backImgView = Utils.findRequiredView(source, R.id.property_back_img,"method 'onViewClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the clicked view to
    // onViewClick, which tells the two buttons apart by id.
    backImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ActionView) {

        target.onViewClick(ActionView);

      }
    });

    editBtnView = Utils.findRequiredView(source, R.id.property_edit_btn,"method 'onViewClick'");
    editBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ActionView) {

        target.onViewClick(ActionView);

      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyNameTv = null;
    target.propertyConfigTv = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;

  }
}
