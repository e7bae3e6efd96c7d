/*
 * Binds the activity_profit_rule layout, whose LinearLayout root holds an ImageView and a nested
 * LinearLayout, to typed fields. inflate builds the tree and passes it to bind, which looks both
 * views up by ID and returns an instance only when both exist.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ProfitRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBackProfitRule;

  @NonNull
  public final LinearLayout llContent;

  private ProfitRuleBinding(@NonNull LinearLayout root, @NonNull ImageView ivBackProfitRule,
      @NonNull LinearLayout llContent) {
    this.root = root;
    this.ivBackProfitRule = ivBackProfitRule;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfitRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it. With false,
    // a given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_profit_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitRuleBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if the view is missing.
    String missingId;
    // Lookups run in order, so if both IDs are absent only ivBackProfitRule is named.
    missingId: {
      missingId = "ivBackProfitRule";
      ImageView ivBackProfitRule = rootView.findViewById(R.id.iv_back_profit_rule);
      if (ivBackProfitRule == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout, unlike the RelativeLayout roots expected by most
      // other bindings in this package.
      return new ProfitRuleBinding((LinearLayout) rootView, ivBackProfitRule, llContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
