/*
 * Binds a layout with a RelativeLayout root and three TextViews into final fields; inflate builds
 * the tree from R.layout.item_exchange_record and passes it to bind, which checks the three ids in
 * order before constructing.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class ItemExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private ItemExchangeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for LayoutParams; addView below attaches it when attachToParent
    // is true, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the exception can report which one is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_change;
      missingId = "tvChange";
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      // R.id.tv_time and R.id.tv_title are also looked up by other bindings here. Each search is
      // confined to this rootView's tree, so the shared ids do not clash.
      id = R.id.tv_time;
      missingId = "tvTime";
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws.
      return new ItemExchangeRecordBinding((RelativeLayout) rootView, changeText, timeText,
          titleText);
    }
    // Names only the first missing view, "tvChange" when R.id.tv_change is absent, since the block
    // exits on the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
