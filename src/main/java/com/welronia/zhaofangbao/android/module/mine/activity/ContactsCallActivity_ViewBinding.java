/*
 * Connects ContactsCallActivity's three @BindView fields and its back button to views found in a
 * source view, which is the window's decor view by default, and clears them again on unbind. Each
 * lookup is a required one, so a missing id or a wrong view type fails while the binding is built.
 * The back button gets a debouncing listener that calls onViewClicked.
 */
package com.welronia.zhaofangbao.android.module.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class ContactsCallActivity_ViewBinding implements Unbinder {
  private ContactsCallActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View backView;

  @UiThread
  public ContactsCallActivity_ViewBinding(ContactsCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsCallActivity_ViewBinding(final ContactsCallActivity target, View source) {
    this.target = target;

    View view;
    target.srl_contacts_call = Utils.findRequiredViewAsType(source, R.id.srl_contacts_call, "field 'srl_contacts_call'", SwipeRefreshLayout.class);
    target.rv_contacts_call = Utils.findRequiredViewAsType(source, R.id.rv_contacts_call, "field 'rv_contacts_call'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_home_back, "method 'onViewClicked'");
    backView = view;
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
    ContactsCallActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_contacts_call = null;
    target.rv_contacts_call = null;
    target.tv_title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
