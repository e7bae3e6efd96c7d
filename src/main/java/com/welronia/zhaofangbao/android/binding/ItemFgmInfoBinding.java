/*
 * Binds the item_fgm_info layout to a CardView, an ImageView and a TextView under a RelativeLayout
 * root. inflate passes the inflated root to bind, which looks the three up in field order. bind
 * returns a binding only when all exist and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemFgmInfoBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGroup;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  private ItemFgmInfoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGroup,
      @NonNull ImageView ivPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvGroup = cvGroup;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFgmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFgmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here. Attaching happens below for
    // attachToParent true, and that path throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_fgm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFgmInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run cvGroup, then ivPic, then tvTitle. If cv_group is present but iv_pic is not,
    // the message ends in ivPic and tv_title is never looked up.
    missingId: {
      missingId = "cvGroup";
      // The layout element must be this support-library CardView. A view of another class under
      // cv_group fails on the implicit cast with ClassCastException, not with the missing-view
      // message.
      CardView cvGroup = rootView.findViewById(R.id.cv_group);
      if (cvGroup == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFgmInfoBinding((RelativeLayout) rootView, cvGroup, ivPic, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
