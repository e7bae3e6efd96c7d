/*
 * Binds the item_live_pd_item layout's four child views to typed fields. Both inflate overloads
 * build the view tree and hand it to bind. bind finds each child by ID, casts the root to
 * RelativeLayout and returns an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing child.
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

import androidx.viewbinding.ViewBinding;

public final class ItemLivePdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpecialName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemLivePdItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemLayout,
      @NonNull ImageView ivStatus, @NonNull TextView tvNumber, @NonNull TextView tvSpecialName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivStatus = ivStatus;
    this.tvNumber = tvNumber;
    this.tvSpecialName = tvSpecialName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_live_pd_item, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePdItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.item_layout;
      missingId = "itemLayout";
      ImageView itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_jiangjiezhong;
      missingId = "ivJiangjiezhong";
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_number;
      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_special_name;
      missingId = "tvSpecialName";
      TextView tvSpecialName = rootView.findViewById(id);
      if (tvSpecialName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemLivePdItemBinding((RelativeLayout) rootView, itemLayout, ivStatus, tvNumber,
          tvSpecialName);
    }
    // The message uses the ID name, not the field name: a missing ivStatus gives "Missing required
    // view with ID: ivJiangjiezhong".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
