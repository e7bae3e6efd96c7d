/*
 * Wraps an inflated registration-record layout rooted in a LinearLayout and exposes a RecyclerView
 * and a support-library SwipeRefreshLayout. bind finds the list before the refresh layout, so when
 * both are absent the error names only "rvRegistrationRecord". A complete lookup returns through
 * the private constructor.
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

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class RegistrationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordList;

  /**
   * The android.support.v4 SwipeRefreshLayout; the layout must declare that class under
   * srl_registration_record or the cast in bind fails.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private RegistrationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "rvRegistrationRecord";
      RecyclerView recordList = (RecyclerView) rootView.findViewById(R.id.rv_registration_record);
      if (recordList == null) {
        break missingId;
      }

      missingId = "srlRegistrationRecord";
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_registration_record);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new RegistrationRecordBinding((LinearLayout) rootView, recordList, refreshLayout);
    }
    // Reached only by a break, with missingId naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
