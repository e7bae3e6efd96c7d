/*
 * Binds the cardviewpager_item layout, a LinearLayout root holding one ImageView found by id img.
 * inflate builds the view tree and passes it to bind. bind alone looks the child up, then either
 * returns the binding or throws.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class CardviewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private, so bind is the only creator, and image has always been checked non-null before it is
   * stored.
   */
  private CardviewpagerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the new root rather than the parent. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.cardviewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewpagerItemBinding bind(@NonNull View rootView) {
    // Each lookup first records its name, so the first missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "img";
      ImageView image = rootView.findViewById(R.id.img);
      if (image == null) {
        break missingId;
      }

      return new CardviewpagerItemBinding((LinearLayout) rootView, image);
    }
    // Reached only when img is absent, and the message then ends in img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
