/*
 * Binds the money_bottom_item layout: a ConstraintLayout root with six children, namely a plain
 * View, two ImageViews and three TextViews. inflate creates the tree and passes it to bind. bind
 * finds each child by ID in a fixed order, and passes them to the private constructor only if none
 * is missing.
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

public final class MoneyBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under hongbao_bg, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View hongbaoBg;

  @NonNull
  public final ImageView ivMoneyIcon;

  @NonNull
  public final ImageView ivMoneyItemUserIcon;

  @NonNull
  public final TextView tvMoneyItemBody;

  @NonNull
  public final TextView tvMoneyItemState;

  @NonNull
  public final TextView tvMoneyItemTime;

  private MoneyBottomItemBinding(@NonNull ConstraintLayout rootView, @NonNull View hongbaoBg,
      @NonNull ImageView ivMoneyIcon, @NonNull ImageView ivMoneyItemUserIcon,
      @NonNull TextView tvMoneyItemBody, @NonNull TextView tvMoneyItemState,
      @NonNull TextView tvMoneyItemTime) {
    this.rootView = rootView;
    this.hongbaoBg = hongbaoBg;
    this.ivMoneyIcon = ivMoneyIcon;
    this.ivMoneyItemUserIcon = ivMoneyItemUserIcon;
    this.tvMoneyItemBody = tvMoneyItemBody;
    this.tvMoneyItemState = tvMoneyItemState;
    this.tvMoneyItemTime = tvMoneyItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, because attachToRoot is false. Attaching
    // happens in the addView call below, so root is always this item's own view.
    View root = inflater.inflate(R.layout.money_bottom_item, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyBottomItemBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Breaking out of this labeled block skips the return and reaches the throw, so the
    // constructor only ever sees six found views.
    missingId: {
      missingId = "hongbaoBg";
      View hongbaoBg = rootView.findViewById(R.id.hongbao_bg);
      if (hongbaoBg == null) {
        break missingId;
      }

      missingId = "ivMoneyIcon";
      // findViewById searches the root and its descendants. Assigning its result to ImageView
      // casts it, so a view of another class under this ID throws ClassCastException.
      ImageView ivMoneyIcon = rootView.findViewById(R.id.iv_money_icon);
      if (ivMoneyIcon == null) {
        break missingId;
      }

      missingId = "ivMoneyItemUserIcon";
      ImageView ivMoneyItemUserIcon = rootView.findViewById(R.id.iv_money_item_user_icon);
      if (ivMoneyItemUserIcon == null) {
        break missingId;
      }

      missingId = "tvMoneyItemBody";
      TextView tvMoneyItemBody = rootView.findViewById(R.id.tv_money_item_body);
      if (tvMoneyItemBody == null) {
        break missingId;
      }

      missingId = "tvMoneyItemState";
      TextView tvMoneyItemState = rootView.findViewById(R.id.tv_money_item_state);
      if (tvMoneyItemState == null) {
        break missingId;
      }

      missingId = "tvMoneyItemTime";
      TextView tvMoneyItemTime = rootView.findViewById(R.id.tv_money_item_time);
      if (tvMoneyItemTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MoneyBottomItemBinding((ConstraintLayout) rootView, hongbaoBg, ivMoneyIcon,
          ivMoneyItemUserIcon, tvMoneyItemBody, tvMoneyItemState, tvMoneyItemTime);
    }
    // For example, a tree lacking tv_money_item_state passes four lookups and fails the fifth, so
    // the message names "tvMoneyItemState". tv_money_item_time is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
