/*
 * Binds the activity_new_house_detail_video_item layout to its RelativeLayout root, an ImageView
 * and a plain View. The inflate overloads create the tree and delegate to bind, which looks up
 * both children and throws if either is missing.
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

public final class NewHouseDetailVideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView videoPic;

  /**
   * Typed as plain View, so any kind of view with R.id.v_back satisfies bind.
   */
  @NonNull
  public final View backView;

  private NewHouseDetailVideoItemBinding(@NonNull RelativeLayout root, @NonNull ImageView videoPic,
      @NonNull View backView) {
    this.root = root;
    this.videoPic = videoPic;
    this.backView = backView;
  }

  @NonNull
  public static NewHouseDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind.
    // attachToParent then controls the attach separately and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_new_house_detail_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHouseDetailVideoItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivVideoPic";
      ImageView videoPic = rootView.findViewById(R.id.iv_video_pic);
      if (videoPic == null) {
        break missingId;
      }

      missingId = "vBack";
      View backView = rootView.findViewById(R.id.v_back);
      if (backView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new NewHouseDetailVideoItemBinding((RelativeLayout) rootView, videoPic, backView);
    }
    // A layout that has the image but no R.id.v_back fails with the name "vBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
