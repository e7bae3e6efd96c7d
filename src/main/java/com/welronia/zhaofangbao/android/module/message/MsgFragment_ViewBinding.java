/*
 * Binds the view fields of MsgFragment: a recycler view, a root layout and three header rows. Each
 * row has its own unread, content and date text views, numbered 1 to 3 to match. Lookups run
 * against a source view passed in by the caller, and unbind nulls every field the constructor set.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronia.zhaofangbao.android.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  /**
   * This two-argument form is the only constructor, so the caller must pass the fragment's
   * inflated view as source.
   */
  @UiThread
  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    target.fragMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.frag_msg_recycler_view, "field 'fragMsgRecyclerView'", RecyclerView.class);
    target.fragRootMsgLl = Utils.findRequiredViewAsType(source, R.id.frag_root_msg_ll, "field 'fragRootMsgLl'", LinearLayout.class);
    // The three rows are bound by parallel ids: msg_header_n goes with item_msg_unreadn,
    // item_msg_contentn and item_msg_daten.
    target.msgHeadRl1 = Utils.findRequiredViewAsType(source, R.id.msg_header_1, "field 'msgHeadRl1'", RelativeLayout.class);
    target.msgHeadRl2 = Utils.findRequiredViewAsType(source, R.id.msg_header_2, "field 'msgHeadRl2'", RelativeLayout.class);
    target.msgHeadRl3 = Utils.findRequiredViewAsType(source, R.id.msg_header_3, "field 'msgHeadRl3'", RelativeLayout.class);
    // Like the other lookups, these throw if an id is missing or the view is not a TextView.
    target.unreadMsg1 = Utils.findRequiredViewAsType(source, R.id.item_msg_unread1, "field 'unreadMsg1'", TextView.class);
    target.unreadMsg2 = Utils.findRequiredViewAsType(source, R.id.item_msg_unread2, "field 'unreadMsg2'", TextView.class);
    target.unreadMsg3 = Utils.findRequiredViewAsType(source, R.id.item_msg_unread3, "field 'unreadMsg3'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.item_msg_content1, "field 'content1'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.item_msg_content2, "field 'content2'", TextView.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.item_msg_content3, "field 'content3'", TextView.class);
    target.date1 = Utils.findRequiredViewAsType(source, R.id.item_msg_date1, "field 'date1'", TextView.class);
    target.date2 = Utils.findRequiredViewAsType(source, R.id.item_msg_date2, "field 'date2'", TextView.class);
    target.date3 = Utils.findRequiredViewAsType(source, R.id.item_msg_date3, "field 'date3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so these views must be bound again before the fragment uses them.
    target.fragMsgRecyclerView = null;
    target.fragRootMsgLl = null;
    target.msgHeadRl1 = null;
    target.msgHeadRl2 = null;
    target.msgHeadRl3 = null;
    target.unreadMsg1 = null;
    target.unreadMsg2 = null;
    target.unreadMsg3 = null;
    target.content1 = null;
    target.content2 = null;
    target.content3 = null;
    target.date1 = null;
    target.date2 = null;
    target.date3 = null;
  }
}
