/*
 * Wires the city-name TextView into ChooseCityAdapter.Holder the way ButterKnife bindings do. The
 * constructor finds the view by id in source and stores it in the holder's field, failing if it is
 * missing or of the wrong type. unbind clears both the field and the stored target.
 */
package com.welronia.zhaofangbao.android.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ChooseCityAdapter$Holder_ViewBinding implements Unbinder {
  private ChooseCityAdapter.Holder target;

  @UiThread
  public ChooseCityAdapter$Holder_ViewBinding(ChooseCityAdapter.Holder target, View source) {
    this.target = target;

    // tv_name stays set until unbind() clears it.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityAdapter.Holder target = this.target;
    // Unbinding works only once: the target is nulled right after this check, so a second call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
