/*
 * Binds the infowindow_marker layout, holding an ImageView, a nested RelativeLayout and two
 * TextViews found under a RelativeLayout root. The inflate overloads create and optionally attach
 * the tree, then delegate to bind. bind checks iv_close, rl_t, tv_address and tv_name in that
 * order and throws a NullPointerException naming the first ID that is not found.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

public final class InfowindowMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Looked up through R.id.rl_t and reported as rlT on failure.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  private InfowindowMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout titleLayout, @NonNull TextView addressText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.titleLayout = titleLayout;
    this.addressText = addressText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfowindowMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfowindowMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.infowindow_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfowindowMarkerBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is set before its lookup, so after a break missingId identifies the absent view;
    // for example, it is "tvAddress" when iv_close and rl_t exist but tv_address does not.
    missingId: {
      missingId = "ivClose";
      ImageView closeImage = rootView.findViewById(R.id.iv_close);
      if (closeImage == null) {
        break missingId;
      }

      missingId = "rlT";
      RelativeLayout titleLayout = rootView.findViewById(R.id.rl_t);
      if (titleLayout == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView addressText = rootView.findViewById(R.id.tv_address);
      if (addressText == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView nameText = rootView.findViewById(R.id.tv_name);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the nested titleLayout is a separate
      // view found by ID.
      return new InfowindowMarkerBinding((RelativeLayout) rootView, closeImage, titleLayout,
          addressText, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
