/*
 * Binds the common_dialog_morning_post layout to typed references. The inflate overloads build the
 * tree, and bind finds two images, a close layout and a cancel text by ID. It then stores them
 * with the RelativeLayout root in final fields. A binding is only constructed once all four
 * lookups succeed, so callers can use every field without null checks.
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

/**
 * 早报弹窗
 */
public final class CommonDialogMorningPostBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set once from the view passed to bind and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView mpImage;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView cancelText;

  private CommonDialogMorningPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView mpImage,
      @NonNull RelativeLayout closeLayout, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.mpImage = mpImage;
    this.closeLayout = closeLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogMorningPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogMorningPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the parent serves only to build layout params; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_dialog_morning_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogMorningPostBinding bind(@NonNull View rootView) {
    // Records the name of the first required view that is missing.
    String missingId;
    // Searches stop at the first missing ID. With iv_close and iv_mp present but rl_close absent,
    // the throw reports rlClose and tv_cancel is never looked up.
    missingId: {
      ImageView closeImage = rootView.findViewById(R.id.iv_close);
      if (closeImage == null) {
        missingId = "ivClose";
        break missingId;
      }

      ImageView mpImage = rootView.findViewById(R.id.iv_mp);
      if (mpImage == null) {
        missingId = "ivMp";
        break missingId;
      }

      RelativeLayout closeLayout = rootView.findViewById(R.id.rl_close);
      if (closeLayout == null) {
        missingId = "rlClose";
        break missingId;
      }

      TextView cancelText = rootView.findViewById(R.id.tv_cancel);
      if (cancelText == null) {
        missingId = "tvCancel";
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new CommonDialogMorningPostBinding((RelativeLayout) rootView, closeImage, mpImage,
          closeLayout, cancelText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
