/*
 * Binds a dialog layout whose RelativeLayout root holds four TextViews into final fields. inflate
 * builds the tree from R.layout.dialog_fgm_change_building and hands it to bind. bind finds the
 * four views in order and throws before any object exists if one is absent.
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

public final class DialogFgmChangeBuildingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  private DialogFgmChangeBuildingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeText, @NonNull TextView cancelText, @NonNull TextView okText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.cancelText = cancelText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFgmChangeBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFgmChangeBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached, so the value passed to bind
    // is always the layout root; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_fgm_change_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFgmChangeBuildingBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the exception can report which one is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_c;
      // A missing R.id.tv_c is reported as "tvC", although the field that holds it is closeText.
      missingId = "tvC";
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_no;
      missingId = "tvNo";
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      missingId = "tvOk";
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_t;
      missingId = "tvT";
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout.
      return new DialogFgmChangeBuildingBinding((RelativeLayout) rootView, closeText, cancelText,
          okText, titleText);
    }
    // Example: if tv_ok is absent, closeText and cancelText were found but are discarded, tv_t is
    // never searched, and the message ends in "tvOk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
