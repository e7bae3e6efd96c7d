/*
 * Holds typed references to the views of the item_generate_poster_2 layout: a RelativeLayout root,
 * one LinearLayout and eight TextViews. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by resource id in a fixed order and builds the binding
 * only when every lookup succeeds. Callers then use the public final fields, and getRoot for the
 * top-level view.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view found
 * under the same root.
 */
public final class GeneratePoster2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDeedTax;

  @NonNull
  public final TextView tvDownPaymentCount;

  @NonNull
  public final TextView tvDownPaymentCountTitle;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvRegisterPrice;

  @NonNull
  public final TextView tvTotalMoney2;

  @NonNull
  public final TextView tvTotalTax;

  /**
   * Stores views that bind has already located; it does no lookups or checks of its own.
   */
  private GeneratePoster2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llView1,
      @NonNull TextView tvCost, @NonNull TextView tvDeedTax, @NonNull TextView tvDownPaymentCount,
      @NonNull TextView tvDownPaymentCountTitle, @NonNull TextView tvFund,
      @NonNull TextView tvRegisterPrice, @NonNull TextView tvTotalMoney2,
      @NonNull TextView tvTotalTax) {
    this.rootView = rootView;
    this.llView1 = llView1;
    this.tvCost = tvCost;
    this.tvDeedTax = tvDeedTax;
    this.tvDownPaymentCount = tvDownPaymentCount;
    this.tvDownPaymentCountTitle = tvDownPaymentCountTitle;
    this.tvFund = tvFund;
    this.tvRegisterPrice = tvRegisterPrice;
    this.tvTotalMoney2 = tvTotalMoney2;
    this.tvTotalTax = tvTotalTax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static GeneratePoster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneratePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Passing false
    // makes the call return the layout's own root for bind, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.item_generate_poster_2, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. Any other type fails the cast in the
   * constructor call with a ClassCastException, but only after all nine children have been found.
   */
  @NonNull
  public static GeneratePoster2Binding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw.
    String missingId;
    missingView: {
      missingId = "llView1";
      LinearLayout llView1 = rootView.findViewById(R.id.ll_view_1);
      if (llView1 == null) {
        break missingView;
      }

      missingId = "tvCost";
      TextView tvCost = rootView.findViewById(R.id.tv_cost);
      if (tvCost == null) {
        break missingView;
      }

      missingId = "tvDeedTax";
      TextView tvDeedTax = rootView.findViewById(R.id.tv_deed_tax);
      if (tvDeedTax == null) {
        break missingView;
      }

      missingId = "tvDownPaymentCount";
      TextView tvDownPaymentCount = rootView.findViewById(R.id.tv_down_payment_count);
      if (tvDownPaymentCount == null) {
        break missingView;
      }

      missingId = "tvDownPaymentCountTitle";
      TextView tvDownPaymentCountTitle = rootView.findViewById(R.id.tv_down_payment_count_title);
      if (tvDownPaymentCountTitle == null) {
        break missingView;
      }

      missingId = "tvFund";
      TextView tvFund = rootView.findViewById(R.id.tv_fund);
      if (tvFund == null) {
        break missingView;
      }

      missingId = "tvRegisterPrice";
      TextView tvRegisterPrice = rootView.findViewById(R.id.tv_register_price);
      if (tvRegisterPrice == null) {
        break missingView;
      }

      missingId = "tvTotalMoney2";
      TextView tvTotalMoney2 = rootView.findViewById(R.id.tv_total_money_2);
      if (tvTotalMoney2 == null) {
        break missingView;
      }

      missingId = "tvTotalTax";
      TextView tvTotalTax = rootView.findViewById(R.id.tv_total_tax);
      if (tvTotalTax == null) {
        break missingView;
      }

      // Reached only when all nine lookups returned non-null views.
      return new GeneratePoster2Binding((RelativeLayout) rootView, llView1, tvCost, tvDeedTax,
          tvDownPaymentCount, tvDownPaymentCountTitle, tvFund, tvRegisterPrice, tvTotalMoney2,
          tvTotalTax);
    }
    // Example: if tv_fund is absent, the first five lookups succeed and missingId was last set to
    // "tvFund", so the message ends in "tvFund". The three later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
