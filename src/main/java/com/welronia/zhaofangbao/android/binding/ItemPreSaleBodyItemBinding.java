/*
 * Holds references to the eight child views of the item_pre_sale_body_item layout and its
 * FrameLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves every view by ID in a fixed order. bind is the only path to the private constructor, so
 * no instance has a null field. bind can also be called on a view already inflated from this
 * layout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemPreSaleBodyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R.id.ll_view; if that view is absent, it is reported as llView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView downPay;

  @NonNull
  public final TextView monthPay;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView priceRate;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView unitPrice;

  private ItemPreSaleBodyItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView area, @NonNull TextView downPay,
      @NonNull TextView monthPay, @NonNull TextView num, @NonNull TextView priceRate,
      @NonNull TextView totalPrice, @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.container = container;
    this.area = area;
    this.downPay = downPay;
    this.monthPay = monthPay;
    this.num = num;
    this.priceRate = priceRate;
    this.totalPrice = totalPrice;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSaleBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false in the inflater call so the result is this item's root, not parent, and bind
   * casts that root to FrameLayout; parent still supplies layout params and must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPreSaleBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_sale_body_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ItemPreSaleBodyItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_view;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        missingId = "llView";
        break missingId;
      }

      id = R.id.tv_area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        missingId = "tvArea";
        break missingId;
      }

      id = R.id.tv_down_pay;
      TextView downPay = rootView.findViewById(id);
      if (downPay == null) {
        missingId = "tvDownPay";
        break missingId;
      }

      id = R.id.tv_month_pay;
      TextView monthPay = rootView.findViewById(id);
      if (monthPay == null) {
        missingId = "tvMonthPay";
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        missingId = "tvNum";
        break missingId;
      }

      id = R.id.tv_price_rate;
      TextView priceRate = rootView.findViewById(id);
      if (priceRate == null) {
        missingId = "tvPriceRate";
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        missingId = "tvTotalPrice";
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView unitPrice = rootView.findViewById(id);
      if (unitPrice == null) {
        missingId = "tvUnitPrice";
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two TextViews here
      // would compile but bind the wrong views.
      return new ItemPreSaleBodyItemBinding((FrameLayout) rootView, container, area, downPay,
          monthPay, num, priceRate, totalPrice, unitPrice);
    }
    // E.g. a layout with ll_view and tv_area but lacking tv_down_pay throws "Missing required view
    // with ID: tvDownPay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
