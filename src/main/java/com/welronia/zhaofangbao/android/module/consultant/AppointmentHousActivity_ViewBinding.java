/*
 * Binds the appointment form's views into an AppointmentHousActivity and sends clicks on three of
 * them to the activity's single onViewClicked handler, which must tell them apart by the view it
 * receives. The constructor finds each required view in the source tree, casts it to its declared
 * type and stores it on the target. It also keeps the clickable views in its own fields so that
 * unbind can detach their listeners later. unbind may run only once: it clears the target's fields
 * and listeners, and a second call throws.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.CountDownButton;

public class AppointmentHousActivity_ViewBinding implements Unbinder {
  private AppointmentHousActivity target;

  private View getCodeView;

  private View dataView;

  private View commitView;

  @UiThread
  public AppointmentHousActivity_ViewBinding(AppointmentHousActivity target) {
    // The default source is the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentHousActivity_ViewBinding(final AppointmentHousActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // getCode is looked up as a plain View first because the same view is stored as a field and
    // used as a click source.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", CountDownButton.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.data, "field 'data' and method 'onViewClicked'");
    target.data = Utils.castView(view, R.id.data, "field 'data'", TextView.class);
    dataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // commit only gets a click listener; the target has no field for it, so unbind only detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    AppointmentHousActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so any later unbind reaches the exception above
    // instead of touching stale references.
    this.target = null;

    target.name = null;
    target.phone = null;
    target.code = null;
    target.getCode = null;
    target.wx = null;
    target.data = null;

    // Listeners are removed as well as references, so a detached view can no longer call back into
    // the old activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    dataView.setOnClickListener(null);
    dataView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
