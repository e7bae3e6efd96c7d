/*
 * Holds the views of one item_home_hot_house_talk list item. inflate builds the item layout and
 * passes its root to bind, which finds a card, an image and two text views and stores them in
 * final fields beside the RelativeLayout root. Callers fill the item through the public fields and
 * use getRoot to place it in a parent.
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

public final class HotHouseTalkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGroup;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvTitle;

  private HotHouseTalkItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGroup,
      @NonNull ImageView ivPic, @NonNull TextView tvBuilding, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvGroup = cvGroup;
    this.ivPic = ivPic;
    this.tvBuilding = tvBuilding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotHouseTalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params from a container,
    // and the caller must add getRoot to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotHouseTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attachment
    // stays false here and is done by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_hot_house_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotHouseTalkItemBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the exception names the first missing one.
    String missingId;
    missingId: {
      missingId = "cvGroup";
      CardView cvGroup = rootView.findViewById(R.id.cv_group);
      if (cvGroup == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvBuilding";
      TextView tvBuilding = rootView.findViewById(R.id.tv_building);
      if (tvBuilding == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four lookups succeed. A root of any other
      // type throws ClassCastException here instead of the missing-view exception.
      return new HotHouseTalkItemBinding((RelativeLayout) rootView, cvGroup, ivPic, tvBuilding,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
