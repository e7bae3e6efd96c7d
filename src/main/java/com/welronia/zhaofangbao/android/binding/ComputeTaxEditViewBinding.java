/*
 * Holds typed references to seven child views of the compute_tax_edit_view layout under a
 * RelativeLayout root: four EditText fields, two TextView fields and one plain View. inflate
 * creates the tree and passes it to bind. bind finds each child by ID and builds the holder only
 * when all seven are present. Callers read the public final fields and getRoot; nothing here
 * registers listeners or reads input values.
 */
package com.welronia.zhaofangbao.android.binding;

import androidx.viewbinding.ViewBinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;

public final class ComputeTaxEditViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etDeedTax;

  @NonNull
  public final EditText etFund;

  @NonNull
  public final EditText etRegister;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final View vCancel;

  /**
   * Only bind calls this, so every reference is non-null and comes from the same rootView.
   */
  private ComputeTaxEditViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCost,
      @NonNull EditText etDeedTax, @NonNull EditText etFund, @NonNull EditText etRegister,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull View vCancel) {
    this.rootView = rootView;
    this.etCost = etCost;
    this.etDeedTax = etDeedTax;
    this.etFund = etFund;
    this.etRegister = etRegister;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.vCancel = vCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComputeTaxEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers that will place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComputeTaxEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing parent only lets the root's XML
    // layout params be built for that container type, and the manual addView below adds the root
    // at most once. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.compute_tax_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComputeTaxEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // id is reassigned before each lookup, but only missingId feeds the error message.
      id = R.id.et_cost;
      EditText etCost = rootView.findViewById(id);
      if (etCost == null) {
        missingId = "etCost";
        break missingId;
      }

      id = R.id.et_deed_tax;
      EditText etDeedTax = rootView.findViewById(id);
      if (etDeedTax == null) {
        missingId = "etDeedTax";
        break missingId;
      }

      id = R.id.et_fund;
      EditText etFund = rootView.findViewById(id);
      if (etFund == null) {
        missingId = "etFund";
        break missingId;
      }

      id = R.id.et_register;
      EditText etRegister = rootView.findViewById(id);
      if (etRegister == null) {
        missingId = "etRegister";
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        missingId = "tvCommit";
        break missingId;
      }

      id = R.id.v_cancel;
      // vCancel is looked up as a plain View, so a widget of any type with this ID passes the
      // check.
      View vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        missingId = "vCancel";
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws if rootView is not a
      // RelativeLayout.
      return new ComputeTaxEditViewBinding((RelativeLayout) rootView, etCost, etDeedTax, etFund,
          etRegister, tvCancel, tvCommit, vCancel);
    }
    // Example: a layout lacking both et_fund and tv_commit yields "Missing required view with ID:
    // etFund", because etFund is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
