/*
 * Binds the exchange record layout, whose LinearLayout root holds a RecyclerView and a
 * SwipeRefreshLayout, and exposes them as exchangeRecordList and refreshLayout. The inflate
 * overloads feed into bind, which finds both views by ID and either constructs the binding or
 * throws, naming the first one missing.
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

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exchangeRecordList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExchangeRecord, @NonNull SwipeRefreshLayout srlExchangeRecord) {
    this.rootView = rootView;
    this.exchangeRecordList = rvExchangeRecord;
    this.refreshLayout = srlExchangeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if its view is missing.
    String missingName;
    missingId: {
      // Reported names follow the view IDs, not the field names: a missing R.id.rv_exchange_record
      // is reported as "rvExchangeRecord", not "exchangeRecordList".
      missingName = "rvExchangeRecord";
      RecyclerView rvExchangeRecord = rootView.findViewById(R.id.rv_exchange_record);
      if (rvExchangeRecord == null) {
        break missingId;
      }

      missingName = "srlExchangeRecord";
      SwipeRefreshLayout srlExchangeRecord = rootView.findViewById(R.id.srl_exchange_record);
      if (srlExchangeRecord == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws a ClassCastException after
      // both lookups have passed.
      return new ActivityExchangeRecordBinding((LinearLayout) rootView, rvExchangeRecord,
          srlExchangeRecord);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
