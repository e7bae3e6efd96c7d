/*
 * Connects the write-off record screen's refresh layout, list, search box, clear icon, cancel text
 * and shade to its fields. Each view is looked up under the given root, and binding fails if one
 * is missing or has another type. No click listeners are set here, so unbind only clears the six
 * fields and the stored target, and throws on a second call.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class WriteOffRecordActivity_ViewBinding implements Unbinder {
  private WriteOffRecordActivity target;

  @UiThread
  public WriteOffRecordActivity_ViewBinding(WriteOffRecordActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteOffRecordActivity_ViewBinding(WriteOffRecordActivity target, View source) {
    this.target = target;

    target.srl_write_off_record = Utils.findRequiredViewAsType(source, R.id.srl_write_off_record, "field 'srl_write_off_record'", SwipeRefreshLayout.class);
    target.rv_write_off_record = Utils.findRequiredViewAsType(source, R.id.rv_write_off_record, "field 'rv_write_off_record'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'searchEditText'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // The shade is bound as a plain View, so no cast is needed.
    target.view_shade = Utils.findRequiredView(source, R.id.view_shade, "field 'view_shade'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteOffRecordActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_write_off_record = null;
    target.rv_write_off_record = null;
    target.searchEditText = null;
    target.iv_clear = null;
    target.tv_cancel = null;
    target.view_shade = null;
  }
}
