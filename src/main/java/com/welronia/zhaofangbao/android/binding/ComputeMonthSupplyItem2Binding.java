/*
 * Binds the ten child views of the compute_month_supply_item_2 layout to final fields under a
 * LinearLayout root: two EditTexts, four RelativeLayouts and four TextViews. inflate builds the
 * view tree and delegates to bind, which resolves each ID in sequence and reaches the private
 * constructor only if none is missing. The fields refer directly to views inside that one tree, so
 * reading or editing an EditText through this binding acts on the live layout.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ComputeMonthSupplyItem2Binding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.et_loan_rote; the exception for it names etLoanRote, which differs from this
   * field's name, so search by the ID when tracing a failure.
   */
  @NonNull
  public final EditText loanRateEdit;

  /**
   * Found under R.id.et_loan_rote2; it is told apart from loanRateEdit only by that ID.
   */
  @NonNull
  public final EditText loanRate2Edit;

  @NonNull
  public final RelativeLayout downPayment2Layout;

  /**
   * Paired with loanPayment2Layout, whose ID rl_loan_payment_2 has an underscore before the 2,
   * unlike rl_down_payment2 and rl_loan_term2.
   */
  @NonNull
  public final RelativeLayout loanPaymentLayout;

  @NonNull
  public final RelativeLayout loanPayment2Layout;

  @NonNull
  public final RelativeLayout loanTerm2Layout;

  @NonNull
  public final TextView downPayment2Text;

  @NonNull
  public final TextView loanPaymentText;

  @NonNull
  public final TextView loanPayment2Text;

  @NonNull
  public final TextView loanTerm2Text;

  /**
   * Only bind calls this; parameters of the same type sit next to each other, so their order must
   * match the call in bind exactly.
   */
  private ComputeMonthSupplyItem2Binding(@NonNull LinearLayout root,
      @NonNull EditText loanRateEdit, @NonNull EditText loanRate2Edit,
      @NonNull RelativeLayout downPayment2Layout, @NonNull RelativeLayout loanPaymentLayout,
      @NonNull RelativeLayout loanPayment2Layout, @NonNull RelativeLayout loanTerm2Layout,
      @NonNull TextView downPayment2Text, @NonNull TextView loanPaymentText,
      @NonNull TextView loanPayment2Text, @NonNull TextView loanTerm2Text) {
    this.root = root;
    this.loanRateEdit = loanRateEdit;
    this.loanRate2Edit = loanRate2Edit;
    this.downPayment2Layout = downPayment2Layout;
    this.loanPaymentLayout = loanPaymentLayout;
    this.loanPayment2Layout = loanPayment2Layout;
    this.loanTerm2Layout = loanTerm2Layout;
    this.downPayment2Text = downPayment2Text;
    this.loanPaymentText = loanPaymentText;
    this.loanPayment2Text = loanPayment2Text;
    this.loanTerm2Text = loanTerm2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComputeMonthSupplyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputeMonthSupplyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so suitable layout parameters are built, but attaches nothing; attaching is
    // done just below.
    View root = inflater.inflate(R.layout.compute_month_supply_item_2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; it may come from inflate or from an existing tree that
   * carries these IDs.
   */
  @NonNull
  public static ComputeMonthSupplyItem2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_loan_rote;
      missingId = "etLoanRote";
      EditText loanRateEdit = rootView.findViewById(id);
      if (loanRateEdit == null) {
        break missingId;
      }

      id = R.id.et_loan_rote2;
      missingId = "etLoanRote2";
      EditText loanRate2Edit = rootView.findViewById(id);
      if (loanRate2Edit == null) {
        break missingId;
      }

      id = R.id.rl_down_payment2;
      missingId = "rlDownPayment2";
      RelativeLayout downPayment2Layout = rootView.findViewById(id);
      if (downPayment2Layout == null) {
        break missingId;
      }

      id = R.id.rl_loan_payment;
      missingId = "rlLoanPayment";
      RelativeLayout loanPaymentLayout = rootView.findViewById(id);
      if (loanPaymentLayout == null) {
        break missingId;
      }

      // Example: if rl_loan_payment_2 is missing, four lookups succeed, this one returns null, and
      // the message reads Missing required view with ID: rlLoanPayment2, the camel-case name
      // rather than the resource name.
      id = R.id.rl_loan_payment_2;
      missingId = "rlLoanPayment2";
      RelativeLayout loanPayment2Layout = rootView.findViewById(id);
      if (loanPayment2Layout == null) {
        break missingId;
      }

      id = R.id.rl_loan_term2;
      missingId = "rlLoanTerm2";
      RelativeLayout loanTerm2Layout = rootView.findViewById(id);
      if (loanTerm2Layout == null) {
        break missingId;
      }

      id = R.id.tv_down_payment2;
      missingId = "tvDownPayment2";
      TextView downPayment2Text = rootView.findViewById(id);
      if (downPayment2Text == null) {
        break missingId;
      }

      id = R.id.tv_loan_payment;
      missingId = "tvLoanPayment";
      TextView loanPaymentText = rootView.findViewById(id);
      if (loanPaymentText == null) {
        break missingId;
      }

      id = R.id.tv_loan_payment_2;
      missingId = "tvLoanPayment2";
      TextView loanPayment2Text = rootView.findViewById(id);
      if (loanPayment2Text == null) {
        break missingId;
      }

      id = R.id.tv_loan_term2;
      missingId = "tvLoanTerm2";
      TextView loanTerm2Text = rootView.findViewById(id);
      if (loanTerm2Text == null) {
        break missingId;
      }

      // Argument order here matches the lookup order; keep both aligned with the constructor when
      // adding a view.
      return new ComputeMonthSupplyItem2Binding((LinearLayout) rootView, loanRateEdit,
          loanRate2Edit, downPayment2Layout, loanPaymentLayout, loanPayment2Layout, loanTerm2Layout,
          downPayment2Text, loanPaymentText, loanPayment2Text, loanTerm2Text);
    }
    // missingId is set before every lookup, so it is never stale when this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
