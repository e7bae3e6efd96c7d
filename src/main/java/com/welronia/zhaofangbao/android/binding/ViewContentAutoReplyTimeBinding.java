/*
 * Gives typed access to the views of the view_content_auto_reply_time layout, whose root is a
 * SwipeMenuLayout from the app's widget package. The inflate methods inflate the layout and pass
 * its root to bind. bind resolves six children by id, three of them RelativeLayouts, and builds
 * the binding only when all are found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.SwipeMenuLayout;

public final class ViewContentAutoReplyTimeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as SwipeMenuLayout because bind casts the root to it. swipeMenu is found separately by
   * id, and since findViewById also tests the view it is called on, swipeMenu may be this same
   * object if the root carries that id.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout elDelete;

  @NonNull
  public final ImageView ivChooseTime;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlTimeMain;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvAutoReplyTime;

  private ViewContentAutoReplyTimeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout elDelete, @NonNull ImageView ivChooseTime,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlTimeMain,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvAutoReplyTime) {
    this.rootView = rootView;
    this.elDelete = elDelete;
    this.ivChooseTime = ivChooseTime;
    this.rlEdit = rlEdit;
    this.rlTimeMain = rlTimeMain;
    this.swipeMenu = swipeMenu;
    this.tvAutoReplyTime = tvAutoReplyTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentAutoReplyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentAutoReplyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.view_content_auto_reply_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentAutoReplyTimeBinding bind(@NonNull View rootView) {
    // The first missing child view ends the block with its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order from elDelete to tvAutoReplyTime, so only the first missing one
      // is reported.
      id = R.id.el_delete;
      RelativeLayout elDelete = rootView.findViewById(id);
      if (elDelete == null) {
        missingId = "elDelete";
        break missingId;
      }

      id = R.id.iv_choose_time;
      ImageView ivChooseTime = rootView.findViewById(id);
      if (ivChooseTime == null) {
        missingId = "ivChooseTime";
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        missingId = "rlEdit";
        break missingId;
      }

      id = R.id.rl_time_main;
      RelativeLayout rlTimeMain = rootView.findViewById(id);
      if (rlTimeMain == null) {
        missingId = "rlTimeMain";
        break missingId;
      }

      id = R.id.swipe_menu;
      // findViewById is generic, so a view with id swipe_menu of another class throws
      // ClassCastException at this assignment.
      SwipeMenuLayout swipeMenu = rootView.findViewById(id);
      if (swipeMenu == null) {
        missingId = "swipeMenu";
        break missingId;
      }

      id = R.id.tv_auto_reply_time;
      TextView tvAutoReplyTime = rootView.findViewById(id);
      if (tvAutoReplyTime == null) {
        missingId = "tvAutoReplyTime";
        break missingId;
      }

      // A root that is not a SwipeMenuLayout fails this cast with ClassCastException.
      return new ViewContentAutoReplyTimeBinding((SwipeMenuLayout) rootView, elDelete, ivChooseTime,
          rlEdit, rlTimeMain, swipeMenu, tvAutoReplyTime);
    }
    // With rl_edit absent the message reads "Missing required view with ID: rlEdit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
