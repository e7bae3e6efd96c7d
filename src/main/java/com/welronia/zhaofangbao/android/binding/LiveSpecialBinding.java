/*
 * Binds the live_special layout, a ConstraintLayout root with an ImageView, a LinearLayout and a
 * RelativeLayout. The inflate overloads create the tree and call bind. bind resolves the three
 * children in order and returns a binding with final fields, or throws NullPointerException naming
 * the first one missing.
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
import android.widget.RelativeLayout;

import com.welronia.zhaofangbao.android.R;

public final class LiveSpecialBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final LinearLayout llPopView;

  @NonNull
  public final RelativeLayout rlMiaosha;

  private LiveSpecialBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivQiang,
      @NonNull LinearLayout llPopView, @NonNull RelativeLayout rlMiaosha) {
    this.root = root;
    this.ivQiang = ivQiang;
    this.llPopView = llPopView;
    this.rlMiaosha = rlMiaosha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself while still using
    // parent for LayoutParams; the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSpecialBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view currently being looked up
    String missingId;
    // Example: iv_qiang and ll_pop_view exist but rl_miaosha does not, so missingId is rlMiaosha
    // when the block is left, and that name ends the exception message.
    missingId: {
      missingId = "ivQiang";
      ImageView ivQiang = rootView.findViewById(R.id.iv_qiang);
      if (ivQiang == null) {
        break missingId;
      }

      missingId = "llPopView";
      LinearLayout llPopView = rootView.findViewById(R.id.ll_pop_view);
      if (llPopView == null) {
        break missingId;
      }

      missingId = "rlMiaosha";
      RelativeLayout rlMiaosha = rootView.findViewById(R.id.rl_miaosha);
      if (rlMiaosha == null) {
        break missingId;
      }

      // The root must be the support-library ConstraintLayout imported here; a root of another
      // class fails this cast.
      return new LiveSpecialBinding((ConstraintLayout) rootView, ivQiang, llPopView, rlMiaosha);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
