/*
 * Holds typed references to one inflated list item: a RelativeLayout root and thirteen child
 * views, made up of two images, four nested RelativeLayouts and seven text views. inflate builds
 * the tree from R.layout.item_well and hands it to bind. bind looks up each child by id and
 * returns a binding only when all thirteen are found. The fields are final and public, so once
 * bind succeeds callers can read them without null checks, while the root stays private behind
 * getRoot.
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

public final class ItemWellBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlHaveData;

  @NonNull
  public final RelativeLayout rlHaveNoData;

  @NonNull
  public final RelativeLayout rlTo;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOneMouthPrice;

  @NonNull
  public final TextView tvPayDeposit;

  @NonNull
  public final TextView tvRecordPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * was found in the tree.
   */
  private ItemWellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLive,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlHaveData,
      @NonNull RelativeLayout rlHaveNoData, @NonNull RelativeLayout rlTo,
      @NonNull TextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvOneMouthPrice, @NonNull TextView tvPayDeposit,
      @NonNull TextView tvRecordPrice, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivPic = ivPic;
    this.rlAll = rlAll;
    this.rlHaveData = rlHaveData;
    this.rlHaveNoData = rlHaveNoData;
    this.rlTo = rlTo;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOneMouthPrice = tvOneMouthPrice;
    this.tvPayDeposit = tvPayDeposit;
    this.tvRecordPrice = tvRecordPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching, when asked for, happens through
    // addView below, and bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.item_well, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block works as an early exit: each failed lookup breaks out to the throw after
    // it and skips every later lookup. missingId is set just before each lookup so the message
    // names the view that failed. Moving an assignment below its findViewById would report the
    // previous name instead.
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

      missingId = "rlAll";
      // findViewById searches rootView and its descendants. If the view under this id is not a
      // RelativeLayout, the assignment throws ClassCastException rather than reaching the null
      // check.
      RelativeLayout rlAll = rootView.findViewById(R.id.rl_all);
      if (rlAll == null) {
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

      missingId = "rlTo";
      RelativeLayout rlTo = rootView.findViewById(R.id.rl_to);
      if (rlTo == null) {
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

      missingId = "tvOneMouthPrice";
      TextView tvOneMouthPrice = rootView.findViewById(R.id.tv_one_mouth_price);
      if (tvOneMouthPrice == null) {
        break missingId;
      }

      missingId = "tvPayDeposit";
      TextView tvPayDeposit = rootView.findViewById(R.id.tv_pay_deposit);
      if (tvPayDeposit == null) {
        break missingId;
      }

      missingId = "tvRecordPrice";
      TextView tvRecordPrice = rootView.findViewById(R.id.tv_record_price);
      if (tvRecordPrice == null) {
        break missingId;
      }

      missingId = "tvUnitPrice";
      TextView tvUnitPrice = rootView.findViewById(R.id.tv_unit_price);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all thirteen children exist.
      return new ItemWellBinding((RelativeLayout) rootView, ivLive, ivPic, rlAll, rlHaveData,
          rlHaveNoData, rlTo, tvDetail, tvName, tvNumber, tvOneMouthPrice, tvPayDeposit,
          tvRecordPrice, tvUnitPrice);
    }
    // Reached only through a break. With the first twelve children present and tv_unit_price
    // absent, the message ends in "tvUnitPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
