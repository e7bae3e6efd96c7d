/*
 * Binds the dialog_break_news_item layout, a ConstraintLayout holding an ImageView, a TextView and
 * a plain View, into one holder with final fields. inflate creates the tree and then calls bind.
 * bind checks the three IDs in order and throws if any of them is absent.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class DialogBreakNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final View vRemove;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private DialogBreakNewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvLoading, @NonNull View vRemove) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvLoading = tvLoading;
    this.vRemove = vRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreakNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreakNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the addView below adds the root at most once, while the parent still
    // sets layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_break_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreakNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // This order decides which name is reported: ivPic, then tvLoading, then vRemove.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        missingId = "tvLoading";
        break missingId;
      }

      id = R.id.v_remove;
      // Declared as a plain View, so whatever widget carries v_remove is accepted.
      View vRemove = rootView.findViewById(id);
      if (vRemove == null) {
        missingId = "vRemove";
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogBreakNewsItemBinding((ConstraintLayout) rootView, ivPic, tvLoading,
          vRemove);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
