/*
 * Holds typed references to one inflated item layout: its RelativeLayout root, an image view and
 * two text views. inflate builds the tree from R.layout.item_second_hand_house_title and passes it
 * to bind. Callers that already hold a tree can call bind directly. bind looks up each child by id
 * in a fixed order and stops at the first one absent, so a returned binding never carries a null
 * view.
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

public final class ItemSecondHandHouseTitleBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and reached only through getRoot, which is what the ViewBinding interface asks for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitleExpand;

  private ItemSecondHandHouseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull TextView tvExpand, @NonNull TextView tvTitleExpand) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvExpand = tvExpand;
    this.tvTitleExpand = tvTitleExpand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHandHouseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHandHouseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while leaving it detached.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_second_hand_house_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHandHouseTitleBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivExpand";
      ImageView ivExpand = rootView.findViewById(R.id.iv_expand);
      if (ivExpand == null) {
        break missingId;
      }

      missingId = "tvExpand";
      TextView tvExpand = rootView.findViewById(R.id.tv_expand);
      if (tvExpand == null) {
        break missingId;
      }

      missingId = "tvTitleExpand";
      TextView tvTitleExpand = rootView.findViewById(R.id.tv_title_expand);
      if (tvTitleExpand == null) {
        break missingId;
      }

      return new ItemSecondHandHouseTitleBinding((RelativeLayout) rootView, ivExpand, tvExpand,
          tvTitleExpand);
    }
    // The message names the field, not the resource id: with iv_expand found but tv_expand absent,
    // it reads "Missing required view with ID: tvExpand".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
