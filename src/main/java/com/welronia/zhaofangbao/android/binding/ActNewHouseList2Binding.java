/*
 * Wraps one inflated layout in an object with typed references to its list view and its
 * pull-to-refresh view. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each child by id and either returns a finished binding or throws a NullPointerException
 * naming the first absent field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welronia.zhaofangbao.android.R;

import androidx.viewbinding.ViewBinding;

public final class ActNewHouseList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView newHouseRecycler;

  @NonNull
  public final SwipeRefreshLayout newHouseSrl;

  private ActNewHouseList2Binding(@NonNull LinearLayout root,
      @NonNull RecyclerView newHouseRecycler, @NonNull SwipeRefreshLayout newHouseSrl) {
    this.root = root;
    this.newHouseRecycler = newHouseRecycler;
    this.newHouseSrl = newHouseSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActNewHouseList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewHouseList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root rather than parent, and
    // bind needs that root. parent is still used to create layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.act_new_house_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewHouseList2Binding bind(@NonNull View rootView) {
    // Looks up each required view in order and names the first one that is missing.
    String missingId;
    missingId: {
      missingId = "newHouseRecycler";
      RecyclerView newHouseRecycler = rootView.findViewById(R.id.new_house_recycler);
      if (newHouseRecycler == null) {
        break missingId;
      }

      missingId = "newHouseSrl";
      SwipeRefreshLayout newHouseSrl = rootView.findViewById(R.id.new_house_srl);
      if (newHouseSrl == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActNewHouseList2Binding((LinearLayout) rootView, newHouseRecycler, newHouseSrl);
    }
    // Reached only through a break, so missingId holds a field name such as newHouseSrl, not the
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
