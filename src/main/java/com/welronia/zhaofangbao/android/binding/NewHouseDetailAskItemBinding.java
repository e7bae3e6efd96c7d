/*
 * Binds the new_house_detail_ask_item layout, whose root is a ConstraintLayout, to eight typed
 * child fields. These are a nested ConstraintLayout, two ImageViews, four TextViews and a plain
 * View. The inflate overloads create the tree and pass its root to bind. bind either builds the
 * instance from all eight lookups or throws naming the first view not found.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHouseDetailAskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswerGroup;

  @NonNull
  public final ImageView ivAskItemImg;

  @NonNull
  public final ImageView ivAskItemTag;

  @NonNull
  public final TextView tvAskItemContent;

  @NonNull
  public final TextView tvAskItemName;

  @NonNull
  public final TextView tvAskItemText;

  @NonNull
  public final TextView tvAskItemTime;

  /**
   * Typed only as View, so any widget class with id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Four TextView parameters sit in a row. Swapping two of them compiles but binds the wrong
   * views, so this order must match the call in bind.
   */
  private NewHouseDetailAskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnswerGroup, @NonNull ImageView ivAskItemImg,
      @NonNull ImageView ivAskItemTag, @NonNull TextView tvAskItemContent,
      @NonNull TextView tvAskItemName, @NonNull TextView tvAskItemText,
      @NonNull TextView tvAskItemTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.clAnswerGroup = clAnswerGroup;
    this.ivAskItemImg = ivAskItemImg;
    this.ivAskItemTag = ivAskItemTag;
    this.tvAskItemContent = tvAskItemContent;
    this.tvAskItemName = tvAskItemName;
    this.tvAskItemText = tvAskItemText;
    this.tvAskItemTime = tvAskItemTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHouseDetailAskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHouseDetailAskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind needs.
    // Parent is still used to build layout params.
    View root = inflater.inflate(R.layout.new_house_detail_ask_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHouseDetailAskItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "clAnswerGroup";
      // The lookup covers rootView and its descendants. A null result jumps straight to the throw,
      // skipping later lookups.
      ConstraintLayout clAnswerGroup = rootView.findViewById(R.id.cl_answer_group);
      if (clAnswerGroup == null) {
        break missingId;
      }

      missingId = "ivAskItemImg";
      ImageView ivAskItemImg = rootView.findViewById(R.id.iv_ask_item_img);
      if (ivAskItemImg == null) {
        break missingId;
      }

      missingId = "ivAskItemTag";
      ImageView ivAskItemTag = rootView.findViewById(R.id.iv_ask_item_tag);
      if (ivAskItemTag == null) {
        break missingId;
      }

      missingId = "tvAskItemContent";
      TextView tvAskItemContent = rootView.findViewById(R.id.tv_ask_item_content);
      if (tvAskItemContent == null) {
        break missingId;
      }

      missingId = "tvAskItemName";
      TextView tvAskItemName = rootView.findViewById(R.id.tv_ask_item_name);
      if (tvAskItemName == null) {
        break missingId;
      }

      missingId = "tvAskItemText";
      TextView tvAskItemText = rootView.findViewById(R.id.tv_ask_item_text);
      if (tvAskItemText == null) {
        break missingId;
      }

      missingId = "tvAskItemTime";
      TextView tvAskItemTime = rootView.findViewById(R.id.tv_ask_item_time);
      if (tvAskItemTime == null) {
        break missingId;
      }

      missingId = "vLine";
      // No cast beyond View is involved here, so only a missing id can fail this step.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a ConstraintLayout or the
      // cast throws a ClassCastException.
      return new NewHouseDetailAskItemBinding((ConstraintLayout) rootView, clAnswerGroup,
          ivAskItemImg, ivAskItemTag, tvAskItemContent, tvAskItemName, tvAskItemText, tvAskItemTime,
          vLine);
    }
    // Reached only through a break. For example, when the first four views are found but
    // tv_ask_item_name is not, the message ends in "tvAskItemName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
