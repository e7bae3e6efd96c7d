/*
 * Binds seven children of the activity_integral layout, rooted in a CoordinatorLayout, to typed
 * final fields: four text views, two LinearLayout containers and a RecyclerView. Callers reach it
 * through inflate, which inflates without attaching, adds the root to a parent on request and then
 * calls bind. Callers can also call bind directly on an already inflated root. bind checks each id
 * in a fixed order and throws on the first absent one, so no partly filled binding is ever
 * returned.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class IntegralBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by R.id.aimCorn; a missing view is reported as aimCorn, not by this field's name.
   */
  @NonNull
  public final TextView cornView;

  @NonNull
  public final TextView integralView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView exchangeView;

  @NonNull
  public final LinearLayout jifenwanfaLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by R.id.view; the error message uses the id-derived name "view", not this field's name.
   */
  @NonNull
  public final TextView bottomView;

  private IntegralBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView cornView,
      @NonNull TextView integralView, @NonNull LinearLayout detailsLayout,
      @NonNull TextView exchangeView, @NonNull LinearLayout jifenwanfaLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView bottomView) {
    this.rootView = rootView;
    this.cornView = cornView;
    this.integralView = integralView;
    this.detailsLayout = detailsLayout;
    this.exchangeView = exchangeView;
    this.jifenwanfaLayout = jifenwanfaLayout;
    this.recyclerView = recyclerView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // missingId is overwritten before each lookup, so after a break it names the view that failed.
    // For example, if both aimCorn and exchange are absent, the message names aimCorn.
    missingId: {
      missingId = "aimCorn";
      TextView cornView = rootView.findViewById(R.id.aimCorn);
      if (cornView == null) {
        break missingId;
      }

      missingId = "aimIntegral";
      TextView integralView = rootView.findViewById(R.id.aimIntegral);
      if (integralView == null) {
        break missingId;
      }

      missingId = "details";
      LinearLayout detailsLayout = rootView.findViewById(R.id.details);
      if (detailsLayout == null) {
        break missingId;
      }

      missingId = "exchange";
      TextView exchangeView = rootView.findViewById(R.id.exchange);
      if (exchangeView == null) {
        break missingId;
      }

      missingId = "jifenwanfa";
      LinearLayout jifenwanfaLayout = rootView.findViewById(R.id.jifenwanfa);
      if (jifenwanfaLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "view";
      TextView bottomView = rootView.findViewById(R.id.view);
      if (bottomView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout.
      return new IntegralBinding((CoordinatorLayout) rootView, cornView, integralView,
          detailsLayout, exchangeView, jifenwanfaLayout, recyclerView, bottomView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
