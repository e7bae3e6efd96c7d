/*
 * Resolves the empty_view_my_coins layout, a RelativeLayout root with one ImageView, one nested
 * RelativeLayout and one TextView, into a holder of final fields. inflate builds the tree and
 * passes it to bind, which returns the holder only when all three IDs are found; otherwise it
 * throws, naming the first missing view.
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

public final class EmptyViewMyCoinsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvMyCoinNumberEmpty;

  /**
   * Private, so every instance comes from bind with all fields non-null.
   */
  private EmptyViewMyCoinsBinding(@NonNull RelativeLayout root, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvMyCoinNumberEmpty) {
    this.root = root;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.tvMyCoinNumberEmpty = tvMyCoinNumberEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyViewMyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind receives the layout root itself; the parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.empty_view_my_coins, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewMyCoinsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Each null lookup breaks out to the throw below, skipping the constructor.
    missingId: {
      // The fixed order decides the reported name: if both iv_empty and rl_empty are missing, the
      // message says "ivEmpty".
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        missingId = "ivEmpty";
        break missingId;
      }

      RelativeLayout rlEmpty = rootView.findViewById(R.id.rl_empty);
      if (rlEmpty == null) {
        missingId = "rlEmpty";
        break missingId;
      }

      // The reported name for tv_my_coin_number_empty is its camel-case form
      // "tvMyCoinNumberEmpty".
      TextView tvMyCoinNumberEmpty = rootView.findViewById(R.id.tv_my_coin_number_empty);
      if (tvMyCoinNumberEmpty == null) {
        missingId = "tvMyCoinNumberEmpty";
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new EmptyViewMyCoinsBinding((RelativeLayout) rootView, ivEmpty, rlEmpty,
          tvMyCoinNumberEmpty);
    }
    // missingId always holds a name here, because only a break leads to this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
