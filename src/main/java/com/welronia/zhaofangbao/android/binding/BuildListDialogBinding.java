/*
 * Wraps the inflated build_list_dialog layout and exposes its ConstraintLayout root and three
 * child views as typed final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and calls the private constructor only after all three were
 * found, so no binding object exists with a null child.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

/**
 * 楼盘列表弹窗
 */
public final class BuildListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ImageView inviteButtonView;

  @NonNull
  public final LinearLayout inviteDialogTitleLayout;

  /**
   * Private, so every instance comes from bind, which has already made sure each argument is
   * non-null; the fields are stored without further checks.
   */
  private BuildListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull ImageView inviteButtonView,
      @NonNull LinearLayout inviteDialogTitleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.inviteButtonView = inviteButtonView;
    this.inviteDialogTitleLayout = inviteDialogTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind must receive; the parent still supplies layout params. A true attachToParent
    // therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.build_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildListDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "buildRecyclerview";
      XRecyclerView recyclerView = rootView.findViewById(R.id.build_recyclerview);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "ivOutInviteBtn";
      ImageView inviteButtonView = rootView.findViewById(R.id.iv_out_invite_btn);
      if (inviteButtonView == null) {
        break missingId;
      }

      missingId = "llInviteDialogTitle";
      LinearLayout inviteDialogTitleLayout = rootView.findViewById(R.id.ll_invite_dialog_title);
      if (inviteDialogTitleLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view whose outermost element is another type
      // makes bind throw ClassCastException even when all three ids are present.
      return new BuildListDialogBinding((ConstraintLayout) rootView, recyclerView, inviteButtonView,
          inviteDialogTitleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
