/*
 * Butter Knife binding for SysMsgDetailActivity. The constructor finds the title, content and time
 * TextViews by id under the given root and stores them on the activity, and unbind sets them back
 * to null. It must run after the layout is inflated, because findRequiredViewAsType throws when an
 * id is missing or holds another view type.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

/**
 * Provides unbinding from instances of {@link SysMsgDetailActivity}
 */
public class SysMsgDetailActivity_ViewBinding implements Unbinder {

  private SysMsgDetailActivity target;

  @UiThread
  public SysMsgDetailActivity_ViewBinding(SysMsgDetailActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * @param target Target class for view binding.
   * @param source Source on which the target is found.
   */
  @UiThread
  public SysMsgDetailActivity_ViewBinding(SysMsgDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.msg_detail_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.msg_detail_content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.msg_detail_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMsgDetailActivity target = this.target;
    // A second unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.time = null;
  }

}
