/*
 * Holds one item_second_hand_house_content list row. inflate builds the row, and bind looks up
 * fourteen children and stores each in a final public field beside the RelativeLayout root: three
 * image views, four RelativeLayout containers, five text views and two plain Views. rlHaveData and
 * rlHaveNoData are separate containers, and bind requires both, so a layout that drops either one
 * cannot be bound.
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

public final class SecondHandHouseContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlC;

  @NonNull
  public final RelativeLayout rlHaveData;

  @NonNull
  public final RelativeLayout rlHaveNoData;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final View vLabel;

  @NonNull
  public final View vVerify;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters follow
   * the lookup order, and a new view has to be added to the field list, this signature and the
   * final call in bind together.
   */
  private SecondHandHouseContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLive, @NonNull ImageView ivPic, @NonNull ImageView ivRecommend,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlC,
      @NonNull RelativeLayout rlHaveData, @NonNull RelativeLayout rlHaveNoData,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvUnitPrice, @NonNull View vLabel,
      @NonNull View vVerify) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivPic = ivPic;
    this.ivRecommend = ivRecommend;
    this.rlAll = rlAll;
    this.rlC = rlC;
    this.rlHaveData = rlHaveData;
    this.rlHaveNoData = rlHaveNoData;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.vLabel = vLabel;
    this.vVerify = vVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondHandHouseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and never attaches; the caller places getRoot into
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHandHouseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies matching layout params, since attachToRoot is false. Attaching is
    // done by the optional addView, which fails with a null parent.
    View root = inflater.inflate(R.layout.item_second_hand_house_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHandHouseContentBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so the exception names the first missing one.
    String missingId;
    // The fourteen lookups run in field order, and the first null breaks out to the throw. For
    // example, a layout missing both tv_price and v_verify reports only tvPrice, because v_verify
    // is never searched.
    missingId: {
      missingId = "ivLive";
      ImageView ivLive = rootView.findViewById(R.id.iv_live);
      if (ivLive == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "ivRecommend";
      ImageView ivRecommend = rootView.findViewById(R.id.iv_recommend);
      if (ivRecommend == null) {
        break missingId;
      }

      missingId = "rlAll";
      // findViewById also checks rootView itself, so if the root carries R.id.rl_all, this field
      // is the same object that getRoot returns.
      RelativeLayout rlAll = rootView.findViewById(R.id.rl_all);
      if (rlAll == null) {
        break missingId;
      }

      missingId = "rlC";
      RelativeLayout rlC = rootView.findViewById(R.id.rl_c);
      if (rlC == null) {
        break missingId;
      }

      missingId = "rlHaveData";
      RelativeLayout rlHaveData = rootView.findViewById(R.id.rl_have_data);
      if (rlHaveData == null) {
        break missingId;
      }

      missingId = "rlHaveNoData";
      RelativeLayout rlHaveNoData = rootView.findViewById(R.id.rl_have_no_data);
      if (rlHaveNoData == null) {
        break missingId;
      }

      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNumber";
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvUnitPrice";
      TextView tvUnitPrice = rootView.findViewById(R.id.tv_unit_price);
      if (tvUnitPrice == null) {
        break missingId;
      }

      missingId = "vLabel";
      // Typed as plain View, so any widget under v_label is accepted; only a missing ID fails
      // here, and the same holds for v_verify below.
      View vLabel = rootView.findViewById(R.id.v_label);
      if (vLabel == null) {
        break missingId;
      }

      missingId = "vVerify";
      View vVerify = rootView.findViewById(R.id.v_verify);
      if (vVerify == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only when every child was found; a root of another
      // type throws ClassCastException here.
      return new SecondHandHouseContentBinding((RelativeLayout) rootView, ivLive, ivPic, ivRecommend,
          rlAll, rlC, rlHaveData, rlHaveNoData, tvDetail, tvName, tvNumber, tvPrice, tvUnitPrice,
          vLabel, vVerify);
    }
    // The message carries the field name recorded last, for example "Missing required view with
    // ID: rlHaveNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
