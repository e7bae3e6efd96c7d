/*
 * Binds the fragment_service_hall_tab_1 layout, a ScrollView root containing six RelativeLayout
 * children exposed as fields. inflate builds the hierarchy and passes its root to bind, which
 * resolves the six ids in a fixed sequence. The binding is constructed only when none of them is
 * missing. A failure throws NullPointerException naming the first missing id, so a bad layout
 * never yields a partly filled binding.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.welronia.zhaofangbao.android.R;

public final class ServiceHallTabBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout accumulation;

  @NonNull
  public final RelativeLayout mortgage;

  @NonNull
  public final RelativeLayout quickeasy;

  @NonNull
  public final RelativeLayout redemption;

  @NonNull
  public final RelativeLayout transfer;

  @NonNull
  public final RelativeLayout wait;

  private ServiceHallTabBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout accumulation,
      @NonNull RelativeLayout mortgage, @NonNull RelativeLayout quickeasy,
      @NonNull RelativeLayout redemption, @NonNull RelativeLayout transfer,
      @NonNull RelativeLayout wait) {
    this.rootView = rootView;
    this.accumulation = accumulation;
    this.mortgage = mortgage;
    this.quickeasy = quickeasy;
    this.redemption = redemption;
    this.transfer = transfer;
    this.wait = wait;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceHallTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceHallTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the ScrollView itself rather than the parent. When
    // attachToParent is true the root is added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_hall_tab_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceHallTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id name; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "rlAccumulation";
      RelativeLayout accumulation = rootView.findViewById(R.id.rl_accumulation);
      if (accumulation == null) {
        break missingId;
      }
      missingId = "rlMortgage";
      RelativeLayout mortgage = rootView.findViewById(R.id.rl_mortgage);
      if (mortgage == null) {
        break missingId;
      }
      missingId = "rlQuickeasy";
      RelativeLayout quickeasy = rootView.findViewById(R.id.rl_quickeasy);
      if (quickeasy == null) {
        break missingId;
      }
      missingId = "rlRedemption";
      RelativeLayout redemption = rootView.findViewById(R.id.rl_redemption);
      if (redemption == null) {
        break missingId;
      }
      missingId = "rlTransfer";
      RelativeLayout transfer = rootView.findViewById(R.id.rl_transfer);
      if (transfer == null) {
        break missingId;
      }
      missingId = "rlWait";
      RelativeLayout wait = rootView.findViewById(R.id.rl_wait);
      if (wait == null) {
        break missingId;
      }
      // Reached once all six lookups return non-null; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ServiceHallTabBinding((ScrollView) rootView, accumulation, mortgage, quickeasy,
          redemption, transfer, wait);
    }
    // For example, a layout missing rl_transfer gets past the first four lookups and throws with
    // rlTransfer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
