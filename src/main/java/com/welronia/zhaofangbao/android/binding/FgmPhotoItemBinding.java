/*
 * Binds item_fgm_photo, a RelativeLayout root holding the ImageView iv_bg, to a typed wrapper.
 * inflate creates the tree and delegates to bind, which performs the one lookup and throws if
 * iv_bg is not found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class FgmPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBg;

  private FgmPhotoItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBg) {
    this.root = root;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FgmPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually lets a non-null parent supply layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_fgm_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmPhotoItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        missingId = "ivBg";
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, so a changed root type surfaces as
      // ClassCastException.
      return new FgmPhotoItemBinding((RelativeLayout) rootView, ivBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
