/*
 * Binds the build_list_dialog2 layout to typed references. Either inflate overload builds the view
 * tree from that layout, and bind looks up four required child views by ID. Those four views and
 * the ConstraintLayout root go into an immutable holder. Callers reach the list, the close button
 * and the two layouts through the public final fields, and the root through getRoot. The
 * constructor is private and is only called from bind after every lookup has succeeded, so each
 * instance holds non-null references for all five views.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welronia.zhaofangbao.android.R;

/**
 * 列表弹窗
 */
public final class BuildListDialog2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ImageView inviteCloseButton;

  @NonNull
  public final LinearLayout inviteDialogTitleLayout;

  @NonNull
  public final LinearLayout huxingHintLayout;

  private BuildListDialog2Binding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull ImageView inviteCloseButton,
      @NonNull LinearLayout inviteDialogTitleLayout, @NonNull LinearLayout huxingHintLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.inviteCloseButton = inviteCloseButton;
    this.inviteDialogTitleLayout = inviteDialogTitleLayout;
    this.huxingHintLayout = huxingHintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildListDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildListDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent only to build layout params because attach is false here; the add
    // is done by the check below instead, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.build_list_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildListDialog2Binding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Lookups run in field order and stop at the first absent ID. For example, if
    // build_recyclerview is found but iv_out_invite_btn is not, the break skips the return and the
    // message ends with ivOutInviteBtn.
    missingId: {
      XRecyclerView recyclerView = rootView.findViewById(R.id.build_recyclerview);
      if (recyclerView == null) {
        missingId = "buildRecyclerview";
        break missingId;
      }

      ImageView inviteCloseButton = rootView.findViewById(R.id.iv_out_invite_btn);
      if (inviteCloseButton == null) {
        missingId = "ivOutInviteBtn";
        break missingId;
      }

      LinearLayout inviteDialogTitleLayout = rootView.findViewById(R.id.ll_invite_dialog_title);
      if (inviteDialogTitleLayout == null) {
        missingId = "llInviteDialogTitle";
        break missingId;
      }

      LinearLayout huxingHintLayout = rootView.findViewById(R.id.tv_huxing_hint);
      if (huxingHintLayout == null) {
        missingId = "tvHuxingHint";
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all four
      // children were found.
      return new BuildListDialog2Binding((ConstraintLayout) rootView, recyclerView,
          inviteCloseButton, inviteDialogTitleLayout, huxingHintLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
