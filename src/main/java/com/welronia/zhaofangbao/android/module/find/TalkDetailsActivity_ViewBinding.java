/*
 * Binds the views of a talk-details screen onto fields of the activity and sends clicks on three
 * of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id under a root view and fails if one is missing or of the wrong type. It keeps its own
 * references to the three clickable views so that unbind can later detach their listeners. unbind
 * clears the fields and listeners, and calling it a second time throws.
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

public class TalkDetailsActivity_ViewBinding implements Unbinder {
  private TalkDetailsActivity target;

  /**
   * This is the same view as target.talkPartake, kept here so that unbind can remove its listener.
   */
  private View talkPartake;

  /**
   * The send and shelter views have no field on the activity and are held only so that their
   * listeners can be removed.
   */
  private View talkEditTextSend;

  private View talkEditTextShelter;

  @UiThread
  public TalkDetailsActivity_ViewBinding(TalkDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalkDetailsActivity_ViewBinding(final TalkDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.talkEditText = Utils.findRequiredViewAsType(source, R.id.talk_edittext, "field 'talkEditText'", EditText.class);
    target.talkEditTextName = Utils.findRequiredViewAsType(source, R.id.talk_edittext_name, "field 'talkEditTextName'", TextView.class);
    target.talkEditTextNum = Utils.findRequiredViewAsType(source, R.id.talk_edittext_num, "field 'talkEditTextNum'", TextView.class);
    target.talkEditTextLayout = Utils.findRequiredViewAsType(source, R.id.talk_edittext_layout, "field 'talkEditTextLayout'", LinearLayout.class);
    target.talkEditTextRelalayout = Utils.findRequiredViewAsType(source, R.id.talk_edittext_relalayout, "field 'talkEditTextRelalayout'", RelativeLayout.class);
    // Looked up as a plain View so that the same object can both be cast into the field and be
    // given a click listener; the message names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.talk_partake, "field 'talkPartake' and method 'onViewClicked'");
    target.talkPartake = Utils.castView(view, R.id.talk_partake, "field 'talkPartake'", TextView.class);
    talkPartake = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three listeners call this one method, so the activity must tell the views apart by
        // the view passed in, for example its id.
        target.onViewClicked(view);
      }
    });
    target.talkPartakeLayout = Utils.findRequiredViewAsType(source, R.id.talk_partake_layout, "field 'talkPartakeLayout'", LinearLayout.class);
    target.emptydel = Utils.findRequiredViewAsType(source, R.id.emptydel, "field 'emptydel'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.talk_edittext_send, "method 'onViewClicked'");
    talkEditTextSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.talk_edittext_shelter, "method 'onViewClicked'");
    talkEditTextShelter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkDetailsActivity target = this.target;
    // A null target marks bindings that were already cleared, so a repeated unbind fails with a
    // clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.talkEditText = null;
    target.talkEditTextName = null;
    target.talkEditTextNum = null;
    target.talkEditTextLayout = null;
    target.talkEditTextRelalayout = null;
    target.talkPartake = null;
    target.talkPartakeLayout = null;
    target.emptydel = null;
    target.empty = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    talkPartake.setOnClickListener(null);
    talkPartake = null;
    talkEditTextSend.setOnClickListener(null);
    talkEditTextSend = null;
    talkEditTextShelter.setOnClickListener(null);
    talkEditTextShelter = null;
  }
}
