/*
 * Connects UserMyContentActivity to its text field, counter and commit button. Each view is looked
 * up under the given root, and binding fails at once if one is missing. Debounced commit clicks
 * are routed to onViewClicked. unbind clears the fields and the listener and may be called only
 * once.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UserMyContentActivity_ViewBinding implements Unbinder {
  private UserMyContentActivity target;

  private View commitView;

  @UiThread
  public UserMyContentActivity_ViewBinding(UserMyContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMyContentActivity_ViewBinding(final UserMyContentActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.user_modify_name_et, "field 'nameEt'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The description names the handler method, so a missing commit view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMyContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.number = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
