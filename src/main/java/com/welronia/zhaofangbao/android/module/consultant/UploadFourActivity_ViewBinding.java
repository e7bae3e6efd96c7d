/*
 * Connects UploadFourActivity to its views. The constructor assigns the recyclerView field and
 * puts a debounced click listener on the up and next views; both listeners call onViewClicked,
 * which switches on the view id. unbind clears the field and both listeners and may run only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UploadFourActivity_ViewBinding implements Unbinder {
  private UploadFourActivity target;

  private View upView;

  private View nextView;

  @UiThread
  public UploadFourActivity_ViewBinding(UploadFourActivity target) {
    // Binds against the activity's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFourActivity_ViewBinding(final UploadFourActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", 
        RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.up, "method 'onViewClicked'");
    upView = view;
    // Debouncing stops a double tap on next from sending the upload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onViewClicked'");
    nextView = view;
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
    UploadFourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listeners are removed so the views stop holding the activity once it is unbound.
    upView.setOnClickListener(null);
    upView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
