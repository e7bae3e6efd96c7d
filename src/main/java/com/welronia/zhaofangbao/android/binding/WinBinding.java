/*
 * Binds the item_win layout, whose root and inner background are both ConstraintLayouts. inflate
 * builds the tree and bind finds the background, the head picture, two text views and a plain line
 * View by ID. bind returns a binding only when all five are present, so none of its fields is
 * null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class WinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This inner layout, with ID cl_item_bg, is a separate view from the root; findViewById searches
   * the root and its descendants, so it must sit somewhere in that tree.
   */
  @NonNull
  public final ConstraintLayout itemBackground;

  @NonNull
  public final ImageView headPicImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final View lineView;

  private WinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBackground, @NonNull ImageView headPicImage,
      @NonNull TextView nickNameText, @NonNull TextView phoneText, @NonNull View lineView) {
    this.rootView = rootView;
    this.itemBackground = itemBackground;
    this.headPicImage = headPicImage;
    this.nickNameText = nickNameText;
    this.phoneText = phoneText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below; otherwise
    // the inflated root is returned unattached.
    View root = inflater.inflate(R.layout.item_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by name.
    int id;
    String missingId;
    // If cl_item_bg and iv_head_pic are found but tv_nick_name is not, missingId becomes
    // "tvNickName" and the exception names that view.
    missingId: {
      id = R.id.cl_item_bg;
      ConstraintLayout itemBackground = rootView.findViewById(id);
      if (itemBackground == null) {
        missingId = "clItemBg";
        break missingId;
      }

      id = R.id.iv_head_pic;
      ImageView headPicImage = rootView.findViewById(id);
      if (headPicImage == null) {
        missingId = "ivHeadPic";
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        missingId = "tvNickName";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.v_line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        missingId = "vLine";
        break missingId;
      }

      // Reached only after all five lookups pass; rootView must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new WinBinding((ConstraintLayout) rootView, itemBackground, headPicImage,
          nickNameText, phoneText, lineView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
