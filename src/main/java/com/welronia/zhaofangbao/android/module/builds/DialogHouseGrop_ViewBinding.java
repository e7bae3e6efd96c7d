/*
 * Connects DialogHouseGrop to its inflated layout. The constructor looks up the picture and text
 * views by id, assigns them to the fragment's fields, and then attaches a debounced click listener
 * to each of the three action views; each listener forwards the click to onViewClicked. unbind
 * reverses this, clearing the fields and the listeners so that the layout no longer refers to the
 * fragment.
 */
package com.welronia.zhaofangbao.android.module.builds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class DialogHouseGrop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are live.
   */
  private DialogHouseGrop target;

  private View conserveView;

  private View copyView;

  private View closeView;

  @UiThread
  public DialogHouseGrop_ViewBinding(final DialogHouseGrop target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw with the quoted description when an id is absent from
    // source, so a layout missing any of these ids fails here, at bind time.
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conserve, "method 'onViewClicked'");
    conserveView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogHouseGrop target = this.target;
    // A second call to unbind fails here instead of reaching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.text = null;

    conserveView.setOnClickListener(null);
    conserveView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
