/*
 * Collects the five views of the activity_new_house_photo_list screen under one RelativeLayout
 * root: a horizontal scroller, a back icon, a title row, a title group and a photo RecyclerView.
 * The static inflate pair creates the tree and bind resolves every id, throwing on the first gap,
 * so the constructor only ever receives non-null views.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class NewHousePhotoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HorizontalScrollView photoScroll;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout titleNav;

  @NonNull
  public final RelativeLayout titleGroup;

  @NonNull
  public final RecyclerView photoList;

  private NewHousePhotoListBinding(@NonNull RelativeLayout root,
      @NonNull HorizontalScrollView photoScroll, @NonNull ImageView back,
      @NonNull LinearLayout titleNav, @NonNull RelativeLayout titleGroup,
      @NonNull RecyclerView photoList) {
    this.root = root;
    this.photoScroll = photoScroll;
    this.back = back;
    this.titleNav = titleNav;
    this.titleGroup = titleGroup;
    this.photoList = photoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewHousePhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any container; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHousePhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is done by the explicit addView, so the
    // method returns the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_new_house_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHousePhotoListBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The exception names the first absent view by its camelCase id, which can differ from the
    // field. For example, a missing rl_title_group reports rlTitleGroup though the field is
    // titleGroup.
    missingId: {
      missingId = "hsvView";
      HorizontalScrollView photoScroll = rootView.findViewById(R.id.hsv_view);
      if (photoScroll == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView back = rootView.findViewById(R.id.iv_back);
      if (back == null) {
        break missingId;
      }

      missingId = "llTitleNav";
      LinearLayout titleNav = rootView.findViewById(R.id.ll_title_nav);
      if (titleNav == null) {
        break missingId;
      }

      missingId = "rlTitleGroup";
      RelativeLayout titleGroup = rootView.findViewById(R.id.rl_title_group);
      if (titleGroup == null) {
        break missingId;
      }

      missingId = "rvContent";
      RecyclerView photoList = rootView.findViewById(R.id.rv_content);
      if (photoList == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new NewHousePhotoListBinding((RelativeLayout) rootView, photoScroll, back, titleNav, titleGroup, photoList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
