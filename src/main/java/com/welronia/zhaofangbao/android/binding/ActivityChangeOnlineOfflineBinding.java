/*
 * Wraps the activity_change_online_offline layout so callers get typed references to its
 * auto-reply rows, their text views and the state and OK labels without repeated lookups. A caller
 * either inflates the layout through one of the inflate methods, which both end in bind, or hands
 * an already inflated root straight to bind. bind resolves the eight children by resource ID in a
 * fixed order and builds an instance only when every one is found. The fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * The constructor is private, so instances exist only through bind, and every public field
 * therefore holds a view that was actually found.
 */
public final class ActivityChangeOnlineOfflineBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed RelativeLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout autoReplyContentLayout;

  @NonNull
  public final LinearLayout autoReplyTimeLayout;

  @NonNull
  public final RelativeLayout addAutoReplyContentLayout;

  @NonNull
  public final RelativeLayout addAutoReplyTimeLayout;

  @NonNull
  public final TextView autoReplyContentText;

  @NonNull
  public final TextView autoReplyTimeText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView stateText;

  private ActivityChangeOnlineOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout autoReplyContentLayout, @NonNull LinearLayout autoReplyTimeLayout,
      @NonNull RelativeLayout addAutoReplyContentLayout,
      @NonNull RelativeLayout addAutoReplyTimeLayout, @NonNull TextView autoReplyContentText,
      @NonNull TextView autoReplyTimeText, @NonNull TextView okText, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.autoReplyContentLayout = autoReplyContentLayout;
    this.autoReplyTimeLayout = autoReplyTimeLayout;
    this.addAutoReplyContentLayout = addAutoReplyContentLayout;
    this.addAutoReplyTimeLayout = addAutoReplyTimeLayout;
    this.autoReplyContentText = autoReplyContentText;
    this.autoReplyTimeText = autoReplyTimeText;
    this.okText = okText;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeOnlineOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done by
    // hand below so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_online_offline, parent, false);
    // A caller passing true must also pass a parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeOnlineOfflineBinding bind(@NonNull View rootView) {
    // Each failed lookup records the name of the missing view and leaves the block.
    int id;
    String missingId;
    missingId: {
      // findViewById searches the root and all its descendants, so each view may sit at any depth;
      // the first lookup that returns null ends the search.
      id = R.id.ll_auto_reply_content;
      LinearLayout autoReplyContentLayout = rootView.findViewById(id);
      if (autoReplyContentLayout == null) {
        missingId = "llAutoReplyContent";
        break missingId;
      }

      id = R.id.ll_auto_reply_time;
      LinearLayout autoReplyTimeLayout = rootView.findViewById(id);
      if (autoReplyTimeLayout == null) {
        missingId = "llAutoReplyTime";
        break missingId;
      }

      id = R.id.rl_add_auto_reply_content;
      RelativeLayout addAutoReplyContentLayout = rootView.findViewById(id);
      if (addAutoReplyContentLayout == null) {
        missingId = "rlAddAutoReplyContent";
        break missingId;
      }

      id = R.id.rl_add_auto_reply_time;
      RelativeLayout addAutoReplyTimeLayout = rootView.findViewById(id);
      if (addAutoReplyTimeLayout == null) {
        missingId = "rlAddAutoReplyTime";
        break missingId;
      }

      id = R.id.tv_auto_reply_content;
      TextView autoReplyContentText = rootView.findViewById(id);
      if (autoReplyContentText == null) {
        missingId = "tvAutoReplyContent";
        break missingId;
      }

      id = R.id.tv_auto_reply_time;
      TextView autoReplyTimeText = rootView.findViewById(id);
      if (autoReplyTimeText == null) {
        missingId = "tvAutoReplyTime";
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        missingId = "tvOk";
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        missingId = "tvState";
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityChangeOnlineOfflineBinding((RelativeLayout) rootView,
          autoReplyContentLayout, autoReplyTimeLayout, addAutoReplyContentLayout,
          addAutoReplyTimeLayout, autoReplyContentText, autoReplyTimeText, okText, stateText);
    }
    // Reached only through a break. For example, a layout holding every view checked before tv_ok
    // but not tv_ok itself gives "Missing required view with ID: tvOk", naming the camel-case form
    // of the XML ID rather than the int in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
