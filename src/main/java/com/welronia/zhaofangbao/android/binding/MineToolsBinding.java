/*
 * Holds the four TextView entries of a tools section (contact service, loan calculator, tax
 * calculator and user feedback) beneath a FrameLayout root. inflate builds the view tree and hands
 * it to bind. bind finds each entry by ID in a fixed order and builds the holder only when all
 * four are present. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * Based on file
 * layout/mine_tools_normal.xml.
 */
public final class MineToolsBinding implements ViewBinding {
  
  /**
   * Kept private and exposed through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout root;
  
  @NonNull
  public final TextView contactService;
  
  @NonNull
  public final TextView loanCalculator;
  
  @NonNull
  public final TextView taxCalculator;
  
  @NonNull
  public final TextView userFeedback;

  private MineToolsBinding(
      @NonNull FrameLayout root,
      @NonNull TextView contactService,
      @NonNull TextView loanCalculator,
      @NonNull TextView taxCalculator,
      @NonNull TextView userFeedback) {
    this.root = root;
    this.contactService = contactService;
    this.loanCalculator = loanCalculator;
    this.taxCalculator = taxCalculator;
    this.userFeedback = userFeedback;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the inflated root is left detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching is left to addView below, so it happens
    // just once.
    View root = inflater.inflate(R.layout.mine_tools_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    String missingId;
    // Each step records its ID name before the lookup. For example, if tv_mine_tax_calculator is
    // absent, the third check breaks with missingId "tvMineTaxCalculator", and the fourth lookup
    // never runs.
    missingId: {
      missingId = "tvMineContactService";
      TextView contactService = rootView.findViewById(R.id.tv_mine_contact_service);
      if (contactService == null) {
        break missingId;
      }

      missingId = "tvMineLoanCalculator";
      TextView loanCalculator = rootView.findViewById(R.id.tv_mine_loan_calculator);
      if (loanCalculator == null) {
        break missingId;
      }

      missingId = "tvMineTaxCalculator";
      TextView taxCalculator = rootView.findViewById(R.id.tv_mine_tax_calculator);
      if (taxCalculator == null) {
        break missingId;
      }

      missingId = "tvUserFeedback";
      TextView userFeedback = rootView.findViewById(R.id.tv_user_feedback);
      if (userFeedback == null) {
        break missingId;
      }

      // All four entries were found. The cast requires rootView to be a FrameLayout.
      return new MineToolsBinding((FrameLayout) rootView, contactService, loanCalculator, taxCalculator, userFeedback);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
