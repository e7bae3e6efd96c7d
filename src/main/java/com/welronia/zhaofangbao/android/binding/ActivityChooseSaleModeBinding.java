/*
 * Binds the activity_choose_sale_mode layout, exposing two image views and two relative layouts as
 * fields that are found once through bind. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the four children in order and throws, naming the first one that is
 * absent.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Source: activity_choose_sale_mode.xml
 */
public final class ActivityChooseSaleModeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlIntermediary;

  @NonNull
  public final RelativeLayout rlSelf;

  /**
   * Private, so only bind creates instances, after all four lookups have returned non-null.
   */
  private ActivityChooseSaleModeBinding(@NonNull LinearLayout root, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout rlIntermediary,
      @NonNull RelativeLayout rlSelf) {
    this.root = root;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlIntermediary = rlIntermediary;
    this.rlSelf = rlSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChooseSaleModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSaleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_sale_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSaleModeBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found
    String missingId;
    // Breaking out of the block skips the return and reaches the throw. For example, with iv_1
    // present and iv_2 absent, missingId holds iv2.
    missingId: {
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      missingId = "rlIntermediary";
      RelativeLayout rlIntermediary = rootView.findViewById(R.id.rl_intermediary);
      if (rlIntermediary == null) {
        break missingId;
      }

      missingId = "rlSelf";
      RelativeLayout rlSelf = rootView.findViewById(R.id.rl_self);
      if (rlSelf == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChooseSaleModeBinding((LinearLayout) rootView, iv1, iv2, rlIntermediary,
          rlSelf);
    }
    // The name in the message is the field name, such as rlSelf, not the id rl_self.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
