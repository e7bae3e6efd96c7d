/*
 * Binds the activity_pre_sale layout: a RelativeLayout root with a search bar, its search text, a
 * RecyclerView wrapped in a SwipeRefreshLayout, and an empty-state TextView. Both inflate paths
 * end in bind. bind checks the five children in declaration order, then builds the binding through
 * the private constructor. getRoot returns the RelativeLayout for the caller to display; instances
 * are immutable holders of view references.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class PreSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout preHouseTitleSearch;

  @NonNull
  public final TextView rentHouseSearchStrTv;

  @NonNull
  public final RecyclerView rvPreSale;

  @NonNull
  public final SwipeRefreshLayout srlPreSale;

  @NonNull
  public final TextView tvEmpty;

  private PreSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout preHouseTitleSearch, @NonNull TextView rentHouseSearchStrTv,
      @NonNull RecyclerView rvPreSale, @NonNull SwipeRefreshLayout srlPreSale,
      @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.preHouseTitleSearch = preHouseTitleSearch;
    this.rentHouseSearchStrTv = rentHouseSearchStrTv;
    this.rvPreSale = rvPreSale;
    this.srlPreSale = srlPreSale;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent.
    // bind needs this because it casts that root to RelativeLayout; attachment is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreSaleBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.pre_house_title_search;
      missingId = "preHouseTitleSearch";
      LinearLayout preHouseTitleSearch = rootView.findViewById(id);
      if (preHouseTitleSearch == null) {
        break missingId;
      }

      // RentHouseListScreenBinding reads this same ID into its own rentHouseSearchStrTv field.
      // Each binding searches only within its own root, so the two never clash.
      id = R.id.rent_house_search_str_tv;
      missingId = "rentHouseSearchStrTv";
      TextView rentHouseSearchStrTv = rootView.findViewById(id);
      if (rentHouseSearchStrTv == null) {
        break missingId;
      }

      id = R.id.rv_pre_sale;
      missingId = "rvPreSale";
      RecyclerView rvPreSale = rootView.findViewById(id);
      if (rvPreSale == null) {
        break missingId;
      }

      id = R.id.srl_pre_sale;
      missingId = "srlPreSale";
      SwipeRefreshLayout srlPreSale = rootView.findViewById(id);
      if (srlPreSale == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the inflated root has another
      // type.
      return new PreSaleBinding((RelativeLayout) rootView, preHouseTitleSearch, rentHouseSearchStrTv,
          rvPreSale, srlPreSale, tvEmpty);
    }
    // Example: with rv_pre_sale absent, the first two lookups pass, the third breaks out and the
    // message ends with rvPreSale.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
