/*
 * Connects WeChatAccountActivity's two pictures and two number texts to its layout. It also routes
 * the four copy and save buttons to one onViewClicked(View), which tells them apart by id.
 * unbind() nulls the fields and detaches all four listeners. It may run only once per binding.
 */
package com.welronia.zhaofangbao.android.module.consultant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class WeChatAccountActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that state marks the binding as cleared.
   */
  private WeChatAccountActivity target;

  /**
   * The four button views are stored only so unbind() can remove their listeners.
   */
  private View copyTopView;

  private View saveTopView;

  private View copyBottomView;

  private View saveBottomView;

  @UiThread
  public WeChatAccountActivity_ViewBinding(WeChatAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatAccountActivity_ViewBinding(final WeChatAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.imgtop = Utils.findRequiredViewAsType(source, R.id.imgtop, "field 'imgtop'", ImageView.class);
    target.numbertop = Utils.findRequiredViewAsType(source, R.id.numbertop, "field 'numbertop'", TextView.class);
    target.imgbottom = Utils.findRequiredViewAsType(source, R.id.imgbottom, "field 'imgbottom'", ImageView.class);
    target.numberbottom = Utils.findRequiredViewAsType(source, R.id.numberbottom, "field 'numberbottom'", TextView.class);
    // The buttons have no fields, so they are found as plain views just to attach listeners.
    view = Utils.findRequiredView(source, R.id.copytop, "method 'onViewClicked'");
    copyTopView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a double tap
    // saves or copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.savetop, "method 'onViewClicked'");
    saveTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copybottom, "method 'onViewClicked'");
    copyBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.savebottom, "method 'onViewClicked'");
    saveBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatAccountActivity target = this.target;
    // Guards against a second unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgtop = null;
    target.numbertop = null;
    target.imgbottom = null;
    target.numberbottom = null;

    // Detaching the listeners releases their captured reference to the activity.
    copyTopView.setOnClickListener(null);
    copyTopView = null;
    saveTopView.setOnClickListener(null);
    saveTopView = null;
    copyBottomView.setOnClickListener(null);
    copyBottomView = null;
    saveBottomView.setOnClickListener(null);
    saveBottomView = null;
  }
}
