/*
 * Binds the activity_registration_record_detail layout: a LinearLayout root holding a
 * RecyclerView, a SwipeRefreshLayout and a title TextView. inflate builds the layout and passes
 * its root to bind, which resolves the three views in order and returns a binding only when all
 * are present. The fields are final, so each binding stays tied to the tree it was built from.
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
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class RegistrationRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recordDetailList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  private RegistrationRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recordDetailList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.recordDetailList = recordDetailList;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the value returned is the
    // inflated root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registration_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationRecordDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup stores the camel-case name of its ID and breaks out, so the exception
    // reports the first missing view, for example srlRegistrationRecordDetial when only the
    // refresh layout is absent.
    missingId: {
      RecyclerView recordDetailList = rootView.findViewById(R.id.rv_registration_record_detial);
      if (recordDetailList == null) {
        missingId = "rvRegistrationRecordDetial";
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_registration_record_detial);
      if (refreshLayout == null) {
        missingId = "srlRegistrationRecordDetial";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new RegistrationRecordDetailBinding((LinearLayout) rootView, recordDetailList,
          refreshLayout, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
