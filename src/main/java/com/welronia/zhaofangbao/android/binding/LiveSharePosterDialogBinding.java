/*
 * Gives typed access to the five child views of the live_share_poster_dialog layout under a
 * RelativeLayout root: two images, a LinearLayout container and two text views. inflate produces
 * the tree and passes it to bind, which finds each child in field order and builds the binding
 * only if all are present, throwing otherwise.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class LiveSharePosterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharePic;

  /**
   * Typed LinearLayout, so bind's cast requires the view under ll_view to be a LinearLayout or
   * subclass; the other children are ImageViews and TextViews.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvShareBtn;

  @NonNull
  public final TextView tvText1;

  private LiveSharePosterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSharePic, @NonNull LinearLayout llView,
      @NonNull TextView tvShareBtn, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.ivSharePic = ivSharePic;
    this.llView = llView;
    this.tvShareBtn = tvShareBtn;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSharePosterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and without container layout params until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSharePosterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_share_poster_dialog, parent, false);
    if (attachToParent) {
      // Attachment happens here rather than through the inflater, so the value given to bind is
      // always the inflated root; parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSharePosterDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_qr_code;
      missingId = "ivQrCode";
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      missingId = "ivSharePic";
      ImageView ivSharePic = rootView.findViewById(id);
      if (ivSharePic == null) {
        break missingId;
      }

      id = R.id.ll_view;
      missingId = "llView";
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_share_btn;
      missingId = "tvShareBtn";
      TextView tvShareBtn = rootView.findViewById(id);
      if (tvShareBtn == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      missingId = "tvText1";
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast then still requires the root
      // itself to be a RelativeLayout.
      return new LiveSharePosterDialogBinding((RelativeLayout) rootView, ivQrCode, ivSharePic,
          llView, tvShareBtn, tvText1);
    }
    // Example: a layout with every child but tv_share_btn passes three lookups, then throws
    // "Missing required view with ID: tvShareBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
