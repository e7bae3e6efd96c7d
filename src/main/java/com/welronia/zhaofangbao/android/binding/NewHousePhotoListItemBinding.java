/*
 * Wraps an inflated new-house photo list item layout, rooted in a RelativeLayout, and exposes its
 * GridLayout of pictures and its title TextView. bind looks up both children, gl_pic_group first,
 * and either returns a binding through the private constructor or throws a NullPointerException
 * naming the first one missing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHousePhotoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the platform android.widget.GridLayout, so the layout must declare that class under
   * gl_pic_group or the cast in bind fails.
   */
  @NonNull
  public final GridLayout picGroup;

  @NonNull
  public final TextView titleText;

  private NewHousePhotoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout picGroup, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.picGroup = picGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHousePhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHousePhotoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_new_house_photo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHousePhotoListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is absent.
    String missingId;
    missingId: {
      // If both children are absent, only "glPicGroup" is reported, since the block breaks before
      // tv_title is looked up.
      missingId = "glPicGroup";
      GridLayout picGroup = (GridLayout) rootView.findViewById(R.id.gl_pic_group);
      if (picGroup == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here.
      return new NewHousePhotoListItemBinding((RelativeLayout) rootView, picGroup, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
