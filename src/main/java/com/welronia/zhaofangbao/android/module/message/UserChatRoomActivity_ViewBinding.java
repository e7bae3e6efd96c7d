/*
 * Attaches UserChatRoomActivity to its views: six views are found by id and stored in its fields,
 * and the two message text views also get click listeners that forward to the activity's onClick.
 * The binder keeps its own references to those two clickable views so that unbind can remove their
 * listeners as well as clear the activity's fields. unbind works once only and throws if it is
 * called again.
 */
package com.welronia.zhaofangbao.android.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welronia.ui.menu.ChatInputMenu;
import com.welronia.ui.menu.ChatVoiceRecorderView;
import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.recyclerview.PtrClassicFrameLayout;

public class UserChatRoomActivity_ViewBinding implements Unbinder {
  private UserChatRoomActivity target;

  private View chatMsgNewView;
  private View chatMsgStateView;

  @UiThread
  public UserChatRoomActivity_ViewBinding(UserChatRoomActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserChatRoomActivity_ViewBinding(final UserChatRoomActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_detail_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mChatInputMenu = Utils.findRequiredViewAsType(source, R.id.input_menu, "field 'mChatInputMenu'", ChatInputMenu.class);
    target.mVoiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'mVoiceRecorderView'", ChatVoiceRecorderView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.test_recycler_view_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    View view;
    // The view is looked up once and serves both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.chat_msg_new, "field 'mChatMsgNew' and method 'onClick'");
    target.mChatMsgNew = Utils.castView(view, R.id.chat_msg_new, "field 'mChatMsgNew'", TextView.class);
    chatMsgNewView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession; both views call the
    // same onClick, which receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_msg_state, "field 'mChatMsgState' and method 'onClick'");
    target.mChatMsgState = Utils.castView(view, R.id.chat_msg_state, "field 'mChatMsgState'", TextView.class);
    chatMsgStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserChatRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mChatInputMenu = null;
    target.mVoiceRecorderView = null;
    target.ptrClassicFrameLayout = null;
    target.mChatMsgNew = null;
    target.mChatMsgState = null;

    // Removing the listeners stops these views from holding on to the activity through them.
    chatMsgNewView.setOnClickListener(null);
    chatMsgNewView = null;
    chatMsgStateView.setOnClickListener(null);
    chatMsgStateView = null;
  }
}
