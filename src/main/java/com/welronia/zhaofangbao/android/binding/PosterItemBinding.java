/*
 * Binds the first poster item layout, a RelativeLayout root whose eight required children are a
 * nested RelativeLayout and seven TextViews. inflate builds the tree from item_generate_poster_1
 * and passes its root to bind. bind resolves each child by id, stops at the first id not found,
 * and otherwise builds the binding through the private constructor. The fields only hold views;
 * setting their contents is left to callers.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class PosterItemBinding implements ViewBinding {
  /**
   * Same object that inflate produced or that was passed to bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView downPaymentText;

  @NonNull
  public final TextView loanAmountText;

  @NonNull
  public final TextView loanTermText;

  @NonNull
  public final TextView monthPaymentText;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView unitPriceText;

  private PosterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView areaText,
      @NonNull TextView downPaymentText, @NonNull TextView loanAmountText,
      @NonNull TextView loanTermText, @NonNull TextView monthPaymentText,
      @NonNull TextView totalMoneyText, @NonNull TextView unitPriceText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.areaText = areaText;
    this.downPaymentText = downPaymentText;
    this.loanAmountText = loanAmountText;
    this.loanTermText = loanTermText;
    this.monthPaymentText = monthPaymentText;
    this.totalMoneyText = totalMoneyText;
    this.unitPriceText = unitPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the layout parameters written on the root element are
    // not turned into LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generate_poster_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its binding name for the error message.
    String missingId;
    // Lookup order is rl_view_1, then the seven TextViews. If rl_view_1 is absent, the message
    // reads Missing required view with ID: rlView1, and none of the TextViews are looked up.
    missingId: {
      // The field contentLayout maps to id rl_view_1, so its error name, rlView1, does not match
      // the field.
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_view_1);
      if (contentLayout == null) {
        missingId = "rlView1";
        break missingId;
      }

      // tv_area must be a TextView or a subclass; a found view of another class throws
      // ClassCastException on this assignment, before any null check.
      TextView areaText = rootView.findViewById(R.id.tv_area);
      if (areaText == null) {
        missingId = "tvArea";
        break missingId;
      }

      TextView downPaymentText = rootView.findViewById(R.id.tv_down_payment);
      if (downPaymentText == null) {
        missingId = "tvDownPayment";
        break missingId;
      }

      TextView loanAmountText = rootView.findViewById(R.id.tv_loan_amount);
      if (loanAmountText == null) {
        missingId = "tvLoanAmount";
        break missingId;
      }

      TextView loanTermText = rootView.findViewById(R.id.tv_loan_term);
      if (loanTermText == null) {
        missingId = "tvLoanTerm";
        break missingId;
      }

      TextView monthPaymentText = rootView.findViewById(R.id.tv_month_payment);
      if (monthPaymentText == null) {
        missingId = "tvMonthPayment";
        break missingId;
      }

      TextView totalMoneyText = rootView.findViewById(R.id.tv_total_money);
      if (totalMoneyText == null) {
        missingId = "tvTotalMoney";
        break missingId;
      }

      TextView unitPriceText = rootView.findViewById(R.id.tv_unit_price);
      if (unitPriceText == null) {
        missingId = "tvUnitPrice";
        break missingId;
      }

      // Argument order follows the constructor, where all seven TextView parameters share one type
      // and a swap would still compile.
      return new PosterItemBinding((RelativeLayout) rootView, contentLayout, areaText,
          downPaymentText, loanAmountText, loanTermText, monthPaymentText, totalMoneyText,
          unitPriceText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
