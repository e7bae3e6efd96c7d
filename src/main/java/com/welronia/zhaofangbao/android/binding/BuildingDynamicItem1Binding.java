/*
 * Holds the views of one building_dynamic_item1 layout, a ConstraintLayout with two image views,
 * four text views and four plain views. Either inflate the layout, which then runs bind on its
 * root, or call bind directly on a root that is already inflated. bind looks up the ten children
 * in a fixed order and fails on the first missing one, so a returned binding has every field set.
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

/**
 * Instances come only from bind, since the constructor is private; every field is final and is
 * assigned once there.
 */
public final class BuildingDynamicItem1Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLpdtImg;

  @NonNull
  public final ImageView ivLpdtPic;

  /**
   * Typed as plain View, so only View methods such as visibility or click listeners can be used
   * without a cast.
   */
  @NonNull
  public final View loupandongtaiItemLine;

  @NonNull
  public final TextView tvDynamicBody;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvLpdtName;

  @NonNull
  public final View vDynamicMsg;

  @NonNull
  public final View vDynamicPhone;

  @NonNull
  public final View vDynamicTag;

  private BuildingDynamicItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLpdtImg, @NonNull ImageView ivLpdtPic,
      @NonNull View loupandongtaiItemLine, @NonNull TextView tvDynamicBody,
      @NonNull TextView tvDynamicTitle, @NonNull TextView tvEvaluateTime,
      @NonNull TextView tvLpdtName, @NonNull View vDynamicMsg, @NonNull View vDynamicPhone,
      @NonNull View vDynamicTag) {
    this.rootView = rootView;
    this.ivLpdtImg = ivLpdtImg;
    this.ivLpdtPic = ivLpdtPic;
    this.loupandongtaiItemLine = loupandongtaiItemLine;
    this.tvDynamicBody = tvDynamicBody;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvLpdtName = tvLpdtName;
    this.vDynamicMsg = vDynamicMsg;
    this.vDynamicPhone = vDynamicPhone;
    this.vDynamicTag = vDynamicTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingDynamicItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the caller
    // supplies them when it adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingDynamicItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater because attaching there would make inflate
    // return the parent instead of the layout root; addView below attaches instead, so bind always
    // gets the root.
    View root = inflater.inflate(R.layout.building_dynamic_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ten IDs; lookups run in field order and the first
   * null stops the search.
   */
  @NonNull
  public static BuildingDynamicItem1Binding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    int id;
    String missingId;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with missingId left at the last name tried.
    missingId: {
      id = R.id.iv_lpdt_img;
      missingId = "ivLpdtImg";
      ImageView ivLpdtImg = rootView.findViewById(id);
      if (ivLpdtImg == null) {
        break missingId;
      }

      id = R.id.iv_lpdt_pic;
      missingId = "ivLpdtPic";
      ImageView ivLpdtPic = rootView.findViewById(id);
      if (ivLpdtPic == null) {
        break missingId;
      }

      id = R.id.loupandongtai_item_line;
      missingId = "loupandongtaiItemLine";
      // Looked up as a plain View, so an element of any widget type with this ID passes the check.
      View loupandongtaiItemLine = rootView.findViewById(id);
      if (loupandongtaiItemLine == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_body;
      missingId = "tvDynamicBody";
      TextView tvDynamicBody = rootView.findViewById(id);
      if (tvDynamicBody == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      missingId = "tvDynamicTitle";
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_time;
      missingId = "tvEvaluateTime";
      TextView tvEvaluateTime = rootView.findViewById(id);
      if (tvEvaluateTime == null) {
        break missingId;
      }

      id = R.id.tv_lpdt_name;
      missingId = "tvLpdtName";
      TextView tvLpdtName = rootView.findViewById(id);
      if (tvLpdtName == null) {
        break missingId;
      }

      id = R.id.v_dynamic_msg;
      missingId = "vDynamicMsg";
      View vDynamicMsg = rootView.findViewById(id);
      if (vDynamicMsg == null) {
        break missingId;
      }

      id = R.id.v_dynamic_phone;
      missingId = "vDynamicPhone";
      View vDynamicPhone = rootView.findViewById(id);
      if (vDynamicPhone == null) {
        break missingId;
      }

      id = R.id.v_dynamic_tag;
      missingId = "vDynamicTag";
      View vDynamicTag = rootView.findViewById(id);
      if (vDynamicTag == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type passes every
      // lookup yet throws ClassCastException here.
      return new BuildingDynamicItem1Binding((ConstraintLayout) rootView, ivLpdtImg, ivLpdtPic,
          loupandongtaiItemLine, tvDynamicBody, tvDynamicTitle, tvEvaluateTime, tvLpdtName,
          vDynamicMsg, vDynamicPhone, vDynamicTag);
    }
    // Example: if tv_evaluate_time is absent, the first five lookups succeed, missingId is
    // tvEvaluateTime, and the message ends with that field-style name rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
