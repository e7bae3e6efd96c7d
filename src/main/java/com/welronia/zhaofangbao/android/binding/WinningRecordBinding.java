/*
 * Binds the activity_winning_record layout, a RelativeLayout root holding a SwipeRefreshLayout, a
 * RecyclerView and a TextView, to public final fields. inflate builds the tree and hands it to
 * bind. bind finds the three views by ID in order and either returns a fully populated instance or
 * throws naming the first absent view.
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

public final class WinningRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView rvWinningRecord;

  @NonNull
  public final SwipeRefreshLayout srlWinningRecord;

  @NonNull
  public final TextView tvCustomerService;

  private WinningRecordBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView rvWinningRecord,
      @NonNull SwipeRefreshLayout srlWinningRecord,
      @NonNull TextView tvCustomerService) {
    this.root = root;
    this.rvWinningRecord = rvWinningRecord;
    this.srlWinningRecord = srlWinningRecord;
    this.tvCustomerService = tvCustomerService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only provides layout params. When it is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_winning_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinningRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if the view is missing.
    String missingId;
    // A lookup that returns null breaks here to the throw. With rv_winning_record missing, the
    // message ends in rvWinningRecord and the other two IDs are not searched.
    missingId: {
      missingId = "rvWinningRecord";
      RecyclerView rvWinningRecord = rootView.findViewById(R.id.rv_winning_record);
      if (rvWinningRecord == null) {
        break missingId;
      }

      missingId = "srlWinningRecord";
      // The view at srl_winning_record must be the imported support SwipeRefreshLayout or a
      // subclass; any other class throws ClassCastException on assignment.
      SwipeRefreshLayout srlWinningRecord = rootView.findViewById(R.id.srl_winning_record);
      if (srlWinningRecord == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        break missingId;
      }

      return new WinningRecordBinding((RelativeLayout) rootView, rvWinningRecord, srlWinningRecord,
          tvCustomerService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
