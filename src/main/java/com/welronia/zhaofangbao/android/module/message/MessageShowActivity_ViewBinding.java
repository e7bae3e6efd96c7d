/*
 * Binds MessageShowActivity's single text view by id and clears it on unbind; unbind throws if it
 * is called a second time.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MessageShowActivity_ViewBinding implements Unbinder {
  private MessageShowActivity target;

  @UiThread
  public MessageShowActivity_ViewBinding(MessageShowActivity target) {
    // Looks the view up in the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageShowActivity_ViewBinding(MessageShowActivity target, View source) {
    this.target = target;

    // Throws if text_message is missing from the layout or is not a TextView.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'messageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
  }
}
