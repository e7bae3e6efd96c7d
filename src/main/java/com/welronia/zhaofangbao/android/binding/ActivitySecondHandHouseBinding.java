/*
 * Binds the activity_second_hand_house layout: a LinearLayout root with a single RecyclerView.
 * inflate builds the tree and bind resolves rv_second_hand_house. bind throws if that view is
 * absent, otherwise it returns the wrapper.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Binding class for {@link com.welronia.zhaofangbao.android.R.layout#activity_second_hand_house}.
 */
public final class ActivitySecondHandHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView secondHandList;

  private ActivitySecondHandHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView secondHandList) {
    this.rootView = rootView;
    this.secondHandList = secondHandList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHandHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHandHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so that bind can cast it. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_second_hand_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHandHouseBinding bind(@NonNull View rootView) {
    // With only one required view, a single null check replaces the labelled block and missingId
    // variable. The thrown message names "rvSecondHandHouse".
    RecyclerView secondHandList = rootView.findViewById(R.id.rv_second_hand_house);
    if (secondHandList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvSecondHandHouse"));
    }
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivitySecondHandHouseBinding((LinearLayout) rootView, secondHandList);
  }
}
