/*
 * Binds the morning post list item, a RelativeLayout root with six children: a plain View, two
 * ImageViews, a nested RelativeLayout and two TextViews. inflate creates the tree from
 * item_morning_post_list and delegates to bind. bind resolves the children in the same order as
 * the fields and builds the binding only when all six are found.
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

public final class MorningPostItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView mpIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout preSaleLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView mpTimeText;

  private MorningPostItemBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull ImageView mpIcon, @NonNull ImageView rightIcon,
      @NonNull RelativeLayout preSaleLayout, @NonNull TextView firstText,
      @NonNull TextView mpTimeText) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.mpIcon = mpIcon;
    this.rightIcon = rightIcon;
    this.preSaleLayout = preSaleLayout;
    this.firstText = firstText;
    this.mpTimeText = mpTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorningPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent, and no layout
    // parameters are derived from one until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorningPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morning_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorningPostItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its binding name for the error message.
    String missingId;
    // Lookups run in a fixed order and stop at the first absent id. If both iv_right and tv_1 are
    // absent, the exception reads Missing required view with ID: ivRight, and tv_1 is never
    // checked.
    missingId: {
      View lineView = rootView.findViewById(R.id.iv_line);
      if (lineView == null) {
        missingId = "ivLine";
        break missingId;
      }

      // findViewById infers its type from the assignment, so a view with id iv_mp that is not an
      // ImageView throws ClassCastException here instead of reaching the null check.
      ImageView mpIcon = rootView.findViewById(R.id.iv_mp);
      if (mpIcon == null) {
        missingId = "ivMp";
        break missingId;
      }

      ImageView rightIcon = rootView.findViewById(R.id.iv_right);
      if (rightIcon == null) {
        missingId = "ivRight";
        break missingId;
      }

      RelativeLayout preSaleLayout = rootView.findViewById(R.id.ll_pre_sale);
      if (preSaleLayout == null) {
        missingId = "llPreSale";
        break missingId;
      }

      TextView firstText = rootView.findViewById(R.id.tv_1);
      if (firstText == null) {
        missingId = "tv1";
        break missingId;
      }

      TextView mpTimeText = rootView.findViewById(R.id.tv_mp_time);
      if (mpTimeText == null) {
        missingId = "tvMpTime";
        break missingId;
      }

      // The root cast needs the inflated or passed view to be a RelativeLayout.
      return new MorningPostItemBinding((RelativeLayout) rootView, lineView, mpIcon, rightIcon,
          preSaleLayout, firstText, mpTimeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
