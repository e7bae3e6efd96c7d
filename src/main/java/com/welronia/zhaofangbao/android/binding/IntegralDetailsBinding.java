/*
 * Binds the activity_integral_details layout, rooted at a CoordinatorLayout, to five required
 * child views: three TextViews, an ImageView and a RecyclerView. from and inflate produce the view
 * tree, and bind verifies each id in turn before building the immutable holder; a missing id stops
 * the walk at the first gap.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A {@link ViewBinding} for {@link R.layout#activity_integral_details}.
 */
public final class IntegralDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView buildingName;

  @NonNull
  public final ImageView nameCard;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TextView; it is the view carrying the id view in this layout.
   */
  @NonNull
  public final TextView view;

  private IntegralDetailsBinding(@NonNull CoordinatorLayout root, @NonNull TextView buildingName,
      @NonNull ImageView nameCard, @NonNull TextView number, @NonNull RecyclerView recyclerView,
      @NonNull TextView view) {
    this.root = root;
    this.buildingName = buildingName;
    this.nameCard = nameCard;
    this.number = number;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static IntegralDetailsBinding from(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params for parent's type; addView
    // then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Each lookup runs in order and searches the whole tree under rootView; if number is
      // missing, the message ends with ID: number and the later ids are not checked.
      TextView buildingName = rootView.findViewById(R.id.buildingName);
      if (buildingName == null) {
        missingId = "buildingName";
        break missingId;
      }
      ImageView nameCard = rootView.findViewById(R.id.nameCard);
      if (nameCard == null) {
        missingId = "nameCard";
        break missingId;
      }
      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        missingId = "number";
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      TextView view = rootView.findViewById(R.id.view);
      if (view == null) {
        missingId = "view";
        break missingId;
      }
      // A rootView that is not a CoordinatorLayout throws ClassCastException here.
      return new IntegralDetailsBinding((CoordinatorLayout) rootView, buildingName, nameCard,
          number, recyclerView, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
