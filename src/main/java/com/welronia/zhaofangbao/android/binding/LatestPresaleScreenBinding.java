/*
 * Binds the item_latest_presale_screen layout. inflate creates the tree and optionally adds it to
 * a parent, then bind looks up the icon and three text views by ID and stores them with the
 * LinearLayout root. A binding is built only when every lookup succeeds, so none of its public
 * fields is null.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welronia.zhaofangbao.android.R;
import androidx.viewbinding.ViewBinding;

public final class LatestPresaleScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  private LatestPresaleScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView numText, @NonNull TextView infoText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.numText = numText;
    this.infoText = infoText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestPresaleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left detached and without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestPresaleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent cannot be null, since addView is called on it directly;
    // passing it to the inflater with false still gives the root layout parameters that fit that
    // parent.
    View root = inflater.inflate(R.layout.item_latest_presale_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestPresaleScreenBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by name.
    int id;
    String missingId;
    // The lookups run in field order, so when several views are absent only the first is named,
    // starting with iv_pre_sale_icon. The ID tv_time is also used by other layouts, but
    // findViewById only searches this root and its descendants.
    missingId: {
      id = R.id.iv_pre_sale_icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        missingId = "ivPreSaleIcon";
        break missingId;
      }

      id = R.id.pre_sale_num_tv;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        missingId = "preSaleNumTv";
        break missingId;
      }

      id = R.id.tv_pre_sale_info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        missingId = "tvPreSaleInfo";
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LatestPresaleScreenBinding((LinearLayout) rootView, iconImage, numText, infoText,
          timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
