/*
 * Gives typed access to the item_second_house_same layout: a LinearLayout root holding a
 * RelativeLayout and a support-library RecyclerView. inflate builds the tree and calls bind, which
 * finds both by ID and wraps them, or throws a NullPointerException naming the first one not
 * found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class ItemSecondHouseSameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout sameCommunity;

  @NonNull
  public final RecyclerView sameList;

  private ItemSecondHouseSameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout sameCommunity, @NonNull RecyclerView sameList) {
    this.rootView = rootView;
    this.sameCommunity = sameCommunity;
    this.sameList = sameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHouseSameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHouseSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the item root for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_second_house_same, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHouseSameBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_same_community;
      missingId = "rlSameCommunity";
      RelativeLayout sameCommunity = rootView.findViewById(id);
      if (sameCommunity == null) {
        break missingId;
      }

      id = R.id.rlv_same;
      missingId = "rlvSame";
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView sameList = rootView.findViewById(id);
      if (sameList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemSecondHouseSameBinding((LinearLayout) rootView, sameCommunity, sameList);
    }
    // The message names the camel-cased ID, e.g. rlvSame for a missing list, not the field name
    // sameList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
