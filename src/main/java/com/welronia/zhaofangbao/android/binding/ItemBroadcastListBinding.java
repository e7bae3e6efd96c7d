/*
 * Binds the item_broadcast_list layout: a RelativeLayout root and seven required children, namely
 * four TextViews, two ImageViews and a nested RelativeLayout. inflate builds the tree and calls
 * bind. bind resolves each ID in field order and either constructs the binding or throws
 * NullPointerException naming the first view it could not find. Because only bind reaches the
 * private constructor, each field of a returned binding is non-null.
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

public final class ItemBroadcastListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView itemPrice;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvLiving;

  /**
   * Four TextView and two ImageView parameters are interleaved. A mismatched argument order in
   * bind can still compile while binding fields to the wrong views.
   */
  private ItemBroadcastListBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDate,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView itemPrice,
      @NonNull TextView itemTitle, @NonNull ImageView ivLiving, @NonNull TextView tvLiveType,
      @NonNull TextView tvLiving) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemLayout = itemLayout;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.ivLiving = ivLiving;
    this.tvLiveType = tvLiveType;
    this.tvLiving = tvLiving;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, supplies layout params only. Attachment is the explicit addView below,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_broadcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the first missing one can be reported.
    String missingId;
    // Example: if item_date and item_layout resolve but item_price does not, missingId is
    // "itemPrice" at the break. The message names that view, and item_title and later IDs are not
    // looked up.
    missingId: {
      missingId = "itemDate";
      TextView itemDate = rootView.findViewById(R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

      missingId = "itemLayout";
      // itemLayout has the same type as the root, and findViewById also checks the view it is
      // called on. This reference is therefore the root itself if the root carries item_layout.
      RelativeLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      missingId = "itemPrice";
      // The generic findViewById result is cast to ImageView on assignment. A different view class
      // under item_price throws ClassCastException rather than reaching the null check.
      ImageView itemPrice = rootView.findViewById(R.id.item_price);
      if (itemPrice == null) {
        break missingId;
      }

      missingId = "itemTitle";
      TextView itemTitle = rootView.findViewById(R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      missingId = "ivLiving";
      ImageView ivLiving = rootView.findViewById(R.id.iv_living);
      if (ivLiving == null) {
        break missingId;
      }

      missingId = "tvLiveType";
      TextView tvLiveType = rootView.findViewById(R.id.tv_live_type);
      if (tvLiveType == null) {
        break missingId;
      }

      missingId = "tvLiving";
      TextView tvLiving = rootView.findViewById(R.id.tv_living);
      if (tvLiving == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemBroadcastListBinding((RelativeLayout) rootView, itemDate, itemLayout,
          itemPrice, itemTitle, ivLiving, tvLiveType, tvLiving);
    }
    // Entered only via a break from a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
