/*
 * Connects UserModifyNameActivity to its views. The constructor looks up the name field and the
 * commit button under the given root, failing if either is absent, and routes debounced clicks to
 * onViewClicked. unbind clears those references and the listener, and it may run only once.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class UserModifyNameActivity_ViewBinding implements Unbinder {
  private UserModifyNameActivity target;

  private View commitView;

  @UiThread
  public UserModifyNameActivity_ViewBinding(UserModifyNameActivity target) {
    // The window's decor view is used as the root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserModifyNameActivity_ViewBinding(final UserModifyNameActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.user_modify_name_et, "field 'nameEt'", EditText.class);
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
    UserModifyNameActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
