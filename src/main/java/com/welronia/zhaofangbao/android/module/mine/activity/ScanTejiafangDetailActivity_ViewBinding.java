/*
 * Assigns ScanTejiafangDetailActivity's five TextView fields and its recycler from views looked up
 * by id, and nulls them all on unbind.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ScanTejiafangDetailActivity_ViewBinding implements Unbinder {
  private ScanTejiafangDetailActivity target;

  @UiThread
  public ScanTejiafangDetailActivity_ViewBinding(ScanTejiafangDetailActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanTejiafangDetailActivity_ViewBinding(ScanTejiafangDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // field name goes into that message.
    target.tv_tirtle = Utils.findRequiredViewAsType(source, R.id.tv_tirtle, "field 'tv_tirtle'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanTejiafangDetailActivity target = this.target;
    // unbind works only once: it clears target first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.tv_tirtle = null;
    target.tv_code = null;
    target.tv_name = null;
    target.tv_ok = null;
    target.tv_cancel = null;
    target.recycler = null;
  }
}
