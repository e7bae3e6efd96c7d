/*
 * Exposes the views of activity_special_offer_housing_resource2: a LinearLayout root containing an
 * image view, the rl_empty RelativeLayout and a RecyclerView. bind finds the three ids in that
 * order and throws naming the first missing one; inflate only creates the tree and delegates.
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
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class SpecialOfferHousingResource2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView resourceList;

  private SpecialOfferHousingResource2Binding(@NonNull LinearLayout root,
      @NonNull ImageView errorIcon, @NonNull RelativeLayout emptyView,
      @NonNull RecyclerView resourceList) {
    this.root = root;
    this.errorIcon = errorIcon;
    this.emptyView = emptyView;
    this.resourceList = resourceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpecialOfferHousingResource2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOfferHousingResource2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Parent, if given, only contributes
    // layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_special_offer_housing_resource2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOfferHousingResource2Binding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A null from any lookup breaks to the throw with missingId unchanged. A missing rl_empty
    // yields a message ending in rlEmpty, and the RecyclerView lookup is skipped.
    missingId: {
      missingId = "ivError";
      ImageView errorIcon = rootView.findViewById(R.id.iv_error);
      if (errorIcon == null) {
        break missingId;
      }

      missingId = "rlEmpty";
      RelativeLayout emptyView = rootView.findViewById(R.id.rl_empty);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "rvSpecialOfferHousingRes";
      RecyclerView resourceList = rootView.findViewById(R.id.rv_special_offer_housing_res);
      if (resourceList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; another root type throws
      // ClassCastException.
      return new SpecialOfferHousingResource2Binding((LinearLayout) rootView, errorIcon, emptyView,
          resourceList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
