/*
 * Binds the view_content_auto_reply layout, whose root is a SwipeMenuLayout, to three
 * RelativeLayouts, an image, a text and a SwipeMenuLayout found by ID. inflate builds the layout
 * and passes it to bind. bind checks the six children in order and throws naming the first absent
 * one; otherwise it constructs the binding with the root cast to SwipeMenuLayout.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;
import com.welronia.zhaofangbao.android.widget.SwipeMenuLayout;

/**
 * getRoot returns SwipeMenuLayout rather than View, so callers can use the root's own methods
 * without casting.
 */
public final class ViewContentAutoReplyBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RelativeLayout elDelete;

  @NonNull
  public final ImageView ivChooseContent;

  @NonNull
  public final RelativeLayout rlContentMain;

  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * Found with findViewById, which also tests the root itself, so if the root carries
   * R.id.swipe_menu this field and rootView refer to the same object.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvAutoReply;

  private ViewContentAutoReplyBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RelativeLayout elDelete, @NonNull ImageView ivChooseContent,
      @NonNull RelativeLayout rlContentMain, @NonNull RelativeLayout rlEdit,
      @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvAutoReply) {
    this.rootView = rootView;
    this.elDelete = elDelete;
    this.ivChooseContent = ivChooseContent;
    this.rlContentMain = rlContentMain;
    this.rlEdit = rlEdit;
    this.swipeMenu = swipeMenu;
    this.tvAutoReply = tvAutoReply;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root LayoutParams that suit the parent and
    // returns the SwipeMenuLayout itself for bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_content_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentAutoReplyBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing one can be reported.
    String missingId;
    // Lookups run from elDelete to tvAutoReply and stop at the first null, so with rl_edit and
    // tv_auto_reply both absent the exception names rlEdit.
    missingId: {
      missingId = "elDelete";
      RelativeLayout elDelete = rootView.findViewById(R.id.el_delete);
      if (elDelete == null) {
        break missingId;
      }

      missingId = "ivChooseContent";
      ImageView ivChooseContent = rootView.findViewById(R.id.iv_choose_content);
      if (ivChooseContent == null) {
        break missingId;
      }

      missingId = "rlContentMain";
      RelativeLayout rlContentMain = rootView.findViewById(R.id.rl_content_main);
      if (rlContentMain == null) {
        break missingId;
      }

      missingId = "rlEdit";
      RelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
      if (rlEdit == null) {
        break missingId;
      }

      missingId = "swipeMenu";
      SwipeMenuLayout swipeMenu = rootView.findViewById(R.id.swipe_menu);
      if (swipeMenu == null) {
        break missingId;
      }

      missingId = "tvAutoReply";
      TextView tvAutoReply = rootView.findViewById(R.id.tv_auto_reply);
      if (tvAutoReply == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the passed root to be a
      // SwipeMenuLayout, otherwise it throws ClassCastException.
      return new ViewContentAutoReplyBinding((SwipeMenuLayout) rootView, elDelete, ivChooseContent,
          rlContentMain, rlEdit, swipeMenu, tvAutoReply);
    }
    // Uses the name recorded just before the failed lookup, for example "Missing required view
    // with ID: elDelete".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
