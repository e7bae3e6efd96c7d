/*
 * Inflates or wraps the act_new_house_list4 layout and holds typed references to its RecyclerView
 * and SwipeRefreshLayout alongside the LinearLayout root. Both inflate overloads end in bind. bind
 * looks each view up by ID in a fixed order and either builds the binding or throws
 * NullPointerException naming the first absent view. The constructor is private, so a binding can
 * only come from bind, and each of its fields is final and non-null.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ActNewHouseList4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newHouseRecycler;

  @NonNull
  public final SwipeRefreshLayout newHouseSrl;

  private ActNewHouseList4Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newHouseRecycler, @NonNull SwipeRefreshLayout newHouseSrl) {
    this.rootView = rootView;
    this.newHouseRecycler = newHouseRecycler;
    this.newHouseSrl = newHouseSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewHouseList4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewHouseList4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater does not attach the view, but a non-null parent still
    // supplies its layout params. Attaching is done only by the addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_new_house_list4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewHouseList4Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the first missing one can be reported.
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

      // The layout's root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActNewHouseList4Binding((LinearLayout) rootView, newHouseRecycler, newHouseSrl);
    }
    // Reached only through a break. For example, if new_house_recycler is found but new_house_srl
    // is not, the message ends with "newHouseSrl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
