/*
 * Binds the activity_win_record_live layout: a RelativeLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a TextView, exposed as winningRecordList, winningRecordRefresh and
 * customerServiceText. inflate builds the tree and passes it to bind. bind finds the three
 * children by id and builds the instance, or throws naming the first one it could not find.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class WinRecordLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from id rv_winning_record. A missing view is reported as "rvWinningRecord", a name that
   * differs from this field.
   */
  @NonNull
  public final RecyclerView winningRecordList;

  @NonNull
  public final SwipeRefreshLayout winningRecordRefresh;

  @NonNull
  public final TextView customerServiceText;

  private WinRecordLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView winningRecordList,
      @NonNull SwipeRefreshLayout winningRecordRefresh, @NonNull TextView customerServiceText) {
    this.rootView = rootView;
    this.winningRecordList = winningRecordList;
    this.winningRecordRefresh = winningRecordRefresh;
    this.customerServiceText = customerServiceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinRecordLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinRecordLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the new root. The parent, if any, only supplies
    // LayoutParams here and is attached to below, where it must be non-null.
    View root = inflater.inflate(R.layout.activity_win_record_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinRecordLiveBinding bind(@NonNull View rootView) {
    // Each lookup first records its name, so the first missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "rvWinningRecord";
      RecyclerView winningRecordList = rootView.findViewById(R.id.rv_winning_record);
      if (winningRecordList == null) {
        break missingId;
      }

      missingId = "srlWinningRecord";
      SwipeRefreshLayout winningRecordRefresh = rootView.findViewById(R.id.srl_winning_record);
      if (winningRecordRefresh == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      TextView customerServiceText = rootView.findViewById(R.id.tv_customer_service);
      if (customerServiceText == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast then requires the root to be a
      // RelativeLayout.
      return new WinRecordLiveBinding((RelativeLayout) rootView, winningRecordList,
          winningRecordRefresh, customerServiceText);
    }
    // With rv_winning_record present but srl_winning_record and tv_customer_service absent, the
    // message names srlWinningRecord, the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
