/*
 * Connects TemplateActivity to its views. The constructor assigns the pic field and puts a
 * debounced click listener on the donwload and edit views; both listeners call onViewClicked with
 * the tapped view. unbind reverses this and may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class TemplateActivity_ViewBinding implements Unbinder {
  private TemplateActivity target;

  private View downloadView;

  private View editView;

  @UiThread
  public TemplateActivity_ViewBinding(TemplateActivity target) {
    // This form binds against the activity's whole decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateActivity_ViewBinding(final TemplateActivity target, View source) {
    this.target = target;

    View view;
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.donwload, "method 'onViewClicked'");
    downloadView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not start two saves or two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "method 'onViewClicked'");
    editView = view;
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
    TemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;

    // The listeners are removed so the views no longer hold a reference to the activity after
    // unbinding.
    downloadView.setOnClickListener(null);
    downloadView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
