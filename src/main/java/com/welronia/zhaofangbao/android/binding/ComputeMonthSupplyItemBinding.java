/*
 * Binds the eight views of the compute_month_supply_item_1 layout to typed fields under a
 * LinearLayout root. There are three RelativeLayout rows and five TextViews. The inflate overloads
 * build the tree and pass it to bind, which resolves every view in a fixed order and builds the
 * binding only when all of them exist. The first missing view aborts the whole bind with an
 * exception naming it, so a caller never holds a binding with a null field.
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

public final class ComputeMonthSupplyItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RelativeLayout fields are the containers of the down-payment, loan-term and rate
   * rows; the TextViews below hold their text.
   */
  @NonNull
  public final RelativeLayout rlDownPayment;

  @NonNull
  public final RelativeLayout rlLoanTerm;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTotalPayment;

  /**
   * Private, so a binding is only created through bind, after every lookup has succeeded.
   */
  private ComputeMonthSupplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDownPayment, @NonNull RelativeLayout rlLoanTerm,
      @NonNull RelativeLayout rlRate, @NonNull TextView tvCountUnit,
      @NonNull TextView tvDownPayment, @NonNull TextView tvLoanTerm, @NonNull TextView tvRate,
      @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.rlDownPayment = rlDownPayment;
    this.rlLoanTerm = rlLoanTerm;
    this.rlRate = rlRate;
    this.tvCountUnit = tvCountUnit;
    this.tvDownPayment = tvDownPayment;
    this.tvLoanTerm = tvLoanTerm;
    this.tvRate = tvRate;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputeMonthSupplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. Passing true through this path would
    // make parent.addView fail, since parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputeMonthSupplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Note the layout name carries a _1 suffix, which the class name does not. Renaming the
    // resource means changing this reference.
    View root = inflater.inflate(R.layout.compute_month_supply_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind logic validates it.
    return bind(root);
  }

  @NonNull
  public static ComputeMonthSupplyItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by it.
    int id;
    String missingName;
    // The labelled block lets every failed lookup jump straight to the single throw below,
    // skipping the constructor call.
    missingId: {
      // Lookups run in this order. When several views are missing, only the earliest in this
      // sequence is reported.
      id = R.id.rl_down_payment;
      missingName = "rlDownPayment";
      RelativeLayout rlDownPayment = rootView.findViewById(id);
      if (rlDownPayment == null) {
        break missingId;
      }

      id = R.id.rl_loan_term;
      missingName = "rlLoanTerm";
      RelativeLayout rlLoanTerm = rootView.findViewById(id);
      if (rlLoanTerm == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      missingName = "rlRate";
      RelativeLayout rlRate = rootView.findViewById(id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      missingName = "tvCountUnit";
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_down_payment;
      missingName = "tvDownPayment";
      TextView tvDownPayment = rootView.findViewById(id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_loan_term;
      missingName = "tvLoanTerm";
      TextView tvLoanTerm = rootView.findViewById(id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      missingName = "tvRate";
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      missingName = "tvTotalPayment";
      TextView tvTotalPayment = rootView.findViewById(id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type, so a swap
      // would still compile but fill the wrong fields.
      return new ComputeMonthSupplyItemBinding((LinearLayout) rootView, rlDownPayment, rlLoanTerm,
          rlRate, tvCountUnit, tvDownPayment, tvLoanTerm, tvRate, tvTotalPayment);
    }
    // Example: a layout that lacks only tv_rate passes the first six lookups, then breaks with
    // missingName set to tvRate. The message reads Missing required view with ID: tvRate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
