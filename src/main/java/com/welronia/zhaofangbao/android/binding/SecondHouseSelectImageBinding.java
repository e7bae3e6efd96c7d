/*
 * Gives typed access to the activity_second_house_select_image layout: its LinearLayout root, an
 * ImageView and a RecyclerView. Both inflate methods inflate the layout and end in bind, which
 * looks up the two children in order and builds an instance only when both are found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding.
 */
public final class SecondHouseSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlvContent;

  private SecondHouseSelectImageBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull RecyclerView rlvContent) {
    this.root = root;
    this.ivBack = ivBack;
    this.rlvContent = rlvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SecondHouseSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondHouseSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the LinearLayout itself for bind to cast.
    // Attachment is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_second_house_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondHouseSelectImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.rlv_content;
      // The view at this id must be the android.support.v7.widget RecyclerView class, or the
      // assignment throws ClassCastException.
      RecyclerView rlvContent = rootView.findViewById(id);
      if (rlvContent == null) {
        missingId = "rlvContent";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SecondHouseSelectImageBinding((LinearLayout) rootView, ivBack, rlvContent);
    }
    // If iv_back is missing, the message ends in "ivBack", and rlv_content is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
