/*
 * Wires a TalkDetailsReplyActivity to its layout with ButterKnife. The constructor looks up nine
 * views by id and stores them in the activity's fields. It then attaches click listeners to the
 * send and shelter views, and both listeners call the activity's onViewClicked with the clicked
 * view. The binding keeps the activity and those two views so that unbind can later clear the
 * fields and detach both listeners; a second unbind throws.
 */
package com.welronia.zhaofangbao.android.module.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class TalkDetailsReplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to detect a
   * repeated call.
   */
  private TalkDetailsReplyActivity target;

  /**
   * The send and shelter views are held here, not in the activity, only so unbind can remove their
   * click listeners.
   */
  private View sendView;
  private View shelterView;

  @UiThread
  public TalkDetailsReplyActivity_ViewBinding(TalkDetailsReplyActivity target) {
    // Searches the whole window from its decor view, so it should run after the activity's content
    // view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkDetailsReplyActivity_ViewBinding(final TalkDetailsReplyActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing or the view
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.talkEditText = Utils.findRequiredViewAsType(source, R.id.talk_edittext, "field 'talkEditText'",EditText.class);
    target.talkEditTextName = Utils.findRequiredViewAsType(source, R.id.talk_edittext_name, "field 'talkEditTextName'",TextView.class);
    target.talkEditTextNum = Utils.findRequiredViewAsType(source, R.id.talk_edittext_num, "field 'talkEditTextNum'",TextView.class);
    target.talkEditTextLayout = Utils.findRequiredViewAsType(source, R.id.talk_edittext_layout, "field 'talkEditTextLayout'", LinearLayout.class);
    target.talkEditTextRelalayout = Utils.findRequiredViewAsType(source, R.id.talk_edittext_relalayout, "field 'talkEditTextRelalayout'", RelativeLayout.class);
    target.emptydel = Utils.findRequiredViewAsType(source, R.id.emptydel, "field 'emptydel'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);

    sendView = Utils.findRequiredView(source, R.id.talk_edittext_send, "method 'onViewClicked'");
    // DebouncingOnClickListener filters out rapid repeat clicks, which helps keep a double tap on
    // send from calling onViewClicked twice.
    sendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    shelterView = Utils.findRequiredView(source, R.id.talk_edittext_shelter, "method 'onViewClicked'");
    shelterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkDetailsReplyActivity target = this.target;
    // Guards against a second unbind on an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.talkEditText = null;
    target.talkEditTextName = null;
    target.talkEditTextNum = null;
    target.talkEditTextLayout = null;
    target.talkEditTextRelalayout = null;
    target.emptydel = null;
    target.empty = null;

    // Detaching the listeners drops the views' hold on the anonymous listeners, which reference
    // the activity.
    sendView.setOnClickListener(null);
    sendView = null;
    shelterView.setOnClickListener(null);
    shelterView = null;
  }
}
