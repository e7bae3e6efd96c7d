/*
 * Wires the views of the property verification screen into fields of PropertyVerificationActivity
 * and sends clicks on three of them to its onViewClicked. The constructor looks up each view by id
 * under a root view and stores it on the activity. It also keeps the clickable views in its own
 * fields. After that, unbind must be called once, on the UI thread, to null those activity fields
 * and detach the listeners, so that the views stop pointing back to the activity.
 */
package com.welronia.zhaofangbao.android.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class PropertyVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a non-null value means the bindings are live;
   * unbind checks it to reject a second call.
   */
  private PropertyVerificationActivity target;

  /**
   * Kept only so unbind can remove its click listener; the same View is also cast into the
   * activity's tv_verification_right_now field.
   */
  private View viewVerificationRightNow;

  private View viewChoosePropertyType;

  private View viewChoosePropertyOwnerIdType;

  /**
   * Uses the window's decor view as the lookup root, so every id bound below must exist somewhere
   * in the activity's window once its content view is set.
   */
  @UiThread
  public PropertyVerificationActivity_ViewBinding(PropertyVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyVerificationActivity_ViewBinding(final PropertyVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent or
    // the view has another type. A layout change that drops one of these ids therefore breaks
    // construction rather than leaving a null field.
    target.tv_choose_property_type = Utils.findRequiredViewAsType(source, R.id.tv_choose_property_type, "field 'tv_choose_property_type'", TextView.class);
    target.et_write_property_owner_name = Utils.findRequiredViewAsType(source, R.id.et_write_property_owner_name, "field 'et_write_property_owner_name'", EditText.class);
    target.tv_choose_property_owner_id_type = Utils.findRequiredViewAsType(source, R.id.tv_choose_property_owner_id_type, "field 'tv_choose_property_owner_id_type'", TextView.class);
    target.et_write_property_owner_id_num = Utils.findRequiredViewAsType(source, R.id.et_write_property_owner_id_num, "field 'et_write_property_owner_id_num'", EditText.class);
    // Looked up once as a plain View and then cast, because this one view is both a bound field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.tv_verification_right_now, "field 'tv_verification_right_now' and method 'onViewClicked'");
    target.tv_verification_right_now = Utils.castView(view, R.id.tv_verification_right_now, "field 'tv_verification_right_now'", TextView.class);
    viewVerificationRightNow = view;
    // All three click targets call the same onViewClicked with the clicked view, so that method
    // has to tell them apart by the view it receives; the debouncing listener drops further clicks
    // until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_type1_num = Utils.findRequiredViewAsType(source, R.id.et_type1_num, "field 'et_type1_num'", EditText.class);
    target.et_type2_num1 = Utils.findRequiredViewAsType(source, R.id.et_type2_num1, "field 'et_type2_num1'", EditText.class);
    target.et_type2_num2 = Utils.findRequiredViewAsType(source, R.id.et_type2_num2, "field 'et_type2_num2'", EditText.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    target.sv_top = Utils.findRequiredViewAsType(source, R.id.sv_top, "field 'sv_top'", ScrollView.class);
    // Click-only binding: no activity field receives this view, and it is kept here just so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.rl_choose_property_type, "method 'onViewClicked'");
    viewChoosePropertyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_property_owner_id_type, "method 'onViewClicked'");
    viewChoosePropertyOwnerIdType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyVerificationActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_choose_property_type = null;
    target.et_write_property_owner_name = null;
    target.tv_choose_property_owner_id_type = null;
    target.et_write_property_owner_id_num = null;
    target.tv_verification_right_now = null;
    target.et_type1_num = null;
    target.et_type2_num1 = null;
    target.et_type2_num2 = null;
    target.ll_type1 = null;
    target.ll_type2 = null;
    target.sv_top = null;

    // Listeners are removed because each anonymous listener captures target and would keep the
    // activity reachable through the views.
    viewVerificationRightNow.setOnClickListener(null);
    viewVerificationRightNow = null;
    viewChoosePropertyType.setOnClickListener(null);
    viewChoosePropertyType = null;
    viewChoosePropertyOwnerIdType.setOnClickListener(null);
    viewChoosePropertyOwnerIdType = null;
  }
}
