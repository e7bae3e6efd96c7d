/*
 * Binds the view_school layout, whose RelativeLayout root holds an ImageView, a LinearLayout and
 * three TextViews. inflate builds the tree, optionally adds it to the given parent, and passes it
 * to bind. bind looks up iv_type_school, ll_c, tv_content_distance_school,
 * tv_content_minutes_school and tv_title_school in that order. Only a complete set produces a
 * binding; the first null result raises a NullPointerException that names it.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Instances are created only by bind, so each holds five non-null child views of one root.
 */
public final class ViewSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView typeSchool;

  /**
   * Filled from the id ll_c, so a missing view is reported as llC rather than under the field
   * name.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentDistanceSchool;

  @NonNull
  public final TextView contentMinutesSchool;

  @NonNull
  public final TextView titleSchool;

  private ViewSchoolBinding(@NonNull RelativeLayout root, @NonNull ImageView typeSchool,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentDistanceSchool,
      @NonNull TextView contentMinutesSchool, @NonNull TextView titleSchool) {
    this.root = root;
    this.typeSchool = typeSchool;
    this.contentLayout = contentLayout;
    this.contentDistanceSchool = contentDistanceSchool;
    this.contentMinutesSchool = contentMinutesSchool;
    this.titleSchool = titleSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and the parent only affects
    // its layout params.
    View root = inflater.inflate(R.layout.view_school, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSchoolBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the name of the first one missing goes into the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_type_school;
      missingId = "ivTypeSchool";
      // A non-ImageView under iv_type_school throws ClassCastException at this assignment instead
      // of breaking out.
      ImageView typeSchool = rootView.findViewById(id);
      if (typeSchool == null) {
        break missingId;
      }

      id = R.id.ll_c;
      // For example, if ll_c and tv_title_school are both missing, the lookups stop here and the
      // message ends in llC.
      missingId = "llC";
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content_distance_school;
      missingId = "tvContentDistanceSchool";
      TextView contentDistanceSchool = rootView.findViewById(id);
      if (contentDistanceSchool == null) {
        break missingId;
      }

      id = R.id.tv_content_minutes_school;
      missingId = "tvContentMinutesSchool";
      TextView contentMinutesSchool = rootView.findViewById(id);
      if (contentMinutesSchool == null) {
        break missingId;
      }

      id = R.id.tv_title_school;
      missingId = "tvTitleSchool";
      TextView titleSchool = rootView.findViewById(id);
      if (titleSchool == null) {
        break missingId;
      }

      // Runs after all five lookups succeed. The cast throws if the root is not a RelativeLayout.
      return new ViewSchoolBinding((RelativeLayout) rootView, typeSchool, contentLayout,
          contentDistanceSchool, contentMinutesSchool, titleSchool);
    }
    // Only reachable through a break, so missingId names the single failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
